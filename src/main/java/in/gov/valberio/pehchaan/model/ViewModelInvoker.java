/*
 * Wraps a view model as a no-argument Kotlin function. Each invoke asks
 * NotificationViewModel.createPagingSource for that model's paging source.
 */
package in.gov.valberio.pehchaan.model;

import kotlin.jvm.functions.Function0;

public final class ViewModelInvoker implements Function0 {
   public final NotificationViewModel viewModel;

   public ViewModelInvoker(NotificationViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      return NotificationViewModel.createPagingSource(viewModel);
   }
}
