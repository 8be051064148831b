/*
 * Click handler that does nothing while loading or when skipCheck is set. Otherwise it either
 * marks the expanded state true or runs onToggle, depending on expandOnTap.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleClickAction implements Function0 {
    public final boolean skipCheck;
    public final boolean expandOnTap;
    public final Function0 onToggle;
    public final MutableState loadingState;
    public final MutableState expandedState;

    public ToggleClickAction(boolean skipCheck, boolean expandOnTap, Function0 onToggle, MutableState loadingState, MutableState expandedState) {
        this.skipCheck = skipCheck;
        this.expandOnTap = expandOnTap;
        this.onToggle = onToggle;
        this.loadingState = loadingState;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke() {
        // loadingState must hold a non-null Boolean. It is read before skipCheck, so its cast runs
        // even when skipCheck is true.
        if (!((Boolean) this.loadingState.getValue()).booleanValue() && !this.skipCheck) {
            if (this.expandOnTap) {
                // This handler only ever sets expanded to true and never collapses it.
                this.expandedState.setValue(Boolean.TRUE);
            } else {
                this.onToggle.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
