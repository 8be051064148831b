/*
 * Starts the nonce request when the user submits an Aadhaar number. It records the number and the
 * selected index on the activity, makes a fresh transaction id and turns loading on. It then
 * enqueues an analytics event and asks the view model to fetch a nonce with that same id.
 */
package in.gov.valberio.pehchaan.registration;

import in.gov.valberio.analyticsmod.AnalyticsEvent;
import in.gov.valberio.analyticsmod.AnalyticsService$Companion;
import in.gov.valberio.analyticsmod.MixpanelAnalyticsService;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;


public final class NonceRequestHandler implements Function3 {

    public final RegistrationActivity activity;

    public NonceRequestHandler(RegistrationActivity registrationActivity) {
        this.activity = registrationActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        // The second argument must be an Integer; it is unboxed here.
        int selectedIndex = (Integer) obj2;
        RegistrationActivity registrationActivity = this.activity;
        registrationActivity.aadhaarNumber = str;
        registrationActivity.selectedIndex = selectedIndex;
        // A new random UUID is made on every submission, so the nonce request and its analytics
        // event share an id that differs from earlier attempts.
        registrationActivity.transactionId = UUID.randomUUID().toString();
        RegistrationActivity.setLoading(registrationActivity, true);
        RegistrationViewModel registrationViewModel = registrationActivity.getViewModel();
        String str2 = registrationActivity.transactionId;
        if (str2 == null) {
            str2 = null;
        }
        MixpanelAnalyticsService mixpanelAnalyticsService = AnalyticsService$Companion.service;
        (mixpanelAnalyticsService == null ? null : mixpanelAnalyticsService).enqueue(new AnalyticsEvent.NonceApiTrigger(str2));
        // The fetch is requested after the event is enqueued, using the id just stored on the
        // activity.
        registrationViewModel.fetchNonce(str2);
        return Unit.INSTANCE;
    }
}
