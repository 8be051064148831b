/*
 * Packages one of two actions on an AppSecurityActivity as a Kotlin no-argument callback that
 * returns Unit, chosen by the kind given at construction. Kind 0 finishes the activity, while any
 * other kind leaves it open and launches the PIN change screen.
 */
package in.gov.valberio.pehchaan.util;

import android.app.Activity;

import in.gov.valberio.pehchaan.registration.PinInputActivity;
import in.gov.valberio.pehchaan.registration.PinScreenMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppSecurityAction implements Function0 {
    public final int kind;
    public final AppSecurityActivity activity;

    public AppSecurityAction(AppSecurityActivity appSecurityActivity, int kind) {
        this.kind = kind;
        this.activity = appSecurityActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Held as Activity, which both finish and PinInputActivity's start accept.
        Activity appSecurityActivity = this.activity;
        switch (this.kind) {
            case 0:
                appSecurityActivity.finish();
                return unit;
            default:
                // Opens the PIN screen to change the PIN, with request code 1001
                PinInputActivity.Companion.start(appSecurityActivity, 1001, PinScreenMode.CHANGE_PIN);
                return unit;
        }
    }
}
