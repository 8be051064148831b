/*
 * Handles a profile choice in two variants that behave alike: each turns loading off, calls the
 * callback with null and records the profile property. They differ only in the value sent, which
 * is B for id 0 and C for any other id.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.MutableState;

import in.gov.valberio.analyticsmod.AnalyticsService$Companion;
import in.gov.valberio.analyticsmod.MixpanelAnalyticsService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileChoiceAction implements Function0 {

    /**
     * 0 selects the value B; every other value selects C.
     */
    public final int actionId;
    public final RegistrationActionHandler callback;
    public final MutableState loadingState;

    public ProfileChoiceAction(RegistrationActionHandler registrationActionHandler, MutableState mutableState, int i) {
        this.actionId = i;
        this.callback = registrationActionHandler;
        this.loadingState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                MutableState mutableState = this.loadingState;
                Boolean bool = Boolean.FALSE;
                mutableState.setValue(bool);
                // The callback runs after loading is turned off and before the analytics property
                // is sent.
                this.callback.invoke(null);
                MixpanelAnalyticsService mixpanelAnalyticsService = AnalyticsService$Companion.service;
                (mixpanelAnalyticsService != null ? mixpanelAnalyticsService : null).sendProperty("profile", "B");
                break;
            default:
                MutableState mutableState2 = this.loadingState;
                Boolean bool2 = Boolean.FALSE;
                mutableState2.setValue(bool2);
                this.callback.invoke(null);
                MixpanelAnalyticsService mixpanelAnalyticsService2 = AnalyticsService$Companion.service;
                (mixpanelAnalyticsService2 != null ? mixpanelAnalyticsService2 : null).sendProperty("profile", "C");
                break;
        }
        return Unit.INSTANCE;
    }
}
