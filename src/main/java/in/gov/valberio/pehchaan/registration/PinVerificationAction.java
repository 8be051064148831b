/*
 * Bundles four actions on a PinVerificationActivity behind one Function0, chosen by the variant.
 * They are a background reset, creating a storage wrapper, closing the screen and showing the
 * biometric prompt.
 */
package in.gov.valberio.pehchaan.registration;

import in.gov.valberio.pehchaan.SharedPreferencesStorage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PinVerificationAction implements Function0 {
    public final int variant;
    public final PinVerificationActivity activity;

    public PinVerificationAction(PinVerificationActivity pinVerificationActivity, int i2) {
        this.variant = i2;
        this.activity = pinVerificationActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PinVerificationActivity pinVerificationActivity = this.activity;
        switch (this.variant) {
            case 0:
                // Loads Dispatchers before the IO dispatcher is used
                DefaultScheduler defaultScheduler = DefaultScheduler.INSTANCE;
                // onReset runs in a fresh scope on the IO scheduler that is not tied to the
                // activity's lifecycle; nothing here cancels it when the activity finishes.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(DefaultIoScheduler.INSTANCE), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PinVerificationActivity$onReset$1(pinVerificationActivity, null));
                return unit;
            case 1:
                // Returns the storage built on the application context instead of Unit, so callers
                // use this variant as a factory.
                return new SharedPreferencesStorage(pinVerificationActivity.getApplicationContext());
            case 2:
                pinVerificationActivity.finish();
                return unit;
            // Variant 3 and any other value show the biometric prompt.
            default:
                PinVerificationActivity.showBiometricPrompt(pinVerificationActivity);
                return unit;
        }
    }
}
