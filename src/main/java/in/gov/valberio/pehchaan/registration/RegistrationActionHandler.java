/*
 * Gives one Function1 class seven callbacks chosen by kind, each casting the stored first and
 * second objects and the invoke argument to its own types. The callbacks save or check a PIN,
 * start an unlock or biometric status request with a fresh transaction id, act on a tapped
 * annotated span, and record an OTP answer before moving to the next authentication challenge. A
 * mismatch between kind and the stored objects fails as a ClassCastException only when the
 * callback runs. All branches return Unit.
 */
package in.gov.valberio.pehchaan.registration;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.AnnotatedString;

import com.google.gson.Gson;
import com.valberio.andromeda.v1.common.Apicommon;

import in.gov.valberio.pehchaan.SharedPreferencesStorage;
import in.gov.valberio.pehchaan.network.AadharResponse;

import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;


public final class RegistrationActionHandler implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public RegistrationActionHandler(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object invoke;
        switch (this.kind) {
            case 0:
                String pin = (String) obj;
                PinInputActivity pinInputActivity = (PinInputActivity) this.first;
                // The PIN is saved before the state flag is raised. The activity stays open,
                // because this branch sets the result but does not call finish.
                pinInputActivity.savePin(pin);
                ((MutableState) this.second).setValue(Boolean.TRUE);
                pinInputActivity.setResult(-1);
                invoke = Unit.INSTANCE;
                break;
            case 1:
                String aadhaarNumber = (String) obj;
                String actionType = (String) this.first;
                RegistrationActivity registrationActivity = (RegistrationActivity) this.second;
                // Any action other than exactly "unlock" takes the biometric status path. A null
                // stored action throws here.
                if (actionType.equals("unlock")) {
                    if (aadhaarNumber != null) {
                        registrationActivity.getViewModel().lastVid = aadhaarNumber;
                        registrationActivity.transactionId = UUID.randomUUID().toString();
                        RegistrationViewModel viewModel = registrationActivity.getViewModel();
                        // Only the first stored detail string is used: it is passed with Gson and
                        // AadharResponse.class to g, and its uid is taken. No stored details, or a
                        // null uid, fall back to an empty string.
                        String aadhaarString = (String) CollectionsKt.firstOrNull(new SharedPreferencesStorage(registrationActivity).getAadharDetails());
                        String uid;
                        if (aadhaarString == null
                                || (uid = ((AadharResponse) com.google.android.gms.internal.mlkit_vision_face.a.g(AadharResponse.class,
                                new Gson(), aadhaarString)).getUid()) == null) {
                            uid = "";
                        }
                        String transactionId = registrationActivity.transactionId;
                        // lastVid and the new transaction id are set on the activity and view
                        // model before the request, so both hold the values used for this unlock.
                        viewModel.unlockAadhaar(aadhaarNumber, null, transactionId, uid);
                    }
                } else {
                    registrationActivity.initOpenCv();
                    registrationActivity.transactionId = UUID.randomUUID().toString();
                    // A null number keeps whatever aadhaarNumber the activity already held, so the
                    // status request then reuses that earlier value.
                    if (aadhaarNumber != null) {
                        registrationActivity.aadhaarNumber = aadhaarNumber;
                    }
                    RegistrationViewModel viewModel2 = registrationActivity.getViewModel();
                    viewModel2.fetchBioMetricsStatus(registrationActivity.aadhaarNumber, registrationActivity.transactionId);
                }
                invoke = Unit.INSTANCE;
                break;
            case 2:
                int intValue = ((Number) obj).intValue();
                // The tapped offset is given to c as both bounds, with the EMAIL tag. Only the
                // first returned range is used, and its a_3 value follows "mailto:". No range
                // means nothing happens.
                AnnotatedString.Range range = (AnnotatedString.Range) CollectionsKt.firstOrNull(((AnnotatedString) this.first).c(intValue, intValue, "EMAIL"));
                if (range != null) {
                    Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:" + range.a_3));
                    try {
                        ((Context) this.second).startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No installed app handles mailto: links, so the tap is ignored.
                    }
                }
                invoke = Unit.INSTANCE;
                break;
            case 3:
                int intValue2 = ((Number) obj).intValue();
                // Same lookup as the email branch but with the URL tag. The first match's a_3
                // value goes to the stored callback instead of starting an intent here.
                AnnotatedString.Range range2 = (AnnotatedString.Range) CollectionsKt.firstOrNull(((AnnotatedString) this.first).c(intValue2, intValue2, "URL"));
                if (range2 != null) {
                    ((Function1) this.second).invoke(range2.a_3);
                }
                invoke = Unit.INSTANCE;
                break;
            case 4:
                String otp = (String) obj;
                PerformAdditionalAuthenticationActivity performAdditionalAuthenticationActivity = (PerformAdditionalAuthenticationActivity) this.first;
                // The capture pairs the stored transaction id with the OTP method and the entered
                // code. It is appended, so captures keep challenge order.
                performAdditionalAuthenticationActivity.authCaptures.add(Apicommon.AuthCapture.newBuilder().setTxnid((String) this.second).setMethod(Apicommon.AuthMethod.OTP).setData(otp).build());
                // The index must advance before handleNextChallenge, or the same challenge would be
                // shown again.
                performAdditionalAuthenticationActivity.challengeIndex++;
                performAdditionalAuthenticationActivity.handleNextChallenge();
                invoke = Unit.INSTANCE;
                break;
            case 5:
                String pin2 = (String) obj;
                PinInputActivity pinInputActivity2 = (PinInputActivity) this.first;
                // Both outcomes finish the activity stored in second: -1 when verifyPin accepts
                // the PIN, 0 otherwise. The caller must read the result code to tell them apart.
                if (pinInputActivity2.verifyPin(pin2)) {
                    pinInputActivity2.setResult(-1);
                } else {
                    pinInputActivity2.setResult(0);
                }
                ((Activity) this.second).finish();
                invoke = Unit.INSTANCE;
                break;
            default:
                String enteredPin = (String) obj;
                MutableState mutableState = (MutableState) this.second;
                PinInputActivity pinVerificationActivity = (PinInputActivity) this.first;
                // A missing stored hash and a failed check both set the same "Incorrect PIN" text.
                // Only a match clears the message, sets result -1 and finishes the activity.
                String string = pinVerificationActivity.getStorage().getString("user_pin_hash");
                if (string == null) {
                    pinVerificationActivity.getString(R.string.error_pin_not_set);
                    mutableState.setValue("Incorrect PIN");
                } else if (PinEncryptionUtils.isPinValid(enteredPin, string)) {
                    mutableState.setValue("");
                    pinVerificationActivity.setResult(-1);
                    pinVerificationActivity.finish();
                } else {
                    pinVerificationActivity.getString(R.string.incorrect_pin);
                    mutableState.setValue("Incorrect PIN");
                }
                invoke = Unit.INSTANCE;
                break;
        }
        return invoke;
    }
}
