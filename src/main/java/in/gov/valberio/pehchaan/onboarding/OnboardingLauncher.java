/*
 * No-argument action tied to an OnboardingActivity. Variant 0 creates a SharedPreferencesStorage
 * for it, and the other variants start RegistrationActivity, first-time RegistrationActivity or
 * OnboardingManualActivity through the activity's firstLauncher.
 */
package in.gov.valberio.pehchaan.onboarding;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import in.gov.valberio.pehchaan.SharedPreferencesStorage;
import in.gov.valberio.pehchaan.registration.RegistrationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingLauncher implements Function0 {
    public final OnboardingActivity activity;
    public final int variant;

    public OnboardingLauncher(OnboardingActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        OnboardingActivity onboardingActivity = this.activity;
        switch (this.variant) {
            case 0:
                LanguageHolder contentLambda = OnboardingActivity.stateHolder;
                // Returns a new storage object on every call, so callers that need a single
                // instance must keep the result.
                return new SharedPreferencesStorage(onboardingActivity);

            case 1:
                // Starting through firstLauncher sends the registration result to the callback
                // registered for that launcher, not to onActivityResult.
                ActivityResultLauncher activityResultLauncher = onboardingActivity.firstLauncher;
                activityResultLauncher.launch(new Intent(onboardingActivity, RegistrationActivity.class));
                return unit;

            case 2:
                Bundle bundle = new Bundle();
                // Unlike variant 1, this start carries firsttime=true in its extras.
                bundle.putBoolean("firsttime", true);
                Intent intent = new Intent(onboardingActivity, RegistrationActivity.class);
                intent.putExtras(bundle);
                ActivityResultLauncher activityResultLauncher2 = onboardingActivity.firstLauncher;
                activityResultLauncher2.launch(intent);
                return unit;

            default:
                ActivityResultLauncher activityResultLauncher3 = onboardingActivity.firstLauncher;
                // The manual onboarding screen also reports through firstLauncher, so it shares
                // one result callback with both registration starts.
                activityResultLauncher3.launch(new Intent(onboardingActivity, OnboardingManualActivity.class));
                return unit;
        }
    }
}
