/*
 * A no-argument callback that writes a Boolean into a Compose MutableState, choosing by kind
 * whether to flip, clear or set it.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateAction implements Function0 {
    /**
     * Kinds 2, 4 and 5 set false and 3 sets true. Every other value, including 0, 1, negatives and
     * anything above 5, flips the current value.
     */
    public final int kind;
    public final MutableState state;

    public BooleanStateAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                // Flipping casts and unboxes the current value, so the state must hold a non-null
                // Boolean or this throws.
                mutableState.setValue(!(Boolean) mutableState.getValue());
                return unit;
            case 1:
                mutableState.setValue(!(Boolean) mutableState.getValue());
                return unit;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 3:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                mutableState.setValue(!(Boolean) mutableState.getValue());
                return unit;
        }
    }
}
