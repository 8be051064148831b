/*
 * Writes a fixed value into a single state holder, selected by actionId: id 0 sets the
 * profile-addition step to ProfileAdd, ids 1 to 4 each set the state to false, and any other id
 * sets the step to Guidance.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {

    public final int actionId;
    /**
     * Holds a step for id 0 and the default and a Boolean flag for ids 1 to 4; the caller must
     * pass the kind that matches the id.
     */
    public final MutableState state;

    public ResetStateAction(MutableState mutableState, int i) {
        this.actionId = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                this.state.setValue(ProfAddSteps.ProfileAdd);
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState = this.state;
                Boolean bool = Boolean.FALSE;
                mutableState.setValue(bool);
                break;
            case 2:
                MutableState mutableState2 = this.state;
                Boolean bool2 = Boolean.FALSE;
                mutableState2.setValue(bool2);
                break;
            case 3:
                MutableState mutableState3 = this.state;
                Boolean bool3 = Boolean.FALSE;
                mutableState3.setValue(bool3);
                break;
            case 4:
                MutableState mutableState4 = this.state;
                Boolean bool4 = Boolean.FALSE;
                mutableState4.setValue(bool4);
                break;
            default:
                this.state.setValue(ProfAddSteps.Guidance);
                break;
        }
        return Unit.INSTANCE;
    }
}
