/*
 * Zero-argument action that runs a callback and updates a state holder in an order picked by
 * variant. Variants 0 and 1 both call the callback and pass index to j on the state; they differ
 * only in which comes first. Any other variant hands the boxed index to the callback, then sets
 * the state to false.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexSelectAction
implements Function0 {
    public final int variant;
    public final int index;
    public final Function callback;
    public final MutableState state;

    /**
     * Always builds variant 1, so at invoke the state must be a SnapshotMutableIntStateImpl and
     * the callback a Function0, or a ClassCastException is thrown.
     */
    public IndexSelectAction(int n, Function0 function0, MutableIntState mutableIntState) {
        this.variant = 1;
        this.index = n;
        this.callback = function0;
        this.state = mutableIntState;
    }

    /**
     * n2 is stored as given; any value other than 0 or 1 takes the default branch.
     */
    public IndexSelectAction(Function function, int n, MutableState mutableState, int n2) {
        this.variant = n2;
        this.callback = function;
        this.index = n;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        Function callback = this.callback;
        int index = this.index;
        switch (this.variant) {
            case 0: {
                int stability = MobileUpdateActivity.$stable;
                ((Function0) callback).invoke();
                ((SnapshotMutableIntStateImpl) (MutableIntState) state).j(index);
                return unit;
            }
            case 1: {
                ((SnapshotMutableIntStateImpl) (MutableIntState) state).j(index);
                ((Function0) callback).invoke();
                return unit;
            }
            default: {
                Integer boxedIndex = index;
                ((androidx.compose.foundation.gestures.a) callback).invoke(boxedIndex);
                state.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
