/*
 * Builds NotificationViewModel by hand for ViewModelProvider, passing in the dao given at
 * construction. A request for any other class throws IllegalArgumentException.
 */
package in.gov.valberio.pehchaan.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class NotificationViewModelFactory implements ViewModelProvider.Factory {
  public static final int $stable = 8;

  private final NotificationDao dao;

  public NotificationViewModelFactory(@NonNull final NotificationDao dao) {
    this.dao = dao;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends ViewModel> T create(@NonNull final Class<T> modelClass) {
    // isAssignableFrom also accepts supertypes, so a request for ViewModel itself gets a
    // NotificationViewModel.
    if (modelClass.isAssignableFrom(NotificationViewModel.class)) {
      return (T) new NotificationViewModel(dao);
    }
    throw new IllegalArgumentException("Unknown ViewModel class");
  }
}
