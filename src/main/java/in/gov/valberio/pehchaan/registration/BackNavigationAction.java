/*
 * Implements two back-navigation handlers for the registration flow, selected by actionId, that
 * clear stored session data and move the shared step state backwards. Id 0 enqueues an analytics
 * event, turns loading off, drops both the SUT and nonce and the session tokens, and returns to
 * SIM selection. Any other id drops only the session tokens and returns to Aadhaar input.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.MutableState;

import in.gov.valberio.analyticsmod.AnalyticsEvent;
import in.gov.valberio.analyticsmod.AnalyticsService$Companion;
import in.gov.valberio.analyticsmod.MixpanelAnalyticsService;
import in.gov.valberio.pehchaan.SharedPreferencesStorage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackNavigationAction implements Function0 {

    public final int actionId;
    public final SharedPreferencesStorage storage;
    public final MutableState loadingState;
    public final MutableState stepState;

    public BackNavigationAction(SharedPreferencesStorage sharedPreferencesStorage, MutableState mutableState, MutableState mutableState2, int i) {
        this.actionId = i;
        this.storage = sharedPreferencesStorage;
        this.loadingState = mutableState;
        this.stepState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // The analytics event is enqueued before any state or storage changes.
                MixpanelAnalyticsService mixpanelAnalyticsService = AnalyticsService$Companion.service;
                (mixpanelAnalyticsService == null ? null : mixpanelAnalyticsService).enqueue(new AnalyticsEvent.WentBackForProfileChang("B"));
                MutableState mutableState = this.loadingState;
                Boolean bool = Boolean.FALSE;
                mutableState.setValue(bool);
                SharedPreferencesStorage sharedPreferencesStorage = this.storage;
                // Clears the SUT and nonce as well as the session tokens, because this path goes
                // back further, to the SIM selection step.
                sharedPreferencesStorage.clearSutAndNonce();
                sharedPreferencesStorage.clearSessionTokens();
                this.stepState.setValue(RegistrationStep.SimSelection);
                break;
            // Keeps the SUT and nonce; here the step is changed before loading is turned off, the
            // reverse of the order in case 0.
            default:
                this.storage.clearSessionTokens();
                this.stepState.setValue(RegistrationStep.AadhaarInput);
                this.loadingState.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
