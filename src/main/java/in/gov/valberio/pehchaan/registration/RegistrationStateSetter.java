/*
 * Sets one Compose state to a fixed value when invoked, with the variant picking the value.
 * Variants 0 to 2 move the registration step to SimSelection, AadhaarInput or Consent. The
 * remaining variants write TRUE, write FALSE, or flip the current boolean.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RegistrationStateSetter implements Function0 {
    public final int variant;
    /**
     * Must hold a RegistrationStep for variants 0 to 2 and a Boolean for the others. The toggling
     * variants cast the current value, so a non-Boolean throws ClassCastException and a null
     * throws NullPointerException.
     */
    public final MutableState state;

    public RegistrationStateSetter(MutableState state, int i2) {
        this.variant = i2;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.variant) {
            case 0:
                mutableState.setValue(RegistrationStep.SimSelection);
                return unit;
            case 1:
                mutableState.setValue(RegistrationStep.AadhaarInput);
                return unit;
            case 2:
                mutableState.setValue(RegistrationStep.Consent);
                return unit;
            case 3:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 10:
            case 11:
            case 12:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 13:
            case 14:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 16:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 17:
            case 18:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 19:
            case 23:
            case 24:
                // Toggle: TRUE becomes FALSE and FALSE becomes TRUE, so two calls restore the
                // original value.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 20:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 21:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 22:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 25:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 26:
            case 27:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 28:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            // Variant 29 and above, or any negative variant, sets TRUE.
            default:
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
