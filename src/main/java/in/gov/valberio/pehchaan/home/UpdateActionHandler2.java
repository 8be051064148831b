/*
 * Zero-argument action with two modes, picked by constructor. Mode 0 confirms a head-of-family
 * address update: it raises a flag and clears the face-auth result. Only if validation succeeded
 * does it pack mobile, address and relation into a consent object, encode it as Base64 JSON and
 * start the view model's consent request in a coroutine. Mode 1 routes a tracked request to the
 * activity matching its type label, passing SRN, status, action and user details as intent extras;
 * an unknown label only raises the flag.
 */
package in.gov.valberio.pehchaan.home;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import com.google.gson.Gson;

import in.gov.valberio.pehchaan.model.HofAddress;
import in.gov.valberio.pehchaan.model.MetaData;
import in.gov.valberio.pehchaan.model.SSUPMobileUpdateUserConsent;
import in.gov.valberio.pehchaan.model.Update;
import in.gov.valberio.pehchaan.model.UpdateIndicator;
import in.gov.valberio.pehchaan.model.UpdateItem;

import java.io.File;
import java.util.UUID;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class UpdateActionHandler2 implements Function0 {
    /**
     * 0 from the first constructor, 1 from the second; invoke treats any value but 0 as mode 1.
     */
    public final int id;
    // Fields hold different values depending on which constructor was used.
    public final Object activityOrItem;
    public final String uidOrType;
    public final Object viewModelOrUid;
    public final String detail;
    public final Context context;
    public final MutableState flagState;
    public final Object mobileOrValidation;
    public final Object nameOrAddress;
    public final Object emailOrRelation;

    /**
     * Mode 0: uidOrType holds the UID digits, viewModelOrUid holds the view model, and the last
     * three states hold the validation result, address text and family relation.
     */
    public UpdateActionHandler2(HOFFlowActivity hofFlowActivity, String uid, DocumentBasedViewModel documentBasedViewModel, String detail, Context context, MutableState mutableState, MutableState validateState, MutableState addressState, MutableState relationState) {
        this.id = 0;
        this.activityOrItem = hofFlowActivity;
        this.uidOrType = uid;
        this.viewModelOrUid = documentBasedViewModel;
        this.detail = detail;
        this.context = context;
        this.flagState = mutableState;
        this.mobileOrValidation = validateState;
        this.nameOrAddress = addressState;
        this.emailOrRelation = relationState;
    }

    /**
     * Mode 1: uidOrType holds the type label, activityOrItem holds the UpdateItem, and the next
     * four Object fields hold uid, mobile, name and email strings.
     */
    public UpdateActionHandler2(String type, Context context, UpdateItem updateItem, String detail, String uid, String mobile, String name, String email, MutableState mutableState) {
        this.id = 1;
        this.uidOrType = type;
        this.context = context;
        this.activityOrItem = updateItem;
        this.detail = detail;
        this.viewModelOrUid = uid;
        this.mobileOrValidation = mobile;
        this.nameOrAddress = name;
        this.emailOrRelation = email;
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke() {
        File file;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.flagState;
        switch (this.id) {
            case 0:
                // The flag is raised and the face-auth result reset to NONE before the Success
                // check, so both happen even when no request is sent.
                mutableState.setValue(true);
                ((HOFFlowActivity) this.activityOrItem).faceAuthResultState.setValue(FaceAuthResult.NONE);
                HofValidateState hofValidateState = (HofValidateState) ((MutableState) this.mobileOrValidation).getValue();
                // Any non-Success state, or null, yields null and skips the whole request build.
                HofValidateState.Success success = hofValidateState instanceof HofValidateState.Success ? (HofValidateState.Success) hofValidateState : null;
                if (success != null) {
                    // uidOrType must be decimal digits within long range; otherwise parseLong
                    // throws NumberFormatException before anything is sent. Example:
                    // "123456789012" becomes 123456789012L.
                    long parseLong = Long.parseLong(this.uidOrType);
                    String address = (String) ((MutableState) this.nameOrAddress).getValue();
                    FamilyRelation relation = (FamilyRelation) ((MutableState) this.emailOrRelation).getValue();
                    // The mobile comes from the Success state, not from constructor values. The
                    // relation state must hold a non-null value, since getBackendCode is called on
                    // it.
                    HofAddress hofAddress = new HofAddress(success.getMobile(), address, relation.getBackendCode(), false, "SSUP");
                    MetaData metaData = new MetaData(new UpdateIndicator(false, false, false, false, false, true, false, false), "USER_VERIFY", "update", "payment");
                    SSUPMobileUpdateUserConsent consent = new SSUPMobileUpdateUserConsent(parseLong, this.detail, metaData, new Update(null, null, hofAddress, null));
                    consent.toString();
                    relation.getLabel();
                    relation.name();
                    relation.getBackendCode();
                    // The JSON is turned into UTF-8 bytes, then Base64 with flag 0, Android's
                    // DEFAULT mode, which inserts line breaks into long output.
                    String userConsent = Base64.encodeToString(new Gson().toJson(consent).getBytes(Charsets.UTF_8), 0);
                    DocumentBasedViewModel documentBasedViewModel = (DocumentBasedViewModel) this.viewModelOrUid;
                    Context context = this.context;
                    // A new random UUID is made on each invocation, so two taps produce two
                    // distinct request IDs.
                    String requestId = UUID.randomUUID().toString();
                    // The coroutine runs in the view model's scope, so it is tied to the view
                    // model's lifetime rather than to this action.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(documentBasedViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DocumentBasedViewModel$doSSUPAddressUpdateUserConsent$1(documentBasedViewModel, context, userConsent, requestId, null));
                }
                return unit;
            default:
                String str6 = this.uidOrType;
                Context context2 = this.context;
                UpdateItem updateItem = (UpdateItem) this.activityOrItem;
                String uid = (String) this.viewModelOrUid;
                String str2 = (String) this.mobileOrValidation;
                String str = (String) this.nameOrAddress;
                // A Java switch on a String: each case constant is the hashCode of the label it
                // guards, and the equals check inside rules out hash collisions; a mismatch breaks
                // out to the fallback below.
                switch (str6.hashCode()) {
                    case -1379523915:
                        if (str6.equals("Address Update")) {
                            ComponentName componentName = new ComponentName(context2, DocumentBasedUpdate.class);
                            Intent intent = new Intent();
                            intent.setComponent(componentName);
                            intent.putExtra("srn", updateItem.getSrn());
                            intent.putExtra("status", updateItem.getStatus());
                            intent.putExtra("action", updateItem.getAction());
                            intent.putExtra("uid", uid);
                            intent.putExtra("mobile", str2);
                            intent.putExtra("name", str);
                            // The address travels as a file rather than an extra: its JSON is
                            // written to address.json in the cache directory, replacing any
                            // earlier file, and only the path is passed. With no address, the
                            // addressFile extra is omitted.
                            AddressDetails address = updateItem.getAddress();
                            if (address != null) {
                                String json = new Gson().toJson(address);
                                File cacheDir = context2.getCacheDir();
                                File file2 = new File(cacheDir, "address.json");
                                FilesKt.writeText(file2, json, Charsets.UTF_8);
                                file = file2;
                            } else {
                                file = null;
                            }
                            if (file != null) {
                                intent.putExtra("addressFile", file.getAbsolutePath());
                            }
                            context2.startActivity(intent);
                            return unit;
                        }
                        break;
                    case -548237811:
                        if (str6.equals("Email Update")) {
                            // Email and mobile updates both open MobileUpdateActivity; the
                            // update_type extra, EMAIL_ONLY or MOBILE_ONLY, separates them.
                            ComponentName componentName2 = new ComponentName(context2, MobileUpdateActivity.class);
                            Intent intent2 = new Intent();
                            intent2.setComponent(componentName2);
                            intent2.putExtra("srn", updateItem.getSrn());
                            intent2.putExtra("status", updateItem.getStatus());
                            intent2.putExtra("action", updateItem.getAction());
                            intent2.putExtra("uid", uid);
                            intent2.putExtra("mobile", str2);
                            intent2.putExtra("name", str);
                            intent2.putExtra("email", (String) this.emailOrRelation);
                            intent2.putExtra("update_type", "EMAIL_ONLY");
                            intent2.putExtra("newEmail", updateItem.getNewEmail());
                            context2.startActivity(intent2);
                            return unit;
                        }
                        break;
                    case -186830105:
                        if (str6.equals("Address Update (HOF)")) {
                            updateItem.getSrn();
                            ComponentName componentName3 = new ComponentName(context2, HOFFlowActivity.class);
                            Intent intent3 = new Intent();
                            intent3.setComponent(componentName3);
                            // This activity gets uppercase keys for SRN, UID, MOBILE_NUMBER and
                            // APPLICANT_NAME but lowercase status and action.
                            intent3.putExtra("SRN", updateItem.getSrn());
                            // True only for exactly "Yes", case-sensitive; detail must be non-null
                            // here since equals is called on it.
                            intent3.putExtra("IS_MINOR", this.detail.equals("Yes"));
                            intent3.putExtra("status", updateItem.getStatus());
                            intent3.putExtra("action", updateItem.getAction());
                            intent3.putExtra("UID", uid);
                            intent3.putExtra("MOBILE_NUMBER", str2);
                            intent3.putExtra("APPLICANT_NAME", str);
                            context2.startActivity(intent3);
                            return unit;
                        }
                        break;
                    case 368214690:
                        if (str6.equals("Mobile Number Update")) {
                            ComponentName componentName4 = new ComponentName(context2, MobileUpdateActivity.class);
                            Intent intent4 = new Intent();
                            intent4.setComponent(componentName4);
                            intent4.putExtra("srn", updateItem.getSrn());
                            intent4.putExtra("status", updateItem.getStatus());
                            intent4.putExtra("action", updateItem.getAction());
                            intent4.putExtra("uid", uid);
                            intent4.putExtra("mobile", str2);
                            intent4.putExtra("name", str);
                            intent4.putExtra("newNumber", updateItem.getNewNumber());
                            intent4.putExtra("update_type", "MOBILE_ONLY");
                            context2.startActivity(intent4);
                            return unit;
                        }
                        break;
                }
                // Reached when the label matches none of the four cases, such as "Name Update"; no
                // activity starts and only the flag is raised.
                mutableState.setValue(true);
                return unit;
        }
    }
}
