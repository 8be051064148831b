/*
 * Drives one consent request from start to finish. onCreate reads the request, initialises
 * ConsentApproveViewModel with it and starts three collectors: apiStateFlow ends the activity on
 * success or error, analyticsFlow feeds recordShare, and sdJwtFlow either posts an OpenID4VP
 * presentation or returns the SD-JWT to the caller. The screen is ConsentView, wired to
 * ConsentResultHandler and ConsentDenyHandler, and face authentication runs through
 * activityLauncher. sendCredential shares whatever approvedValues holds when it is called, and
 * recordShare refreshes userId and tokenExpiry through parseToken before each record.
 */
package `in`.gov.valberio.pehchaan.consent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.auth0.android.jwt.JWT
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.model.SdJWTModel
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.onboarding.BaseActivity
import `in`.gov.valberio.pehchaan.registration.FaceAuthActivity
import `in`.gov.valberio.pehchaan.useranalytics.useranalytics.VcShareManager
import `in`.gov.valberio.pehchaan.useranalytics.useranalytics.VcShareMethod
import `in`.gov.valberio.pehchaan.useranalytics.useranalytics.VcShareMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Asks the resident to approve or deny a verifier's request for Aadhaar details (extra "extra",
 * an SdJWTModel). Approval goes through face authentication when the request asks for it, then
 * the chosen disclosures are posted to the verifier's callback, sent as an OpenID4VP presentation,
 * or returned to the requesting app.
 */
class ConsentApproveActivity : BaseActivity() {

    /**
     * Both lazies call ConsentApproveSupplier and differ only in the second argument; the nullable
     * cast lets a missing request through as null, which onCreate turns into a cancelled result.
     */
    private val requestModel: SdJWTModel? by lazy { ConsentApproveSupplier(this, 0).invoke() as SdJWTModel? }
    private val prefsStorage: SharedPreferencesStorage by lazy {
        // A non-null cast: if the supplier gives null, the first access throws.
        ConsentApproveSupplier(this, 1).invoke() as SharedPreferencesStorage
    }
    /**
     * Scoped to this activity, so the same view model survives a configuration change.
     */
    private val consentViewModel: ConsentApproveViewModel by lazy {
        ViewModelProvider(this)[ConsentApproveViewModel::class.java]
    }

    /**
     * Read by sendCredential, which keeps only its String elements; with the default empty list no
     * disclosures are sent.
     */
    var approvedValues: List<*> = emptyList<String>()
    var pendingToken: String = ""

    /**
     * Both fields are filled by parseToken and read by recordShare; they become empty strings when
     * the token cannot be decoded.
     */
    @JvmField
    var userId: String? = null

    @JvmField
    var tokenExpiry: String? = null

    /**
     * Registered in a property initializer because a launcher must be registered before the
     * activity reaches STARTED.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ConsentActivityResultHandler(this) as ActivityResultCallback<ActivityResult>
    )

    /**
     * These getters expose the lazy values to other classes; the first call to each creates it.
     */
    fun getSdJwtModel(): SdJWTModel? = requestModel

    fun getViewModel(): ConsentApproveViewModel = consentViewModel

    fun getStorage(): SharedPreferencesStorage = prefsStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = requestModel
        // Without a request there is nothing to show: the caller gets RESULT_CANCELED and the view
        // model is never initialised.
        if (model == null) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        // Runs before the collectors and setContent start, so the flows they read already belong
        // to this request.
        consentViewModel.init(model)
        // Legacy callback requests always go through face authentication; the other flows only
        // when the request sets pop to "1".
        val flexible = model.isIntentFlow || model.isWebIntentFlow || model.isOpenIdFlow
        val faceVerify = !flexible || model.pop == "1"

