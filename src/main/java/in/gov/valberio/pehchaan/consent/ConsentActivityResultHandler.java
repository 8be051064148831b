/*
 * Handles an ActivityResult for ConsentApproveActivity and turns its result code into either the
 * success path or an error report. Results with no data intent are ignored, as are codes other
 * than 731, 737, 2000 and 2001. Each failure sends an AuthError code and message through the view
 * model's sendErrorReport and also logs a failure label through reportFaceAuthFailure.
 */
package in.gov.valberio.pehchaan.consent;

import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import in.gov.valberio.pehchaan.model.SdJWTModel;

import java.util.List;

import kotlin.collections.EmptyList;


import unnamed.ComposeStringUtils;

public final class ConsentActivityResultHandler implements ActivityResultCallback {
    public final ConsentApproveActivity activity;


    public ConsentActivityResultHandler(ConsentApproveActivity consentApproveActivity) {

        this.activity = consentApproveActivity;
    }


    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult authResponse = (ActivityResult) obj;

        int i = ConsentApproveActivity.DEFAULT_FLAG;
        AuthError.Companion companion = AuthError.Companion;


        ConsentApproveActivity consentApproveActivity = this.activity;


        SdJWTModel sdJwtModel = consentApproveActivity.getSdJwtModel();


        // String.valueOf turns a missing model or field into the text "null", so sendErrorReport
        // gets that four-letter string rather than null. The same holds for jwt and txnid.
        String callbackUrl = String.valueOf(sdJwtModel != null ? sdJwtModel.getCallbackurl() : null);


        SdJWTModel sdJwtModel2 = consentApproveActivity.getSdJwtModel();

        String jwt = String.valueOf(sdJwtModel2 != null ? sdJwtModel2.getJwt() : null);


        SdJWTModel sdJwtModel3 = consentApproveActivity.getSdJwtModel();

        String txnid = String.valueOf(sdJwtModel3 != null ? sdJwtModel3.getTxnid() : null);

        // A result with a null data intent is dropped without any report, even when its code is a
        // failing one.
        if (authResponse.getData() != null) {
            switch (authResponse.getResultCode()) {

                // Maps to USER_ABORT (code 303) but logs the fixed label SDJWT_FACEAUTH_FAILED_731
                // and shows a short retry toast; toast length 0 is Toast.LENGTH_SHORT.
                case 731: {

                    AuthError authError = AuthError.USER_ABORT;
                    Toast.makeText(consentApproveActivity, "Please Retry", 0).show();


                    consentApproveActivity.getViewModel().sendErrorReport(callbackUrl,
                            jwt, authError.getCode(), txnid,
                            authError.getMessage());
                    consentApproveActivity.reportFaceAuthFailure("SDJWT_FACEAUTH_FAILED_731", "User Abort.");

                    break;


                }
                // On the intent flow, the requested values go to createSDJwtforIntent, with an
                // empty list when none are set. Any other flow, including a null model, calls
                // sendCredential.
                case 2000: {


                    SdJWTModel sdjwtModel = consentApproveActivity.getSdJwtModel();
                    if (sdjwtModel != null && sdjwtModel.isIntentFlow()) {

                        ConsentApproveViewModel viewModel = consentApproveActivity.getViewModel();

                        SdJWTModel sdJwtModel4 = consentApproveActivity.getSdJwtModel();
                        List<String> requestedValues = sdJwtModel4 != null ? sdJwtModel4.getRequestedValues() : null;
                        List requestedList = requestedValues == null ? EmptyList.INSTANCE : requestedValues;


                        viewModel.createSDJwtforIntent(requestedList);


                    } else {

                        consentApproveActivity.sendCredential();

                    }
                    break;

                }
                // FACE_MISMATCH builds its label from the enum code, giving
                // SDJWT_FACEAUTH_FAILED_304. Here the failure is logged before the error report is
                // sent.
                case 2001: {
                    AuthError authError = AuthError.FACE_MISMATCH;
                    consentApproveActivity.reportFaceAuthFailure(ComposeStringUtils.concatTwoStrings("SDJWT_FACEAUTH_FAILED_", authError.getCode()), authError.getMessage());
                    consentApproveActivity.getViewModel().sendErrorReport(callbackUrl, jwt, authError.getCode(), txnid, authError.getMessage());
                    break;
                }
                case 737: {


                    AuthError authError3 = AuthError.FACE_LIVENESS_FAIL;


                    Toast.makeText(consentApproveActivity, "Please Retry", 0).show();

                    consentApproveActivity.getViewModel().sendErrorReport(callbackUrl, jwt, authError3.getCode(), txnid, authError3.getMessage());
                    consentApproveActivity.reportFaceAuthFailure("SDJWT_FACEAUTH_FAILED_737", "Face liveness Failed.");
                    break;


                }
            }


        }


    }
}
