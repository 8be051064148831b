/*
 * Guards a click callback with an offline check: when the captured flag is true, the try-again
 * dialog state is set to true; otherwise the Function0 runs. Kinds 0 to 5 and the default branch
 * apply the same rule, so kind only tells instances apart and does not change behaviour. The flag,
 * callback and state are fixed at construction, and the state is shared with any other holder of
 * the same MutableState.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleOrRunAction implements Function0 {
    // Selects which lambda body this instance runs
    public final int kind;
    /**
     * This is read on each invoke but never changed, so each instance keeps the offline decision
     * it was built with.
     */
    public final boolean $isOfflineMode;
    public final Function0 $onClick;
    /**
     * This is only ever set to true here; another holder of the state must reset it to false for
     * the dialog to close.
     */
    public final MutableState $showTryAgainDialog$delegate;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.$onClick;
        MutableState mutableState = this.$showTryAgainDialog$delegate;
        boolean z = this.$isOfflineMode;
        switch (this.kind) {
            case 0:
                float f = MainInfoScreenComponentsKt.getCardHeight();
                // Example: with $isOfflineMode true, repeated clicks leave the state at true and
                // never call $onClick.
                if (z) {
                    mutableState.setValue(Boolean.TRUE);
                } else {
                    function0.invoke();
                }
                return unit;
            case 1:
                float f2 = MainInfoScreenComponentsKt.getCardHeight();
                if (z) {
                    mutableState.setValue(Boolean.TRUE);
                } else {
                    function0.invoke();
                }
                return unit;
            case 2:
                float f3 = MainInfoScreenComponentsKt.getCardHeight();
                if (z) {
                    mutableState.setValue(Boolean.TRUE);
                } else {
                    function0.invoke();
                }
                return unit;
            case 3:
                float f4 = MainInfoScreenComponentsKt.getCardHeight();
                if (z) {
                    mutableState.setValue(Boolean.TRUE);
                } else {
                    function0.invoke();
                }
                return unit;
            case 4:
                float f5 = MainInfoScreenComponentsKt.getCardHeight();
                if (z) {
                    mutableState.setValue(Boolean.TRUE);
                } else {
                    function0.invoke();
                }
                return unit;
            case 5:
                float f6 = MainInfoScreenComponentsKt.getCardHeight();
                if (z) {
                    mutableState.setValue(Boolean.TRUE);
                } else {
                    function0.invoke();
                }
                return unit;
            // Any kind outside 0 to 5, including a negative one, lands here with the same outcome.
            default:
                if (z) {
                    mutableState.setValue(Boolean.TRUE);
                } else {
                    function0.invoke();
                }
                return unit;
        }
    }

    public ToggleOrRunAction(boolean z, Function0 function0, MutableState mutableState, int i) {
        this.kind = i;
        this.$isOfflineMode = z;
        this.$onClick = function0;
        this.$showTryAgainDialog$delegate = mutableState;
    }
}
