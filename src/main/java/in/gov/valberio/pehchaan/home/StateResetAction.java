/*
 * Resets three pieces of Compose state in one call: the flag to false, the count to 0 and the text
 * to an empty string. Both variant branches perform the same reset, so the variant does not change
 * the outcome.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
    public final int variant;
    public final MutableState flagState;
    public final MutableState countState;
    public final MutableState textState;

    public StateResetAction(MutableState flagState, MutableState countState, MutableState textState, int variant) {
        this.variant = variant;
        this.flagState = flagState;
        this.countState = countState;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The old values are never read, so calling this on state that is already reset
                // writes the same values again.
                this.flagState.setValue(false);
                this.countState.setValue(0);
                this.textState.setValue("");
                return Unit.INSTANCE;
            default:
                this.flagState.setValue(false);
                this.countState.setValue(0);
                this.textState.setValue("");
                return Unit.INSTANCE;
        }
    }
}
