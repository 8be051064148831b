/*
 * Records a SIM choice when invoked: it stores the given SimInfo in simState and sets confirmed to
 * true.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SimSelectAction implements Function0 {
    public final int kind;
    public final MutableState simState;
    public final SimInfo sim;
    public final MutableState confirmed;

    public SimSelectAction(MutableState mutableState, SimInfo simInfo, MutableState mutableState2, int i) {
        this.kind = i;
        this.simState = mutableState;
        this.sim = simInfo;
        this.confirmed = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other kind run the same two writes in the same order, so kind does not
        // change the result.
        switch (this.kind) {
            case 0:
                this.simState.setValue(this.sim);
                this.confirmed.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.simState.setValue(this.sim);
                this.confirmed.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
