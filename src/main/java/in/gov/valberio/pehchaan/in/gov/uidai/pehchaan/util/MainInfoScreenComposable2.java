/*
 * Replays one MainInfo call with the ui state, loading and error flags, three callbacks and an
 * elapsed time, all captured at construction. Both kind values make the same call. The Composer
 * comes from the first argument and the changed flags from a fixed constant.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import in.gov.valberio.pehchaan.home.MainActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MainInfoScreenComposable2 implements Function2 {
    // Selects which lambda body this instance runs
    public final int kind;

    public final MainActivityViewModel.UiState uiState;

    public final boolean isError;

    public final Function0 onClick;

    public final Function1 onInput;

    public final Function0 onRetry;

    public final long elapsed;

    public final boolean isLoading;

    /**
     * i2 selects kind. z is stored as isLoading and z2 as isError, matching the order in which
     * MainInfo receives them. The two Function0 callbacks are told apart only by position: the
     * first is onClick and the second is onRetry.
     */
    public MainInfoScreenComposable2(MainActivityViewModel.UiState uiState, boolean z, boolean z2, Function0 function0, Function1 function1, Function0 function02, long j, int i, int i2) {
        this.kind = i2;
        this.uiState = uiState;
        this.isLoading = z;
        this.isError = z2;
        this.onClick = function0;
        this.onInput = function1;
        this.onRetry = function02;
        this.elapsed = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj must be a Composer and obj2 a non-null Integer, since the next line
                // dereferences obj2.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(3081);
                MainInfoScreenComponentsKt.MainInfo(this.uiState, this.isLoading, this.isError, this.onClick, this.onInput, this.onRetry, this.elapsed, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(3081);
                MainInfoScreenComponentsKt.MainInfo(this.uiState, this.isLoading, this.isError, this.onClick, this.onInput, this.onRetry, this.elapsed, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
