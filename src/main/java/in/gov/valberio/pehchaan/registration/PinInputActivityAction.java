/*
 * Turns a fixed actionId into one of three behaviours for a PinInputActivity: building a
 * SharedPreferencesStorage on that activity, closing it, or showing its biometric prompt.
 */
package in.gov.valberio.pehchaan.registration;

import in.gov.valberio.pehchaan.SharedPreferencesStorage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PinInputActivityAction implements Function0 {
    public final int actionId;
    public final PinInputActivity activity;

    public PinInputActivityAction(PinInputActivity pinInputActivity, int i) {
        actionId = i;
        activity = pinInputActivity;
    }

    // 0 supplies the preferences storage, 3 closes the screen, the rest start biometric login
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PinInputActivity activity = this.activity;
        switch (this.actionId) {
            case 0:
                {
                    int i = PinInputActivity.STABILITY;
                    // Unlike the other ids, this one returns the new storage object instead of
                    // Unit. A caller that uses it as a factory therefore gets a fresh instance on
                    // every call.
                    return new SharedPreferencesStorage(activity);
                }
            case 1:
                {
                    int i = PinInputActivity.STABILITY;
                    // The activity is passed both as the receiver and as the argument of
                    // showBiometricPrompt.
                    activity.showBiometricPrompt(activity);
                    return unit;
                }
            case 2:
                {
                    int i = PinInputActivity.STABILITY;
                    activity.showBiometricPrompt(activity);
                    return unit;
                }
            case 3:
                activity.finish();
                return unit;
            default:
                activity.showBiometricPrompt(activity);
                return unit;
        }
    }
}
