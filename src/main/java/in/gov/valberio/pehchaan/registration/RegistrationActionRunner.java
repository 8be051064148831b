/*
 * Packs ten unrelated no-argument UI actions into one class, selected by actionId. Two Object
 * fields hold values whose types depend on that id and are cast inside each branch. The actions go
 * back to Aadhaar input, record a profile property, move to celebration, start a biometrics-status
 * request for a child profile, wipe storage and relaunch the app, forward a string to a callback,
 * clear a text field, act on focus and keyboard, and retry a biometrics-status request for profile
 * addition.
 */
package in.gov.valberio.pehchaan.registration;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import in.gov.valberio.analyticsmod.AnalyticsService$Companion;
import in.gov.valberio.analyticsmod.MixpanelAnalyticsService;
import in.gov.valberio.pehchaan.SharedPreferencesStorage;
import in.gov.valberio.pehchaan.onboarding.ConfigProvider;
import in.gov.valberio.pehchaan.registration.utils.AddChildProfileActivity;
import in.gov.valberio.pehchaan.registration.utils.ChildProfileAction;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RegistrationActionRunner implements Function0 {

    /**
     * Chooses the branch in invoke; it also fixes which types primary and secondary must hold for
     * that branch's casts.
     */
    public final int actionId;
    public final Object primary;
    public final Object secondary;

    public RegistrationActionRunner(Object obj, Object obj2, int i) {
        this.actionId = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                ((RegistrationActivityAction) this.primary).invoke();
                ((MutableState) this.secondary).setValue(RegistrationStep.AadhaarInput);
                break;
            case 1:
                ((RegistrationActivityAction) this.primary).invoke();
                MixpanelAnalyticsService mixpanelAnalyticsService = AnalyticsService$Companion.service;
                if (mixpanelAnalyticsService == null) {
                    mixpanelAnalyticsService = null;
                }
                // In this branch secondary holds the profile value itself, sent as a String.
                mixpanelAnalyticsService.sendProperty("profile", (String) this.secondary);
                break;
            case 2:
                ((MutableState) this.secondary).setValue(RegistrationStep.Celebration);
                ((RegistrationActivityAction) this.primary).invoke();
                break;
            case 3:
                AddChildProfileActivity addChildProfileActivity = (AddChildProfileActivity) this.primary;
                String transactionId = UUID.randomUUID().toString();
                // The OpenCV loader gets a child-profile action and a config object; the
                // biometrics-status request is then made with an empty uid and the fresh
                // transaction id.
                new OpenCvInitializer(addChildProfileActivity).loadCvLibrary(new ChildProfileAction(addChildProfileActivity, 1), new ConfigProvider(15));
                ((RegistrationViewModel) this.secondary).fetchBioMetricsStatusForProfileAddition("", transactionId);
                break;
            case 4:
                ((MutableState) this.secondary).setValue(Boolean.FALSE);
                Context context = (Context) this.primary;
                SharedPreferencesStorage sharedPreferencesStorage = new SharedPreferencesStorage(context);
                sharedPreferencesStorage.clearAll();
                Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                // If the package has no launch intent, storage is still cleared but no activity is
                // started.
                if (launchIntentForPackage != null) {
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK: restart the app from scratch
                    launchIntentForPackage.addFlags(268468224);
                    context.startActivity(launchIntentForPackage);
                }
                break;
            case 5:
                ((Function1) this.primary).invoke((String) this.secondary);
                break;
            case 6:
                ((RegistrationActionHandler) this.primary).invoke((String) ((MutableState) this.secondary).getValue());
                break;
            case 7:
                ((MutableState) this.secondary).setValue("");
                ((AuthenticationActivityAction) this.primary).invoke();
                break;
            case 8:
                // Calls the focus requester first, then the keyboard controller only when it is
                // not null.
                FocusRequester.a((FocusRequester) this.primary);
                SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) this.secondary;
                if (softwareKeyboardController != null) {
                    ((DelegatingSoftwareKeyboardController) softwareKeyboardController).b();
                    break;
                }
                break;
            default:
                ProfileAdditionActivity profileAdditionActivity = (ProfileAdditionActivity) this.primary;
                // A retry happens only when the activity's shouldRetry flag is set, and each retry
                // gets a new transaction id; the flag in secondary is cleared either way.
                if (profileAdditionActivity.shouldRetry) {
                    profileAdditionActivity.transactionId = UUID.randomUUID().toString();
                    profileAdditionActivity.showLoader();
                    profileAdditionActivity.getViewModel().fetchBioMetricsStatusForProfileAddition(profileAdditionActivity.uid, profileAdditionActivity.transactionId);
                }
                ((MutableState) this.secondary).setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
