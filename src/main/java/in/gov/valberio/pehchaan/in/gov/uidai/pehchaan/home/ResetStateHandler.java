/*
 * Function0 that closes a dialog by setting dialogState to false and then resets resultState.
 * Action 0 clears resultState to null, and any other action sets it to false. Null and false are
 * distinct MutableState values, so a reader of resultState sees a different result for each of the
 * two actions.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateHandler implements Function0 {
    public final int action;
    public final MutableState dialogState;
    public final MutableState resultState;

    public ResetStateHandler(MutableState dialogState, MutableState resultState, int action) {
        this.action = action;
        this.dialogState = dialogState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.dialogState.setValue(Boolean.FALSE);
                this.resultState.setValue(null);
                break;
            default:
                this.dialogState.setValue(Boolean.FALSE);
                this.resultState.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
