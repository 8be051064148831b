/*
 * A restartable composable body that calls MainInfoScreen again with the values captured at
 * construction: the context, view model, UI state, three boolean flags and two callbacks. The
 * Integer that Compose passes as the second argument is only cast, never used.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainInfoScreenLambda implements Function2 {
    public final Context context;
    public final MainActivityViewModel viewModel;
    public final MainActivityViewModel.UiState uiState;
    public final boolean isLoading;
    public final boolean isOnline;
    public final boolean isEnabled;
    public final ActivityState onAction;
    public final MainScreenEventListener onEvent;

    public MainInfoScreenLambda(Context context, MainActivityViewModel mainActivityViewModel, MainActivityViewModel.UiState uiState, boolean z, boolean z2, boolean z3, ActivityState activityState, MainScreenEventListener mainScreenEventListener, int i) {
        this.context = context;
        this.viewModel = mainActivityViewModel;
        this.uiState = uiState;
        this.isLoading = z;
        this.isOnline = z2;
        this.isEnabled = z3;
        this.onAction = activityState;
        this.onEvent = mainScreenEventListener;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        Context context = this.context;
        // A fixed constant goes through updateChangedFlags rather than anything the caller passed,
        // so every replay gives MainInfoScreen the same flags.
        MainInfoScreenKt.MainInfoScreen(context, this.viewModel, this.uiState, this.isLoading, this.isOnline, this.isEnabled, this.onAction, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(585));
        return Unit.INSTANCE;
    }
}
