/*
 * Routes activity results and scanner task callbacks back to the screen that registered them;
 * callbackId selects the handler and target is cast to that screen's type. Id 0 turns result code
 * 2000 on DocumentBasedUpdate into a Base64 JSON address consent request. Id 1 does the same for a
 * mobile or email update on MobileUpdateActivity, id 2 records share outcomes in analytics for
 * ShareIdActivity, and id 5 stores a face authentication outcome on HOFFlowActivity. onFailure and
 * onSuccess serve the scanner task path: onFailure shows a toast and onSuccess hands the value to
 * a HomeCallbackDispatcher.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Base64;
import android.widget.Toast;

import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;

import in.gov.valberio.analyticsmod.AnalyticsEvent;
import in.gov.valberio.analyticsmod.AnalyticsService$Companion;
import in.gov.valberio.analyticsmod.MixpanelAnalyticsService;
import in.gov.valberio.pehchaan.model.Address;
import in.gov.valberio.pehchaan.model.Email;
import in.gov.valberio.pehchaan.model.MetaData;
import in.gov.valberio.pehchaan.model.SSUPMobileUpdateUserConsent;
import in.gov.valberio.pehchaan.model.Update;
import in.gov.valberio.pehchaan.model.UpdateIndicator;
import in.gov.valberio.pehchaan.utility.utils.EncryptedUtils;

import java.io.File;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

import timber.log.Timber;

import unnamed.ComposeStringUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ResultDispatcher implements ActivityResultCallback, OnSuccessListener, OnFailureListener {
    /**
     * Picks the branch in onActivityResult; only 0, 1, 2 and 5 are handled, and any other value
     * throws there.
     */
    public final int callbackId;
    /**
     * Its runtime type must match callbackId, and must be a Context for onFailure and a
     * HomeCallbackDispatcher for onSuccess, or the casts throw ClassCastException.
     */
    public final Object target;
    /**
     * Static and shared by all instances, so once a DebugTree has been planted later results skip
     * planting another.
     */
    private static boolean debugTreePlanted;

    public ResultDispatcher(Object target, int callbackId) {
        this.callbackId = callbackId;
        this.target = target;
    }

    /**
     * For every handled id, value must be an ActivityResult.
     */
    @Override
    public final void onActivityResult(Object value) {
        MixpanelAnalyticsService service = null;
        Object obj = target;
        switch (callbackId) {
            case 0: {
                ActivityResult result = (ActivityResult) value;
                int i = DocumentBasedUpdate.NO_FLAGS;
                // A result without a data Intent is ignored here whatever its code.
                if (result.getData() != null) {
                    DocumentBasedUpdate act = (DocumentBasedUpdate) obj;
                    int code = result.getResultCode();
                    // 731 and 737 show a short failure toast, 2001 reaches the same toast further
                    // down, 2000 goes on to build the request, and any other code is dropped
                    // without feedback.
                    if (code == 731 || code == 737) {
                        Toast.makeText(act, "Face Authentication Failed", 0).show();
                        break;
                    } else if (code != 2000 && code != 2001) break;
                    else if (code == 2000) {
                        String srn = act.srn;
                        if (srn == null) srn = null;
                        String uid = act.uid;
                        if (uid == null) uid = null;
                        String photoFileName = act.getViewModel().fileName;
                        if (photoFileName == null) {
                            photoFileName = "document";
                        }
                        // The suffix check ignores case: scan.PDF gives pdf and photo.Jpeg gives
                        // jpeg, while a name with no listed suffix, including the fallback
                        // document, gives unknown.
                        String ex = StringsKt.endsWith(photoFileName, ".pdf", true) ? "pdf" : StringsKt.endsWith(photoFileName, ".png", true) ? "png" : StringsKt.endsWith(photoFileName, ".jpg", true) ? "jpg" : StringsKt.endsWith(photoFileName, ".jpeg", true) ? "jpeg" : "unknown";
                        Uri uri = (Uri) act.getViewModel().capturedImageUri.getValue();
                        // The size comes from a file of the same name in the app cache directory
                        // when one exists; only otherwise is the captured content URI asked.
                        File f = new File(act.getCacheDir(), photoFileName);
                        long size = 0L;
                        if (f.exists()) {
                            size = f.length();
                        } else if (uri != null) {
                            // Falls back to the size reported by the content resolver; stays 0 on any error.
                            try {
                                ParcelFileDescriptor pfd = act.getContentResolver().openFileDescriptor(uri, "r");
                                if (pfd != null) {
                                    ParcelFileDescriptor parcelFileDescriptor = pfd;
                                    long streamSize;
                                    try {
                                        streamSize = parcelFileDescriptor.getStatSize();
                                    } catch (Throwable th) {
                                        try {
                                            throw th;
                                        } catch (Throwable th2) {
                                            // closeFinally closes the descriptor while keeping the
                                            // original throwable, which is rethrown and then
                                            // swallowed by the outer catch, leaving size at 0.
                                            CloseableKt.closeFinally(parcelFileDescriptor, th);
                                            throw th2;
                                        }
                                    }
                                    // On the normal path the descriptor is closed before the size
                                    // is stored, so no descriptor stays open after this block.
                                    CloseableKt.closeFinally(parcelFileDescriptor, (Throwable) null);
                                    size = streamSize;
                                }
                            } catch (Exception ignored) {
                            }
                        }
                        DocumentBasedViewModel viewModel = act.getViewModel();
                        // uid must be a non-null decimal string; otherwise Long.parseLong throws
                        // NumberFormatException, which nothing here catches.
                        long userId = Long.parseLong(uid);
                        String poaType = "POA";
                        String documentType = act.documentType;
                        String docString = (String) viewModel.documentBase64.getValue();
                        // A null document becomes an empty string, so the decode, hash and
                        // serialization below still run.
                        if (docString == null) {
                            docString = "";
                        }
                        // Every address field of the request, including the local-language and
                        // code fields, is read from this state, so it must be set before the
                        // result arrives.
                        AddressDetails addressState = (AddressDetails) viewModel.addressDetails.getValue();
                        byte[] data = Base64.decode(docString, 0);
                        // The hash is taken over the decoded bytes, not over the Base64 text that
                        // travels in the request.
                        String docHash = EncryptedUtils.hash(data);
                        Address poaData = new Address(
                                addressState.getCareOf(),
                                addressState.getHouse(),
                                addressState.getLandmark(),
                                addressState.getStreet(),
                                addressState.getLocality(),
                                addressState.getState(),
                                addressState.getDistrict(),
                                addressState.getPincode(),
                                addressState.getVtc(),
                                null,
                                addressState.getPo(),
                                docString,
                                ex,
                                photoFileName,
                                size,
                                documentType,
                                poaType,
                                docHash,
                                "SSUP",
                                null,
                                false,
                                "India",
                                addressState.getLocalAddressEdited(),
                                addressState.getLocalLanguageCo(),
                                addressState.getLocalLanguageHouse(),
                                addressState.getLocalLanguageStreet(),
                                addressState.getLocalLanguageLocality(),
                                addressState.getLocalLanguageLandmark(),
                                addressState.getLocalLanguageDistrict(),
                                addressState.getLocalLanguageState(),
                                addressState.getLocalLanguageVtc(),
                                addressState.getLocalLanguagePo(),
                                addressState.getVillageCode(),
                                addressState.getDistrictCode(),
                                addressState.getStateCode(),
                                addressState.getPoCode()
                        );
                        // Only the fifth of the eight flags is set here and the address fills the
                        // second slot of Update; the email branch in case 1 sets the seventh flag
                        // and fills the fourth slot instead.
                        UpdateIndicator indicator = new UpdateIndicator(false, false, false, false, true, false, false, false);
                        MetaData metaData = new MetaData(indicator, "USER_VERIFY", "update", "preview");
                        Update updateObj = new Update(null, poaData, null, null);
                        SSUPMobileUpdateUserConsent request = new SSUPMobileUpdateUserConsent(userId, srn, metaData, updateObj);
                        int index = 0;
                        int chunk = 60;
                        StringsKt.take(docString, chunk);
                        // The static flag makes this check apply across all dispatcher instances,
                        // not only this one.
                        if (!debugTreePlanted) {
                            Timber.plant(new Timber.DebugTree());
                            debugTreePlanted = true;
                        }
                        Timber.tag("PDF_BASE64").d("length=" + docString.length());
                        // Walks the payload in chunks of 4000 characters
                        while (index < docString.length()) {
                            int end = index + 4000;
                            docString.substring(index, Math.min(docString.length(), end));
                            index = end;
                        }
                        Gson gson = new Gson();
                        // The request becomes Gson JSON, then UTF-8 bytes, then Base64 with flag 0
                        // (DEFAULT), which puts line breaks into long output.
                        byte[] payloadBytes = gson.toJson(request).getBytes(Charsets.UTF_8);
                        String str = Base64.encodeToString(payloadBytes, 0);
                        if (str.equals("details missing")) {
                            viewModel = act.getViewModel();
                            viewModel.throwConsentError();
                            break;
                        } else {
                            viewModel = act.getViewModel();
                            // Each submission gets a fresh random UUID as its request id, so a
                            // repeated result produces a distinct request.
                            String requestIdInput = UUID.randomUUID().toString();
                            viewModel.doSSUPAddressUpdateUserConsent(act, str, requestIdInput);
                        }
                    } else {
                        Toast.makeText(act, "Face Authentication Failed", 0).show();
                    }
                }
                break;
            }
            case 1: {
                ActivityResult act = (ActivityResult) value;
                int i = MobileUpdateActivity.DEFAULT_INDEX;
                // As in case 0, a missing data Intent or an unlisted code leaves the screen
                // unchanged, and 731, 737 and 2001 show the failure toast.
                if (act.getData() != null) {
                    MobileUpdateActivity act2 = (MobileUpdateActivity) obj;
                    int code = act.getResultCode();
                    if (code == 731 || code == 737) {
                        Toast.makeText(act2, "Face Authentication Failed", 0).show();
                        break;
                    } else if (code != 2000 && code != 2001) break;
                    else if (code == 2000) {
                        UpdateType type = act2.updateType;
                        if (type == null) {
                            type = null;
                        }
                        // updateType chooses the payload: MOBILE_ONLY lets the view model build
                        // the request from its stored mobile number, EMAIL_ONLY builds it here,
                        // and MOBILE_EMAIL_BOTH throws NotImplementedError.
                        switch (type) {
                            case MOBILE_ONLY: {
                                MobileUpdateViewModel viewModel = act2.getViewModel();
                                String mobileNumber = act2.getViewModel().mobileNumber;
                                String consentRequest = viewModel.buildConsentRequest(mobileNumber, act2.srn, act2.uid);
                                act2.getViewModel().submitConsentRequest(consentRequest);
                                break;
                            }
                            case EMAIL_ONLY: {
                                String srn = act2.srn;
                                if (srn == null) {
                                    srn = null;
                                }
                                String u = act2.email;
                                String uid = act2.uid;
                                if (uid == null) {
                                    uid = null;
                                }
                                MobileUpdateViewModel viewModel = act2.getViewModel();
                                // Same rule as case 0: uid must parse as a long or this throws.
                                long userId = Long.parseLong(uid);
                                UpdateIndicator indicator = new UpdateIndicator(false, false, false, false, false, false, true, false);
                                MetaData metaData = new MetaData(indicator, "USER_VERIFY", "update", "preview");
                                // The email goes into the fourth Update slot with true as its
                                // second argument, and it is encoded the same way as case 0: JSON,
                                // then UTF-8, then Base64 DEFAULT.
                                Email email = new Email(u, true);
                                Update updateObj = new Update(null, null, null, email);
                                SSUPMobileUpdateUserConsent request = new SSUPMobileUpdateUserConsent(userId, srn, metaData, updateObj);
                                Gson gson = new Gson();
                                byte[] b = gson.toJson(request).getBytes(Charsets.UTF_8);
                                String str = Base64.encodeToString(b, 0);
                                viewModel = act2.getViewModel();
                                String requestIdInput = UUID.randomUUID().toString();
                                // The request id comes first and the encoded payload second, the
                                // reverse of the argument order in the address call.
                                viewModel.doSSUPEmailUpdateUserConsent(requestIdInput, str);
                                break;
                            }
                            case MOBILE_EMAIL_BOTH:
                                throw new NotImplementedError();
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        Toast.makeText(act2, "Face Authentication Failed", 0).show();
                    }
                }
                break;
            }
            case 2: {
                ActivityResult result = (ActivityResult) value;
                int i = ShareIdActivity.DEFAULT_FLAGS;
                int code = result.getResultCode();
                // -1 is Activity.RESULT_OK; any other code, such as 0 for a cancelled share, is
                // logged as ShareIDFail with the code as text.
                if (code == -1) {
                    MixpanelAnalyticsService localService = AnalyticsService$Companion.service;
                    if (localService == null) localService = service;
                    localService.enqueue(AnalyticsEvent.ShareIDSuccess.INSTANCE);
                    ShareIdActivity activity = (ShareIdActivity) obj;
                    ShareIdActivity$shareResultLauncher$1$1 content = new ShareIdActivity$shareResultLauncher$1$1(activity);
                    // After the success event is queued, a composable wrapping the activity is
                    // passed with the activity to ComponentActivityKt.a.
                    ComponentActivityKt.a(activity, new ComposableLambdaImpl(-2061461007, content, true));
                } else {
                    MixpanelAnalyticsService localService = AnalyticsService$Companion.service;
                    if (localService == null) localService = service;
                    localService.enqueue(new AnalyticsEvent.ShareIDFail(String.valueOf(code)));
                }
                break;
            }
            case 5: {
                int i = HOFFlowActivity.DEFAULT_CODE;
                ActivityResult act = (ActivityResult) value;

                // Unlike cases 0 and 1 this does not check the data Intent: 2000 gives SUCCESS,
                // 731, 737 and 2001 give FAILURE, any other code such as 0 leaves NONE, and the
                // outcome is written to the activity's faceAuthResultState.
                FaceAuthResult faceAuthResult = FaceAuthResult.NONE;
                int code = act.getResultCode();
                if (code == 731 || code == 737) {
                    faceAuthResult = FaceAuthResult.FAILURE;
                } else if (code != 2000) {
                    if (code == 2001) {
                        faceAuthResult = FaceAuthResult.FAILURE;
                    }
                } else {
                    faceAuthResult = FaceAuthResult.SUCCESS;
                }
                ((HOFFlowActivity) obj).faceAuthResultState.setValue(faceAuthResult);
                break;
            }
            default:
                // Ids 3 and 4, and any other id outside the handled four, end here.
                throw new IllegalStateException("no result handler for callback " + callbackId);
        }
    }

    /**
     * Shows Scanner failed: followed by the exception's localized message as a short toast, using
     * target as the Context.
     */
    @Override
    public final void onFailure(Exception exception) {
        int i = DocumentBasedUpdate.NO_FLAGS;
        String localizedMessage = exception.getLocalizedMessage();
        String message = ComposeStringUtils.concat("Scanner failed: ", localizedMessage);
        Toast.makeText((Context) target, message, 0).show();
    }

    /**
     * Passes the scanner result on to target unchanged, so target must be a
     * HomeCallbackDispatcher.
     */
    @Override
    public final void onSuccess(Object value) {
        int i = DocumentBasedUpdate.NO_FLAGS;
        ((HomeCallbackDispatcher) target).invoke(value);
    }
}
