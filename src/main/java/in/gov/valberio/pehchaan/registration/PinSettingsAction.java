/*
 * Supplies the three no-argument actions of the PIN settings screen, chosen by kind. Each action
 * writes to the activity's storage and to one shared MutableState flag. Kinds 0 and 1 record the
 * biometric choice as on or off, mark the preference as set, clear the flag and finish with result
 * -1. Any other kind writes an empty PIN hash and raises the flag.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PinSettingsAction implements Function0 {
    public final int kind;
    public final PinInputActivity activity;
    public final MutableState state;

    public PinSettingsAction(PinInputActivity pinInputActivity, MutableState mutableState, int kind) {
        this.kind = kind;
        this.activity = pinInputActivity;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.activity.getStorage().setBiometricEnabled(true);
                // Both biometric branches write this marker, so it records that a choice was made
                // whichever value was chosen.
                this.activity.getStorage().saveString("biometric_preference_set", "true");
                this.state.setValue(Boolean.FALSE);
                this.activity.setResult(-1);
                this.activity.finish();
                return Unit.INSTANCE;
            case 1:
                this.activity.getStorage().setBiometricEnabled(false);
                this.activity.getStorage().saveString("biometric_preference_set", "true");
                this.state.setValue(Boolean.FALSE);
                this.activity.setResult(-1);
                this.activity.finish();
                return Unit.INSTANCE;
            default:
                this.activity.getStorage().saveString("user_pin_hash", "");
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