        // Each flow is collected in its own coroutine so one collector does not hold up the
        // others; lifecycleScope cancels them all when the activity is destroyed.
        lifecycleScope.launch {
            consentViewModel.apiStateFlow.collect { state ->
                when (state) {
                    is ApiState.Content<*> -> {
                        recordShare("y", "", "")
                        Toast.makeText(this@ConsentApproveActivity, getString(R.string.id_shared_successfully1), Toast.LENGTH_SHORT).show()
                        // The flow extra is intent for app and web-intent requests and normal for
                        // the rest, OpenID4VP included.
                        startActivity(Intent(this@ConsentApproveActivity, ConsentSuccessActivity::class.java)
                            .putExtra("aua_name", model.auaName)
                            .putExtra("flow", if (model.isIntentFlow || model.isWebIntentFlow) "intent" else "normal")
                            .putExtra("response", state.response.toString()))
                        setResult(Activity.RESULT_OK, Intent().putExtra("aua_name", model.auaName))
                        finish()
                    }
                    is ApiState.Error -> {
                        // A blank message falls back to id_share_failed for the toast and
                        // ErrorActivity, but the error extra returned to the caller carries the
                        // raw message, blank or not.
                        Toast.makeText(this@ConsentApproveActivity, state.msg.ifBlank { getString(R.string.id_share_failed) }, Toast.LENGTH_SHORT).show()
                        startActivity(Intent(this@ConsentApproveActivity, ErrorActivity::class.java)
                            .putExtra("error_code", state.mode)
                            .putExtra("error_message", state.msg.ifBlank { getString(R.string.id_share_failed) }))
                        setResult(Activity.RESULT_CANCELED, Intent().putExtra("error", state.msg))
                        finish()
                    }
                    else -> {}
                }
            }
        }
        // Each analytics event from the view model is recorded with its own result, code and
        // message.
        lifecycleScope.launch {
            consentViewModel.analyticsFlow.collect { recordShare(it.authResult, it.errorCode, it.errorMessage) }
        }
        lifecycleScope.launch {
            // For OpenID4VP this collector only posts the presentation and leaves the activity
            // open; in the other branch the activity finishes here with the SD-JWT as its result.
            consentViewModel.sdJwtFlow.collect { sdJwt ->
                if (model.isOpenIdFlow) {
                    consentViewModel.makeOpenIdApiCall(
                        sdJwt, model.nonce, model.clientID, model.id, model.id, model.callbackurl, model.state
                    )
                } else {
                    // The requesting app receives the filtered SD-JWT as the credential.
                    recordShare("y", "", "")
                    setResult(Activity.RESULT_OK, Intent().putExtra("SDJwt", sdJwt))
                    finish()
                }
            }
        }

