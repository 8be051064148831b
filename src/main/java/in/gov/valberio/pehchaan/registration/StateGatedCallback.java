/*
 * Zero-argument callback that ties an action to a shared Boolean state. Variant 0 runs the action
 * only while the state reads true. Any other variant first sets the state to false and then runs
 * the action unconditionally.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateGatedCallback implements Function0 {
    public final int variant;
    public final Function0 action;
    public final MutableState flagState;

    public StateGatedCallback(Function0 resultAction, MutableState gateState, int i) {
        this.variant = i;
        this.action = resultAction;
        this.flagState = gateState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                if (((Boolean) this.flagState.getValue()).booleanValue()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            default:
                // Clearing the state before invoking means the action, and anything it triggers,
                // already sees false.
                this.flagState.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
