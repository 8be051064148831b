/*
 * Saved arguments for a BiometricConfirmBottomSheet call that Compose can replay. Invoking it with
 * a Composer draws the sheet again from the stored UI state, visibility flag, three callbacks and
 * duration, so every redraw uses the values captured when the object was built.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import in.gov.valberio.pehchaan.home.MainActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MainInfoScreenComposable implements Function2 {
    /**
     * The same UiState reference captured at construction is forwarded on every redraw. A newer
     * state needs a new instance.
     */
    public final MainActivityViewModel.UiState uiState;
    public final boolean isVisible;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final long durationMillis;

    public MainInfoScreenComposable(MainActivityViewModel.UiState uiState, boolean isVisible, Function0 onClick, Function0 onDismiss, Function0 onRetry, long durationMillis, int flags) {
        this.uiState = uiState;
        this.isVisible = isVisible;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The incoming changed argument is only cast, and the changed word passed on is always
        // updateChangedFlags(9). This is a fixed value that does not depend on the caller's flags.
        MainInfoScreenComponentsKt.BiometricConfirmBottomSheet(this.uiState, this.isVisible, this.onClick, this.onDismiss, this.onRetry, this.durationMillis, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