        // Back counts as a denial: ConsentDenyHandler gets true here, while the Deny button in
        // ConsentView passes false.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                ConsentDenyHandler(this@ConsentApproveActivity).invoke(true)
            }
        })

        setContent {
            val uiState = consentViewModel.uiStateFlow.collectAsState().value
            val selected = remember { mutableStateOf(DEFAULT_INDEX) }
            // Nothing is drawn until the view model publishes its first UI state.
            if (uiState != null) {
                // Shows the selected profile's details; an index outside profiles, such as 2 with
                // one profile, keeps the original aadharInfo.
                val current = uiState.copy(
                    aadharInfo = uiState.profiles.getOrElse(selected.value) { uiState.aadharInfo }
                )
                // ConsentResultHandler receives flexible and the state on screen, and faceVerify
                // sets the approve button's label.
                ConsentView(
                    current,
                    ConsentResultHandler(this, flexible, current),
                    ConsentDenyHandler(this),
                    androidx.navigation.d(26),
                    androidx.compose.foundation.gestures.a(selected, 0),
                    faceVerify,
                    GapComposer.current(),
                    0
                )
            }
        }
    }

    /**
     * Face authentication of the chosen profile; the result comes back to ConsentActivityResultHandler.
     */
    fun startFaceAuth(uid: String, token: String) {
        val intent = Intent(this, FaceAuthActivity::class.java)
        intent.putExtra("UID", uid)
        intent.putExtra("txnId", token)
        intent.putExtra("IsLoginFlow", false)
        activityLauncher.launch(intent)
    }

    /**
     * Shares the approved disclosures: an OpenID4VP presentation or an app's intent request gets
     * the filtered SD-JWT first; a legacy request posts it to the callback URL.
     */
    fun sendCredential() {
        // With no request this returns without doing or reporting anything.
        val model = requestModel ?: return
        val disclosures = approvedValues.filterIsInstance<String>()
        // A web-intent request matches neither flag, so it takes the callback path together with
        // legacy requests.
        if (model.isOpenIdFlow || model.isIntentFlow) {
            consentViewModel.createSDJwtforIntent(disclosures)
        } else {
            consentViewModel.makeApiCall(model.jwt, model.callbackurl, model.txnid, disclosures)
        }
    }

    /**
     * Reads the credential id and its expiry from the stored SD-JWT's issuer JWT.
     */
    fun parseToken(token: String) {
        try {
            // An SD-JWT joins the issuer JWT and its disclosures with ~, so only the part before
            // the first ~ is decoded, e.g. a.b.c~d1~d2~ gives a.b.c.
            val jwt = JWT(token.substringBefore("~"))
            // The JWT id claim is preferred, then the subject, then an empty string.
            userId = jwt.id ?: jwt.subject ?: ""
            // expiresAt is in milliseconds; dividing by 1000 gives epoch seconds, e.g. 1234567000
            // ms becomes "1234567".
            tokenExpiry = jwt.expiresAt?.time?.div(1000)?.toString() ?: ""
        } catch (e: Exception) {
            // Any decode failure blanks both fields rather than keeping values from an earlier
            // call.
            userId = ""
            tokenExpiry = ""
        }
    }

    /**
     * Records a failed face authentication as a refused share.
     */
    fun reportFaceAuthFailure(code: String, message: String) = recordShare("n", code, message)

    /**
     * Records the share of the first stored credential with the requesting verifier (its AUA code,
     * or an OpenID4VP verifier's client id) through VcShareManager: "y" for a share made, "n" with
     * the error code and message for one refused.
     */
    fun recordShare(result: String, code: String, message: String) {
        val model = requestModel
        // With no stored SD-JWT, getOrNull gives null and toString turns it into the text null,
        // which does not decode, so both fields end up empty.
        parseToken(prefsStorage.getSdJwtList().getOrNull(0).toString())
        // Web intent is checked first, so a request flagged as both web intent and OpenID counts
        // as WEB_INTENT; a missing request counts as APP_INTENT.
        val method = when {
            model?.isWebIntentFlow == true -> VcShareMethod.WEB_INTENT
            model?.isOpenIdFlow == true -> VcShareMethod.QR_SCAN
            else -> VcShareMethod.APP_INTENT
        }
        // Local time without a zone; Locale.US keeps the digits ASCII whatever the device locale.
        val timestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date())
        // The verifier id is auaCode, or clientID when auaCode is empty; the positional arguments,
        // the six empty strings included, must line up with the recordAndSend signature.
        VcShareManager.recordAndSend(
            this,
            userId ?: "",
            method,
            model?.auaCode?.ifEmpty { model.clientID } ?: "",
            if (model?.isOpenIdFlow == true) VcShareMode.OPENIDFORVP else VcShareMode.LEGACY,
            tokenExpiry ?: "",
            model?.requestedValues ?: emptyList(),
            "",
            model?.txnid ?: "",
            result,
            code,
            model?.auaName ?: "",
            timestamp,
            model?.pop ?: "",
            "", "", "", "", "", "",
            message
        )
    }

    companion object {
        const val DEFAULT_FLAG = 0
        /**
         * Index of the profile selected when the consent screen first opens.
         */
        const val DEFAULT_INDEX = 0
    }
}
