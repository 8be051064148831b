/*
 * Provides the no-argument click actions of the registration and profile-add flows, each writing
 * to two MutableState holders shared with the screen that built it. Kinds 0 and 1 move to the
 * Consent step, report whether the user is a minor as an analytics property, and queue the SIM
 * selection screen event. The remaining kinds clear the first holder to an empty string and set
 * the second to a target step or to true.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.MutableState;

import in.gov.valberio.analyticsmod.AnalyticsEvent;
import in.gov.valberio.analyticsmod.AnalyticsService$Companion;
import in.gov.valberio.analyticsmod.MixpanelAnalyticsService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RegistrationStepAction implements Function0 {
    public final int kind;
    public final MutableState first;
    public final MutableState second;

    /**
     * Which holder is the step and which the flag depends on kind. In kind 0, first holds the step
     * and second the minor flag; in kind 1 the roles are swapped.
     */
    public RegistrationStepAction(MutableState mutableState, MutableState mutableState2, int kind) {
        this.kind = kind;
        this.first = mutableState;
        this.second = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit;
        switch (this.kind) {
            case 0:
                this.first.setValue(RegistrationStep.Consent);
                MixpanelAnalyticsService mixpanelAnalyticsService = AnalyticsService$Companion.service;
                if (mixpanelAnalyticsService == null) {
                    mixpanelAnalyticsService = null;
                }
                // The analytics service is read from the static companion field on each call. The
                // flag is sent as the text "true" or "false".
                mixpanelAnalyticsService.sendProperty("isMinor", String.valueOf(((Boolean) this.second.getValue()).booleanValue()));
                MixpanelAnalyticsService mixpanelAnalyticsService2 = AnalyticsService$Companion.service;
                (mixpanelAnalyticsService2 != null ? mixpanelAnalyticsService2 : null).enqueue(AnalyticsEvent.SimSelectionScreen.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 1:
                MutableState mutableState = this.first;
                // Kind 1 sets the flag to true before sending it, so the property it reports is
                // always "true".
                mutableState.setValue(Boolean.TRUE);
                this.second.setValue(RegistrationStep.Consent);
                MixpanelAnalyticsService mixpanelAnalyticsService3 = AnalyticsService$Companion.service;
                if (mixpanelAnalyticsService3 == null) {
                    mixpanelAnalyticsService3 = null;
                }
                mixpanelAnalyticsService3.sendProperty("isMinor", String.valueOf(((Boolean) mutableState.getValue()).booleanValue()));
                MixpanelAnalyticsService mixpanelAnalyticsService4 = AnalyticsService$Companion.service;
                (mixpanelAnalyticsService4 != null ? mixpanelAnalyticsService4 : null).enqueue(AnalyticsEvent.SimSelectionScreen.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 2:
                // Kinds 2 to 7 and the default all reset first to an empty string before setting
                // second. Only the value put into second differs.
                this.first.setValue("");
                this.second.setValue(RegistrationStep.VidInput);
                unit = Unit.INSTANCE;
                break;
            case 3:
                this.first.setValue("");
                this.second.setValue(RegistrationStep.AadhaarInput);
                unit = Unit.INSTANCE;
                break;
            case 4:
                this.first.setValue("");
                this.second.setValue(RegistrationStep.AadhaarLockedInfo);
                unit = Unit.INSTANCE;
                break;
            case 5:
                this.first.setValue("");
                this.second.setValue(ProfAddSteps.VidInput);
                unit = Unit.INSTANCE;
                break;
            case 6:
                this.first.setValue("");
                // Here second receives a Boolean rather than a step, so the state given for kind 6
                // must accept a Boolean.
                this.second.setValue(Boolean.TRUE);
                unit = Unit.INSTANCE;
                break;
            case 7:
                this.first.setValue("");
                this.second.setValue(ProfAddSteps.ProfileAdd);
                unit = Unit.INSTANCE;
                break;
            default:
                this.first.setValue("");
                this.second.setValue(ProfAddSteps.AadhaarLockedInfo);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
