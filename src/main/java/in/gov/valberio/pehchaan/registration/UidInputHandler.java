/*
 * Handles an Aadhaar number entered during profile addition, in two modes selected by actionId. Id
 * 0 stores the number on the activity, logs a hashed form of it, creates a transaction id and
 * launches the profile-hint request. Any other id stores the input as the view model's entered uid
 * and launches a VID fetch with the number saved earlier on the activity.
 */
package in.gov.valberio.pehchaan.registration;

import in.gov.valberio.analyticsmod.AnalyticsEvent;
import in.gov.valberio.analyticsmod.AnalyticsService$Companion;
import in.gov.valberio.analyticsmod.MixpanelAnalyticsService;

import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class UidInputHandler implements Function1 {

    public final int actionId;
    public final ProfileAdditionActivity activity;

    public UidInputHandler(ProfileAdditionActivity profileAdditionActivity, int i) {
        this.actionId = i;
        this.activity = profileAdditionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ProfileAdditionActivity profileAdditionActivity = this.activity;
        String enteredUid = (String) obj;
        switch (this.actionId) {
            case 0:
                profileAdditionActivity.aadhaarNumber = enteredUid;
                // Only the SHA-256 hex of the number is put into the analytics event, not the
                // number itself.
                String sha256Hex = AadhaarRegistrationFlowKt.sha256Hex(enteredUid);
                MixpanelAnalyticsService mixpanelAnalyticsService = AnalyticsService$Companion.service;
                // The event is skipped when no analytics service is set; the request below still
                // goes ahead.
                if (mixpanelAnalyticsService != null) {
                    mixpanelAnalyticsService.enqueue(new AnalyticsEvent.UIDVerified(sha256Hex, "Profile add Request"));
                }
                profileAdditionActivity.transactionId = UUID.randomUUID().toString();
                RegistrationViewModel registrationViewModel = profileAdditionActivity.getViewModel();
                // The values are copied into locals, so the coroutine uses the number and id as
                // they were at launch even if the activity fields change later.
                String aadhaarNumber = profileAdditionActivity.aadhaarNumber;
                String txnId = profileAdditionActivity.transactionId;
                BuildersKt.launch(registrationViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> ProfileHintForProfileResponseKt.fetchProfileHintForProfileResponse(registrationViewModel, aadhaarNumber, txnId, (Continuation) continuation));
                return unit;
            default:
                profileAdditionActivity.getViewModel().enteredUid = enteredUid;
                RegistrationViewModel registrationViewModel2 = profileAdditionActivity.getViewModel();
                // Uses the number stored on the activity by an earlier id-0 call, not the value
                // just entered; the new input only updates enteredUid.
                String savedAadhaarNumber = profileAdditionActivity.aadhaarNumber;
                // A fresh transaction id for the VID fetch; unlike id 0, it is not stored on the
                // activity.
                String transactionId = UUID.randomUUID().toString();
                BuildersKt.launch(registrationViewModel2.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> FetchVidKt.fetchVID(registrationViewModel2, savedAadhaarNumber, transactionId, (Continuation) continuation));
                return unit;
        }
    }
}
