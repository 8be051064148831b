/*
 * Reads the session token from shared preferences, decodes its JWT payload and takes the first UID
 * grant. The grant's mobile-verified and mobile-present flags decide the next step of phone
 * registration. When both flags are true, it calls the callback with null, records profile "A" in
 * analytics and proceeds. Otherwise it fills the dialog states with the texts for type "B" (mobile
 * present but not verified) or type "C" (no mobile present) and makes the dialog visible. The two
 * constructors set variant 0 or 1 by argument order: variant 1 runs onVerified before any check,
 * while variant 0 runs it only when both flags are true.
 */
package in.gov.valberio.pehchaan.registration;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import in.gov.valberio.analyticsmod.AnalyticsService$Companion;
import in.gov.valberio.analyticsmod.MixpanelAnalyticsService;
import in.gov.valberio.pehchaan.SharedPreferencesStorage;
import in.gov.valberio.pehchaan.network.ProcessApiHeaderInterceptor;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class MobileStatusChecker implements Function0 {
    /**
     * 0 from the first constructor, 1 from the second; invoke treats every non-zero value like 1.
     */
    public final int variant;
    public final Context context;
    public final RegistrationActionHandler callback;
    /**
     * Stored as Function0 but cast to PhoneInputState before each use; both constructors take a
     * PhoneInputState, so the cast holds.
     */
    public final Function0 onVerified;
    /**
     * The states from typeState to visibleState are written together, and only when a dialog is
     * shown: typeState gets "B" or "C", and visibleState is set to TRUE last.
     */
    public final MutableState typeState;
    public final MutableState titleState;
    public final MutableState messageState;
    public final MutableState primaryButtonState;
    public final MutableState secondaryButtonState;
    public final MutableState visibleState;

    /**
     * Context-first argument order selects variant 0.
     */
    public MobileStatusChecker(Context context, RegistrationActionHandler registrationActionHandler, PhoneInputState phoneInputState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.variant = 0;
        this.context = context;
        this.callback = registrationActionHandler;
        this.onVerified = phoneInputState;
        this.typeState = mutableState;
        this.titleState = mutableState2;
        this.messageState = mutableState3;
        this.primaryButtonState = mutableState4;
        this.secondaryButtonState = mutableState5;
        this.visibleState = mutableState6;
    }

    /**
     * PhoneInputState-first argument order selects variant 1, which calls onVerified up front.
     */
    public MobileStatusChecker(PhoneInputState phoneInputState, Context context, RegistrationActionHandler registrationActionHandler, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.variant = 1;
        this.onVerified = phoneInputState;
        this.context = context;
        this.callback = registrationActionHandler;
        this.typeState = mutableState;
        this.titleState = mutableState2;
        this.messageState = mutableState3;
        this.primaryButtonState = mutableState4;
        this.secondaryButtonState = mutableState5;
        this.visibleState = mutableState6;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ProcessApiHeaderInterceptor.UidFlags uidFlags = null;
        switch (this.variant) {
            case 0:
                // A new storage wrapper is built from the context on each call, so each press
                // reads the currently stored token rather than one held in this object.
                SharedPreferencesStorage sharedPreferencesStorage = new SharedPreferencesStorage(this.context);
                String string = sharedPreferencesStorage.getString("sessionToken");
                JSONObject jsonObject;
                // Any missing link (no token, no payload, no grant list, or no entry from
                // CollectionsKt.firstOrNull) leaves both flags false, which leads to dialog "C".
                if (string != null) {
                    jsonObject = AadhaarRegistrationFlowKt.parseJwtPayload(string);
                } else {
                    jsonObject = null;
                }
                List list = null;
                if (jsonObject != null) {
                    list = AadhaarRegistrationFlowKt.parseUidGrants(jsonObject);
                }
                boolean z = false;
                // Both flags come from the first grant only, and later grants in the list are
                // ignored. An empty list makes firstOrNull return null, which gives false.
                boolean mobileVerified = (list == null || (uidFlags = (ProcessApiHeaderInterceptor.UidFlags) CollectionsKt.firstOrNull(list)) == null) ? false : uidFlags.getMobileVerified();
                if (list != null) {
                    ProcessApiHeaderInterceptor.UidFlags uidFlags2 = (ProcessApiHeaderInterceptor.UidFlags) CollectionsKt.firstOrNull(list);
                    if (uidFlags2 != null) {
                        z = uidFlags2.isMobilePresent();
                    }
                }
                // Only the case where both flags are true skips the dialog entirely.
                if (mobileVerified && z) {
                    this.callback.invoke(null);
                    ((PhoneInputState) this.onVerified).invoke();
                    MixpanelAnalyticsService mixpanelAnalyticsService = AnalyticsService$Companion.service;
                    if (mixpanelAnalyticsService == null) {
                        mixpanelAnalyticsService = null;
                    }
                    mixpanelAnalyticsService.sendProperty("profile", "A");
                } else {
                    Context context = this.context;
                    // Example: verified false and present true gives dialog B. Present false gives
                    // dialog C whatever the verified flag is, so verified true with present false
                    // also lands in C.
                    if (!mobileVerified && z) {
                        this.typeState.setValue("B");
                        this.titleState.setValue(context.getString(R.string.you_re_registering_with_a_different_number));
                        this.messageState.setValue(context.getString(R.string.you_can_still_use_the_app_but_some_services_will_need_an_otp_on_your_aadhaar_linked_number));
                        this.primaryButtonState.setValue(context.getString(R.string.continue_with_this_number));
                        this.secondaryButtonState.setValue(context.getString(R.string.use_registered_number));
                        this.visibleState.setValue(Boolean.TRUE);
                    } else if (!z) {
                        this.typeState.setValue("C");
                        this.titleState.setValue(context.getString(R.string.your_aadhaar_isn_t_linked_to_a_mobile_number));
                        this.messageState.setValue(context.getString(R.string.you_can_still_view_and_share_your_aadhaar_but_link_your_number_to_use_all_services));
                        this.primaryButtonState.setValue(context.getString(R.string.continue_text));
                        this.secondaryButtonState.setValue(context.getString(R.string.how_to_link_mobile_number));
                        this.visibleState.setValue(Boolean.TRUE);
                    }
                }
                return unit;
            default:
                ((PhoneInputState) this.onVerified).invoke();
                SharedPreferencesStorage sharedPreferencesStorage2 = new SharedPreferencesStorage(this.context);
                String string2 = sharedPreferencesStorage2.getString("sessionToken");
                JSONObject jsonObject2;
                if (string2 != null) {
                    jsonObject2 = AadhaarRegistrationFlowKt.parseJwtPayload(string2);
                } else {
                    jsonObject2 = null;
                }
                List list2 = null;
                if (jsonObject2 != null) {
                    list2 = AadhaarRegistrationFlowKt.parseUidGrants(jsonObject2);
                }
                boolean z2 = false;
                // Same derivation as variant 0: each flag defaults to false unless a first grant
                // exists.
                boolean mobileVerified2 = (list2 == null || (uidFlags = (ProcessApiHeaderInterceptor.UidFlags) CollectionsKt.firstOrNull(list2)) == null) ? false : uidFlags.getMobileVerified();
                if (list2 != null) {
                    ProcessApiHeaderInterceptor.UidFlags uidFlags3 = (ProcessApiHeaderInterceptor.UidFlags) CollectionsKt.firstOrNull(list2);
                    if (uidFlags3 != null) {
                        z2 = uidFlags3.isMobilePresent();
                    }
                }
                // Unlike variant 0, this path does not call onVerified again, since it already ran
                // at the top.
                if (mobileVerified2 && z2) {
                    this.callback.invoke(null);
                    MixpanelAnalyticsService mixpanelAnalyticsService2 = AnalyticsService$Companion.service;
                    if (mixpanelAnalyticsService2 == null) {
                        mixpanelAnalyticsService2 = null;
                    }
                    mixpanelAnalyticsService2.sendProperty("profile", "A");
                } else {
                    Context context2 = this.context;
                    if (!mobileVerified2 && z2) {
                        this.typeState.setValue("B");
                        this.titleState.setValue(context2.getString(R.string.you_re_registering_with_a_different_number));
                        this.messageState.setValue(context2.getString(R.string.you_can_still_use_the_app_but_some_services_will_need_an_otp_on_your_aadhaar_linked_number));
                        this.primaryButtonState.setValue(context2.getString(R.string.continue_with_this_number));
                        this.secondaryButtonState.setValue(context2.getString(R.string.use_registered_number));
                        this.visibleState.setValue(Boolean.TRUE);
                    } else if (!z2) {
                        this.typeState.setValue("C");
                        this.titleState.setValue(context2.getString(R.string.your_aadhaar_isn_t_linked_to_a_mobile_number));
                        this.messageState.setValue(context2.getString(R.string.you_can_still_view_and_share_your_aadhaar_but_link_your_number_to_use_all_services));
                        this.primaryButtonState.setValue(context2.getString(R.string.continue_text));
                        this.secondaryButtonState.setValue(context2.getString(R.string.how_to_link_mobile_number));
                        this.visibleState.setValue(Boolean.TRUE);
                    }
                }
                return unit;
        }
    }
}
