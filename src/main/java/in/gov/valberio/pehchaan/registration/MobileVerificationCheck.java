/*
 * Decides how to continue based on the mobile-number flags in the stored session token. It first
 * runs a refresh action, reads sessionToken from SharedPreferencesStorage, decodes its JWT payload
 * and takes the flags of the first UID grant. If the number is both present and verified, it runs
 * the two continuation callbacks and records a profile property. If the number is present but
 * unverified, or absent, it fills the dialog text states with the matching strings and shows the
 * dialog.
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

public final class MobileVerificationCheck implements Function0 {

    /**
     * Runs first on every invoke, before the token is read.
     */
    public final RegistrationActivityAction onRefresh;
    public final Context context;
    public final RegistrationActionHandler onVerified;
    public final RegistrationActivityAction onProceed;
    public final MutableState titleState;
    public final MutableState messageState;
    public final MutableState bodyState;
    public final MutableState primaryButtonState;
    public final MutableState secondaryButtonState;
    /**
     * Set to TRUE in both dialog branches only after every text state is filled, so the text is in
     * place when the dialog becomes visible.
     */
    public final MutableState dialogVisible;

    public MobileVerificationCheck(RegistrationActivityAction registrationActivity, Context context, RegistrationActionHandler registrationActionHandler, RegistrationActivityAction registrationActivityAction, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.onRefresh = registrationActivity;
        this.context = context;
        this.onVerified = registrationActionHandler;
        this.onProceed = registrationActivityAction;
        this.titleState = mutableState;
        this.messageState = mutableState2;
        this.bodyState = mutableState3;
        this.primaryButtonState = mutableState4;
        this.secondaryButtonState = mutableState5;
        this.dialogVisible = mutableState6;
    }

    @Override
    public final Object invoke() {
        JSONObject jwtPayload;
        List uidGrants;
        ProcessApiHeaderInterceptor.UidFlags uidFlags;
        this.onRefresh.invoke();
        // A new storage wrapper is built from the context on each call instead of being kept as a
        // field.
        SharedPreferencesStorage prefs = new SharedPreferencesStorage(this.context);
        String string = prefs.getString("sessionToken");
        // Each missing step leaves the later values null: no token gives no payload, and no
        // payload gives no grant list.
        if (string != null) {
            jwtPayload = AadhaarRegistrationFlowKt.parseJwtPayload(string);
        } else {
            jwtPayload = null;
        }
        if (jwtPayload != null) {
            uidGrants = AadhaarRegistrationFlowKt.parseUidGrants(jwtPayload);
        } else {
            uidGrants = null;
        }
        // Only the first grant in the list is consulted; a null or empty list, or a null first
        // entry, counts as not verified.
        boolean mobileVerified = uidGrants != null && (uidFlags = (ProcessApiHeaderInterceptor.UidFlags) CollectionsKt.firstOrNull(uidGrants)) != null ? uidFlags.getMobileVerified() : false;
        // Defaults to false under the same conditions, so with no token at all the last branch
        // shows the no-linked-number dialog.
        boolean isMobilePresent = false;
        if (uidGrants != null) {
            ProcessApiHeaderInterceptor.UidFlags flags = (ProcessApiHeaderInterceptor.UidFlags) CollectionsKt.firstOrNull(uidGrants);
            if (flags != null) {
                isMobilePresent = flags.isMobilePresent();
            }
        }
        // Example: verified=true and present=true runs the callbacks; verified=false and
        // present=true shows dialog B; present=false shows dialog C whatever verified is. So
        // verified=true with present=false also reaches the last branch, and all four combinations
        // are handled.
        if (mobileVerified && isMobilePresent) {
            RegistrationActionHandler onVerified = this.onVerified;
            // onVerified is called with null before onProceed runs; no dialog is shown on this
            // path.
            onVerified.invoke(null);
            onProceed.invoke();
            MixpanelAnalyticsService mixpanelAnalyticsService = AnalyticsService$Companion.service;
            if (mixpanelAnalyticsService == null) {
                mixpanelAnalyticsService = null;
            }
            mixpanelAnalyticsService.sendProperty("profile", "A");
        } else if (!mobileVerified && isMobilePresent) {
            MutableState titleState = this.titleState;
            // The title state holds the value B, which tells this dialog apart from the one filled
            // in the next branch.
            titleState.setValue("B");
            MutableState messageState = this.messageState;
            messageState.setValue(context.getString(R.string.you_re_registering_with_a_different_number));
            MutableState bodyState = this.bodyState;
            bodyState.setValue(context.getString(R.string.you_can_still_use_the_app_but_some_services_will_need_an_otp_on_your_aadhaar_linked_number));
            MutableState primaryButtonState = this.primaryButtonState;
            primaryButtonState.setValue(context.getString(R.string.continue_with_this_number));
            MutableState secondaryButtonState = this.secondaryButtonState;
            secondaryButtonState.setValue(context.getString(R.string.use_registered_number));
            MutableState dialogVisible = this.dialogVisible;
            dialogVisible.setValue(Boolean.TRUE);
        } else if (!isMobilePresent) {
            MutableState titleState = this.titleState;
            titleState.setValue("C");
            MutableState messageState = this.messageState;
            messageState.setValue(context.getString(R.string.your_aadhaar_isn_t_linked_to_a_mobile_number));
            // The messageState local is reused for the remaining holders; each assignment goes to
            // the field named just before it.
            messageState = this.bodyState;
            messageState.setValue(context.getString(R.string.you_can_still_view_and_share_your_aadhaar_but_link_your_number_to_use_all_services));
            messageState = this.primaryButtonState;
            messageState.setValue(context.getString(R.string.continue_text));
            messageState = this.secondaryButtonState;messageState.setValue(context.getString(R.string.how_to_link_mobile_number));
            messageState = this.dialogVisible;
            messageState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
