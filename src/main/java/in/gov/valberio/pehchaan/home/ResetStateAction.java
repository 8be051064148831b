/*
 * Closes a selection UI by writing three states in order: the chosen value into selectedState,
 * false into visibleState, then a result into resultState. Variant 0 sets the result to true, and
 * any other variant clears it to null.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final int variant;
    public final String selectedValue;
    public final MutableState selectedState;
    public final MutableState visibleState;
    public final MutableState resultState;

    public ResetStateAction(String selectedValue, MutableState selectedState, MutableState visibleState, MutableState resultState, int variant) {
        this.variant = variant;
        this.selectedValue = selectedValue;
        this.selectedState = selectedState;
        this.visibleState = visibleState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.selectedState.setValue(this.selectedValue);
                this.visibleState.setValue(Boolean.FALSE);
                this.resultState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.selectedState.setValue(this.selectedValue);
                this.visibleState.setValue(Boolean.FALSE);
                // Observers of resultState must handle null here as well as the Boolean written by
                // variant 0.
                this.resultState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
