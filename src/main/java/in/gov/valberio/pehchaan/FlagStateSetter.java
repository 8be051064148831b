/*
 * Function0 callback that writes a Boolean, chosen by the mode fixed at construction, into a
 * shared Compose MutableState each time it is invoked, and always returns Unit.INSTANCE.
 */
package in.gov.valberio.pehchaan;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Modes 0 and 1 set the state to true, every other mode sets it to false. */
public final class FlagStateSetter implements Function0 {
    public final MutableState state;
    public final int mode;

    /**
     * Both fields are final, so one instance writes the same value on every call; a second
     * instance is needed to write the opposite value.
     */
    public FlagStateSetter(MutableState mutableState, int i) {
        this.mode = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
