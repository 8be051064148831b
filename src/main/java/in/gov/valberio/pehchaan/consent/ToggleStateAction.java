/*
 * Updates a shared boolean Compose state: id 0 flips it, and any other id sets it to false.
 */
package in.gov.valberio.pehchaan.consent;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0<Object> {
    public final int id;
    public final MutableState state;

    public ToggleStateAction(MutableState mutableState, int i) {
        this.id = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                MutableState mutableState = this.state;
                // The state must hold a non-null Boolean, because unboxing a null value throws
                // NullPointerException.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                // Repeated calls leave the value false.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
