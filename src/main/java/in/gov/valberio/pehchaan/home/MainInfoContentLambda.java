/*
 * Composable body that calls MainInfoScreenKt.homeContent again with the fourteen values captured
 * at construction and the composer supplied on each call. The constructor's parameter order
 * matches homeContent's argument order. Adding or moving a parameter therefore means updating the
 * constructor, the field assignments and the call in invoke together.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import in.gov.valberio.pehchaan.network.AadharResponse;
import in.gov.valberio.pehchaan.utility.theme.WindowSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MainInfoContentLambda implements Function2 {
   public final CardState cardState;
   public final MainActivityViewModel.UiState uiState;
   public final MainActivityViewModel viewModel;
   public final MainScreenEventListener navState;
   public final ActivityState errorState;
   public final Context context;
   public final ActivityState layoutState;
   public final Function1 onNext;
   /**
    * isLoading, isOnline and isEnabled are primitive copies fixed for the lifetime of this lambda;
    * passing different values needs a new instance.
    */
   public final boolean isLoading;
   public final WindowSize windowSize;
   public final Function1 onBack;
   public final boolean isEnabled;
   public final boolean isOnline;
   public final AadharResponse response;

   public MainInfoContentLambda(MainActivityViewModel viewModel, AadharResponse response, MainActivityViewModel.UiState uiState, boolean isOnline, CardState cardState, ActivityState layoutState, WindowSize windowSize, MainScreenEventListener navState, Context context, Function1 onNext, Function1 onBack, boolean isLoading, ActivityState errorState, boolean isEnabled, int changed) {
      this.viewModel = viewModel;
      this.response = response;
      this.uiState = uiState;
      this.isOnline = isOnline;
      this.cardState = cardState;
      this.layoutState = layoutState;
      this.windowSize = windowSize;
      this.navState = navState;
      this.context = context;
      this.onNext = onNext;
      this.onBack = onBack;
      this.isLoading = isLoading;
      this.errorState = errorState;
      this.isEnabled = isEnabled;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The flags passed on come from the fixed constant 939524681 through RecomposeScopeImplKt.a,
      // not from changedArg, which must still be a Number since it is cast and unboxed.
      int updatedFlags = RecomposeScopeImplKt.a(939524681);
      MainInfoScreenKt.homeContent(this.viewModel, this.response, this.uiState, this.isOnline, this.cardState, this.layoutState, this.windowSize, this.navState, this.context, this.onNext, this.onBack, this.isLoading, this.errorState, this.isEnabled, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
