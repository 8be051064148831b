/*
 * Handles the results returned to the auto QR flow activity, with kind choosing how. Kind 0 always
 * reports "verification_completed" and closes. Kind 2 and above pass the returned code and data
 * straight back to the caller. Kind 1 handles a scan: it first classifies the scanned text into a
 * QRType. It then either hands the text to the activity's view model, returns it through
 * activity.returnResult, or finishes with a verification result.
 */
package in.gov.valberio.pehchaan.flows;

import android.content.Intent;
import android.util.Base64;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import in.gov.valberio.pehchaan.QRCodeData;
import in.gov.valberio.pehchaan.home.MainActivityViewModel;

import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class AutoQRFlowResultCallback implements ActivityResultCallback {
    /**
     * Set by the constructor and read only in onActivityResult. 0 means verification done, 1 means
     * scanner result, any other value means pass-through.
     */
    public final int kind;
    public final AutoQRFlowActivity activity;
    public AutoQRFlowResultCallback(AutoQRFlowActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final void onActivityResult(Object resultObject) {
        AutoQRFlowActivity activity = this.activity;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // The returned result is not inspected, so a cancelled child still produces
                // "verification_completed" with RESULT_OK (-1).
                ActivityResult it = (ActivityResult) resultObject;
                int initialCode = AutoQRFlowActivity.initialCode;
                Intent resultIntent = new Intent();
                resultIntent.putExtra("barcode_result", "verification_completed");
                activity.setResult(-1, resultIntent);
                activity.finish();
                return;
            }
            case 1: {
                ActivityResult it = (ActivityResult) resultObject;
                int kind3 = AutoQRFlowActivity.initialCode;
                // -1 is Activity.RESULT_OK. Any other code, such as a cancelled scan, closes the
                // flow without a result.
                if (it.getResultCode() == -1) {
                    Intent data = it.getData();
                    String scannedText = data != null ? data.getStringExtra("barcode_result") : null;
                    QRCodeData qrCodeData = data != null ? (QRCodeData) data.getParcelableExtra("qr_data") : null;
                    String qrType = data != null ? data.getStringExtra("qr_type") : null;
                    // Parsed QR data takes priority over text classification. When it is present,
                    // the text is only a label, and a null label becomes "demographic_qr".
                    if (qrCodeData != null) {
                        String barcodeResult = scannedText == null ? "demographic_qr" : scannedText;
                        activity.returnResult(barcodeResult, qrCodeData);
                    } else if (scannedText != null && scannedText.length() != 0) {
                        StringsKt.take(scannedText, 100);
                        AutoQRFlowActivity.QRType detectedQrType;
                        detection:
                        {
                            // Decides a JWT only by looking at the decoded payload text, not by
                            // checking its signature.
                            if (AutoQRFlowActivity.isJwtFormat(scannedText)) {
                                String payload = "";
                                try {
                                    // the JWT payload is the second, Base64url-encoded segment
                                    List parts = StringsKt.split(scannedText, new String[]{"."}, false, 0);
                                    // A token such as "h.p.s" splits into three parts, and part
                                    // index 1 is decoded. With no second part, or when decoding
                                    // throws, payload stays empty and the result is UNKNOWN.
                                    if (parts.size() >= 2) {
                                        byte[] decoded = Base64.decode((String) parts.get(1), Base64.URL_SAFE);
                                        payload = new String(decoded, Charsets.UTF_8);
                                    }
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                                StringsKt.take(payload, 200);
                                // LOGIN_JWT needs both the "iss" and "cb" keys and no
                                // "redirect_uri" key. A payload that also has "redirect_uri"
                                // becomes UNKNOWN.
                                if (StringsKt.contains(payload, "\"iss\"", false) && StringsKt.contains(payload, "\"cb\"", false)
                                        && !StringsKt.contains(payload, "\"redirect_uri\"", false)) {
                                    detectedQrType = AutoQRFlowActivity.QRType.LOGIN_JWT;
                                } else {
                                    detectedQrType = AutoQRFlowActivity.QRType.UNKNOWN;
                                }
                            } else if (StringsKt.startsWith(scannedText, "http", true)) {
                                // Matching the portal host ignores case, but "getIntent" must
                                // match case exactly.
                                if (StringsKt.contains(scannedText, "qr-portal.example", true)
                                        && StringsKt.contains(scannedText, "getIntent", false)) {
                                    detectedQrType = AutoQRFlowActivity.QRType.CONSENT_REQUEST;
                                } else if (!StringsKt.contains(scannedText, "consent", true)
                                        && !StringsKt.contains(scannedText, "share", true)
                                        && !StringsKt.contains(scannedText, "cb=", false)
                                        && !StringsKt.contains(scannedText, "txn=", false)) {
                                    if (!StringsKt.contains(scannedText, "verify", true)
                                            && !StringsKt.contains(scannedText, "result", true)) {
                                        detectedQrType = AutoQRFlowActivity.QRType.CONSENT_REQUEST;
                                    } else {
                                        detectedQrType = AutoQRFlowActivity.QRType.VERIFICATION_RESPONSE;
                                    }
                                } else {
                                    detectedQrType = AutoQRFlowActivity.QRType.CONSENT_REQUEST;
                                }
                            } else {
                                basicAadhaar:
                                {
                                    // The condition fails, and the text becomes BASIC_AADHAAR,
                                    // when it starts with "<QPDB" or "<?xml", or when a.t returns
                                    // true for the digits pattern and the text is over 1000
                                    // characters.
                                    if (!StringsKt.startsWith(scannedText, "<QPDB", false)
                                            && (!com.google.android.gms.internal.mlkit_vision_face.a.t("^\\d+$",
                                            scannedText) || scannedText.length() <= 1000)
                                            && !StringsKt.startsWith(scannedText, "<?xml", false)) {
                                        // Only text longer than 500 characters for which a.t
                                        // returns true with the Base64 alphabet pattern is
                                        // decoded. It becomes BASIC_AADHAAR when the decoded text
                                        // is all digits or starts with "<?xml" or "<QPDB".
                                        if (com.google.android.gms.internal.mlkit_vision_face.a.t("^[A-Za-z0-9+/=]+$",
                                                scannedText) && scannedText.length() > 500) {
                                            try {
                                                byte[] decoded = Base64.decode(scannedText, Base64.DEFAULT);
                                                String decodedText = new String(decoded, Charsets.UTF_8);
                                                if (new Regex("^\\d+$").matches(decodedText)
                                                        || StringsKt.startsWith(decodedText, "<?xml", false)) {
                                                    break basicAadhaar;
                                                }
                                                if (StringsKt.startsWith(decodedText, "<QPDB", false)) {
                                                    break basicAadhaar;
                                                }
                                            } catch (Exception e) {
                                                // not valid Base64; handled as a consent request
                                            }
                                        }
                                        // Short or non-matching text, such as "hello", ends up
                                        // here as a consent request.
                                        detectedQrType = AutoQRFlowActivity.QRType.CONSENT_REQUEST;
                                        break detection;
                                    }
                                }
                                detectedQrType = AutoQRFlowActivity.QRType.BASIC_AADHAAR;
                            }
                        }
                        StringsKt.take(scannedText, 50);
                        Objects.toString(detectedQrType);
                        // The Kotlin when over QRType needs the default branch that throws,
                        // because Java does not check that every enum constant is covered.
                        switch (detectedQrType) {
                            // Login tokens go to the view model instead of finishing, so the
                            // activity stays open while the view model handles the token.
                            case LOGIN_JWT: {
                                MainActivityViewModel activityViewModel = activity.viewModel;
                                activityViewModel.onQrCodeLoginResult(scannedText);
                                return;
                            }
                            case CONSENT_REQUEST:
                            case SHARE_REQUEST: {
                                // The text is checked again, so anything in JWT format goes down
                                // the login path rather than the plain QR path.
                                if (AutoQRFlowActivity.isJwtFormat(scannedText)) {
                                    MainActivityViewModel activityViewModel = activity.viewModel;
                                    activityViewModel.onQrCodeLoginResult(scannedText);
                                    return;
                                }
                                MainActivityViewModel activityViewModel2 = activity.viewModel;
                                activityViewModel2.onQrCodeResult(scannedText);
                                return;
                            }
                            // Finishes with RESULT_OK, the raw text, and verification_result set
                            // to true.
                            case VERIFICATION_RESPONSE: {
                                Intent resultIntent2 = new Intent();
                                resultIntent2.putExtra("barcode_result", scannedText);
                                resultIntent2.putExtra("verification_result", true);
                                activity.setResult(-1, resultIntent2);
                                activity.finish();
                                return;
                            }
                            // Both cases return the raw text with null QR data through
                            // returnResult.
                            case BASIC_AADHAAR:
                                activity.returnResult(scannedText, null);
                                return;
                            case UNKNOWN:
                                activity.returnResult(scannedText, null);
                                return;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        // Reached when no QR data came back and the text is null or empty, so
                        // there is nothing to classify.
                        activity.finish();
                    }
                } else {
                    activity.finish();
                }
                return;
            }

            default:
                // The child's result code and data go back unchanged, so the caller sees, for
                // example, a cancellation as it was.
                ActivityResult it = (ActivityResult) resultObject;
                int kind1 = AutoQRFlowActivity.initialCode;
                activity.setResult(it.getResultCode(), it.getData());
                activity.finish();
                return;
        }
    }
}
