/*
 * Wraps a UiActionTask so that a click either opens a try-again dialog or runs the action,
 * depending on an offline flag captured at construction. Both kind values behave the same way.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import androidx.compose.runtime.MutableState;

import in.gov.valberio.pehchaan.home.UiActionTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleOrInvokeAction implements Function0 {
    // Selects which lambda body this instance runs
    public final int kind;
    public final boolean $isOfflineMode;
    public final UiActionTask $action;
    public final MutableState $showTryAgainDialog$delegate;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        UiActionTask uiActionTask = this.$action;
        MutableState mutableState = this.$showTryAgainDialog$delegate;
        boolean z = this.$isOfflineMode;
        switch (this.kind) {
            case 0:
                float f = MainInfoScreenComponentsKt.getCardHeight();
                // In offline mode the task does not run; the dialog state is set to true instead.
                // Nothing here sets it back to false, so closing the dialog is up to whoever
                // shares that MutableState.
                if (z) {
                    mutableState.setValue(Boolean.TRUE);
                } else {
                    uiActionTask.invoke();
                }
                return unit;
            default:
                float f2 = MainInfoScreenComponentsKt.getCardHeight();
                if (z) {
                    mutableState.setValue(Boolean.TRUE);
                } else {
                    uiActionTask.invoke();
                }
                return unit;
        }
    }

    /**
     * The offline flag is copied once, so a change of mode takes effect only in a new instance.
     */
    public ToggleOrInvokeAction(boolean z, UiActionTask uiActionTask, MutableState mutableState, int i) {
        this.kind = i;
        this.$isOfflineMode = z;
        this.$action = uiActionTask;
        this.$showTryAgainDialog$delegate = mutableState;
    }
}
