/*
 * Runs when the user declines or abandons consent. It reports the refusal to the callback through
 * sendErrorReport, records a share event through VcShareManager.recordAndSend, then finishes the
 * activity. The Boolean argument chooses between USER_REJECT and USER_ABORT. Analytics fields come
 * from the activity's SdJWTModel and from address claims parsed out of the first stored token,
 * with most missing strings replaced by empty ones.
 */
package in.gov.valberio.pehchaan.consent;

import in.gov.valberio.pehchaan.SharedPreferencesStorage;
import in.gov.valberio.pehchaan.model.SdJWTModel;
import in.gov.valberio.pehchaan.useranalytics.useranalytics.VcShareManager;
import in.gov.valberio.pehchaan.useranalytics.useranalytics.VcShareMethod;
import in.gov.valberio.pehchaan.useranalytics.useranalytics.VcShareMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ConsentDenyHandler implements Function1 {
    public final ConsentApproveActivity activity;


    public ConsentDenyHandler(ConsentApproveActivity consentApproveActivity) {
        this.activity = consentApproveActivity;
    }


    @Override
    public final Object invoke(final Object obj) {
        // True when the flow was aborted and false when it was rejected; a non-Boolean argument
        // throws ClassCastException.
        boolean aborted = ((Boolean) obj).booleanValue();

        final ConsentApproveActivity consentApproveActivity = this.activity;


        SdJWTModel sdJwtModel = consentApproveActivity.getSdJwtModel();
        // The web-intent flow takes precedence and gives WEB_INTENT. Otherwise the OpenId flow
        // gives QR_SCAN, and everything else, including a null model, gives APP_INTENT.
        VcShareMethod vcShareMethod = (sdJwtModel == null || !sdJwtModel.isWebIntentFlow())
                ? (consentApproveActivity.getSdJwtModel() == null || !consentApproveActivity.getSdJwtModel().isOpenIdFlow())
                ? VcShareMethod.APP_INTENT
                : VcShareMethod.QR_SCAN
                : VcShareMethod.WEB_INTENT;

        // With an empty stored list, getOrNull yields null and String.valueOf passes the text
        // "null" to parseToken instead of failing.
        consentApproveActivity.parseToken(
                String.valueOf((String) CollectionsKt.getOrNull(new SharedPreferencesStorage(consentApproveActivity).getSdJwtList(), 0))
        );


        long currentTimeMillis = System.currentTimeMillis();
        // Produces a 19-character timestamp in the device's default time zone, with no offset or
        // milliseconds. Locale.US fixes Western digits whatever the device language.
        String format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date(currentTimeMillis));


        List<String> sdJwtList = consentApproveActivity.getStorage().getSdJwtList();
        // Requires at least one stored token: unlike the getOrNull call above, get(0) throws
        // IndexOutOfBoundsException on an empty list.
        String jwtToken = sdJwtList.get(0);


        ConsentApproveViewModel consentApproveViewModel = consentApproveActivity.getViewModel();
        // Only the second part of the split, the disclosure list, is used. parseClaims turns it
        // into claim-name-to-value entries such as pincode and district, which are read below.
        Pair jwtParts = consentApproveViewModel.splitJwt(jwtToken);
        List disclosures = (List) jwtParts.component2();
        LinkedHashMap<String, String> addressClaims = consentApproveViewModel.parseClaims(disclosures);


        // Example: invoke(false) reports code 301 with the rejection message, and invoke(true)
        // reports 303 with the abort message.
        AuthError authError = AuthError.USER_REJECT;
        if (aborted) {
            authError = AuthError.USER_ABORT;
        }


        SdJWTModel sdJwtModel2 = consentApproveActivity.getSdJwtModel();
        // A missing model or field becomes the text "null" in these report arguments, whereas most
        // analytics fields below fall back to empty strings.
        String callbackUrl = String.valueOf(sdJwtModel2 != null ? sdJwtModel2.getCallbackurl() : null);

        SdJWTModel sdJwtModel3 = consentApproveActivity.getSdJwtModel();
        String jwt2 = String.valueOf(sdJwtModel3 != null ? sdJwtModel3.getJwt() : null);

        SdJWTModel sdJwtModel4 = consentApproveActivity.getSdJwtModel();
        String txnid = String.valueOf(sdJwtModel4 != null ? sdJwtModel4.getTxnid() : null);
        // Receives the callback URL, the request JWT, the AuthError code, the transaction id and
        // the message, in that order.
        consentApproveActivity.getViewModel().sendErrorReport(
                callbackUrl,
                jwt2,
                authError.getCode(),
                txnid,
                authError.getMessage()
        );

            CoroutineScope scope = VcShareManager.scope;
            String userId = consentApproveActivity.userId;
            if (consentApproveActivity.userId == null) {
                userId = null;
            }

// Safely null-chain and fall back to ""
            String aua = "";
            SdJWTModel sdJwtModel5 = consentApproveActivity.getSdJwtModel();
            if (sdJwtModel5 != null) {
                String code = sdJwtModel5.getAuaCode();
                if (code != null) {
                    aua = code;
                }
            }

            // The mode is LEGACY here whatever share method was chosen above.
            VcShareMode vcShareMode = VcShareMode.LEGACY;

            String tokenExpiry = consentApproveActivity.tokenExpiry;
            if (consentApproveActivity.tokenExpiry == null) {
                tokenExpiry = null;
            }

// Safely resolve requestedValues, fall back to emptyList()
            List requestedValues2 = EmptyList.INSTANCE;
            SdJWTModel sdJwtModel6 = consentApproveActivity.getSdJwtModel();
            if (sdJwtModel6 != null) {
                List<String> values = sdJwtModel6.getRequestedValues();
                if (values != null) {
                    requestedValues2 = values;
                }
            }

// Safely resolve txnId
            String safeTxnId = "";
            SdJWTModel sdJwtModel7 = consentApproveActivity.getSdJwtModel();
            if (sdJwtModel7 != null) {
                String txn = sdJwtModel7.getTxnid();
                if (txn != null) {
                    safeTxnId = txn;
                }
            }

            // The consent flag "n" and the status SDJWT_USER_DENIED_CONSENT are the same for
            // rejection and abort. Only the error report above tells the two apart.
            String consent = "n";

// Resolve auaName
            String auaName = null;
            SdJWTModel sdJwtModel8 = consentApproveActivity.getSdJwtModel();
            if (sdJwtModel8 != null) {
                auaName = sdJwtModel8.getAuaName();
            }

            String status = "SDJWT_USER_DENIED_CONSENT";

// Safely resolve pop
            String pop = "";
            SdJWTModel sdJwtModel9 = consentApproveActivity.getSdJwtModel();
            if (sdJwtModel9 != null) {
                String popValue = sdJwtModel9.getPop();
                if (popValue != null) {
                    pop = popValue;
                }
            }

// Safely extract PIN (pincode) from addressClaims
            String pinCode = "";
            // An absent claim maps to an empty string; a present claim is passed on exactly as
            // parseClaims stored it.
            String pinJson = addressClaims.get("pincode");
            if (pinJson != null) {
                pinCode = pinJson;
            }

// Safely extract city (vtc) from addressClaims
            String city = "";
            String cityJson = addressClaims.get("vtc");
            if (cityJson != null) {
                city = cityJson;
            }

// Safely extract postOffice (poname) from addressClaims
            String postOffice = "";
            String postOfficeJson = addressClaims.get("poname");
            if (postOfficeJson != null) {
                postOffice = postOfficeJson;
            }

// Safely extract teshil (subdistrict) from addressClaims
            String teshil = "";
            String teshilJson = addressClaims.get("subdistrict");
            if (teshilJson != null) {
                teshil = teshilJson;
            }

// Safely extract district from addressClaims
            String district = "";
            String districtJson = addressClaims.get("district");
            if (districtJson != null) {
                district = districtJson;
            }

// Safely extract state from addressClaims
            String state = "";
            String stateJson = addressClaims.get("state");
            if (stateJson != null) {
                state = stateJson;
            }


            // auaName, userId and tokenExpiry may be null here. Every other string field has already
            // been replaced by "" when missing.
            VcShareManager.recordAndSend(consentApproveActivity,

                    userId,
                    vcShareMethod,
                    aua,
                    vcShareMode,
                    tokenExpiry,
                    requestedValues2,
                    "",
                    safeTxnId,
                    consent,
                    status,
                    auaName,
                    /*timestamp*/   format,
                    pop,
                    pinCode,
                    city,
                    postOffice,
                    teshil,
                    district,
                    state,
                    "Flow aborted by user action.");


        // Finishing happens only after the report and analytics calls return. If any step above
        // throws, the activity stays open.
        consentApproveActivity.finish();

        return Unit.INSTANCE;


    }
}
