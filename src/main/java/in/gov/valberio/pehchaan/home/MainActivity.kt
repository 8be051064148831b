/*
 * This activity is the home screen and also an entry point for requests from other apps. In
 * onCreate, the "request" extra is routed by its "intentAction" extra to a view-model handler. Any
 * other action is treated as capture XML: it is validated, then an integrity check runs, then face
 * capture starts. Results from child screens come back through launchers registered as fields or
 * through request codes in onActivityResult. Both paths start view-model calls keyed by a fresh
 * random transactionId. The first entry of the stored profile list is treated as the current
 * profile throughout.
 */
package `in`.gov.valberio.pehchaan.home

import android.app.ActivityManager
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.protobuf.ProtocolStringList
import com.valberio.andromeda.v1.common.Apicommon
import `in`.gov.valberio.analyticsmod.AnalyticsEvent
import `in`.gov.valberio.analyticsmod.AnalyticsService
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.errors.CaptureError
import `in`.gov.valberio.pehchaan.errors.ErrorInformation
import `in`.gov.valberio.pehchaan.model.AadharControls
import `in`.gov.valberio.pehchaan.network.AadharResponse
import `in`.gov.valberio.pehchaan.onboarding.BaseActivity
import `in`.gov.valberio.pehchaan.registration.FaceAuthActivity
import `in`.gov.valberio.pehchaan.registration.ShakeIntegrity
import `in`.gov.valberio.pehchaan.registration.models.createpid.CaptureRequest
import `in`.gov.valberio.pehchaan.registration.models.createpid.CaptureResponse
import `in`.gov.valberio.pehchaan.utility.utils.CustomBuild
import `in`.gov.valberio.pehchaan.utility.utils.MemInfoProvider
import java.security.MessageDigest
import java.util.ArrayList
import java.util.UUID
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.text.Charsets

@Suppress("DEPRECATION")
class MainActivity : BaseActivity() {
    /**
     * Scoped to this activity by the viewModels delegate, so the same instance survives
     * configuration changes and is shared with the helper classes that receive this activity.
     */
    val mainViewModel by viewModels<MainActivityViewModel>()
    /**
     * Must be assigned before an authCaptureRequestCode result arrives, because that branch reads
     * it with !!.
     */
    var uiState: State<MainActivityViewModel.UiState?>? = null
    var lastResponseData: String? = null
    @JvmField
    var transactionId: String? = null
    /**
     * Holds the text form of the parsed capture sequence. When no bytes came back, the nullable
     * toString call yields the four-letter string "null" rather than a null reference.
     */
    var lastCaptureData: String? = null
    var lastCredentialId: String? = null
    var lastCredentialExpiry: String? = null
    /**
     * Lazy, so applicationContext is read on first use rather than during construction, before the
     * activity's context is attached.
     */
    val sharedPreferencesStorage by lazy { SharedPreferencesStorage(applicationContext) }
    /**
     * Request codes for the startActivityForResult path. onActivityResult tells results apart only
     * by these numbers, so they must stay distinct from each other.
     */
    @JvmField
    val credentialRequestCode = 123
    @JvmField
    val profileRequestCode = 999
    @JvmField
    val pinChangeRequestCode = 1001
    @JvmField
    val authCaptureRequestCode = 1234
    @JvmField
    val eAadhaarRequestCode = 1346
    @JvmField
    val maskedAadhaarRequestCode = 1457

    companion object {
        const val ZERO_CODE = 0

        /**
         * Digests the UID's bytes with SHA-256 and renders each of the 32 bytes as two lower-case
         * hex digits, giving 64 characters. For example, a byte 0x0a becomes "0a" and a byte -1
         * becomes "ff". These strings are what findMatchingResponses compares against.
         */
        @JvmStatic
        fun hashUid(uid: String): String = MessageDigest.getInstance("SHA-256")
            .apply { update(uid.toByteArray()) }.digest()
            .joinToString("") { "%02x".format(it) }

        /**
         * Returns a copy without the element at index. For an index outside the list, such as 5 on
         * a three-item list or -1, the same list object is returned unchanged.
         */
        fun <T : Any> removeItemAt(index: Int, list: List<T>): List<T> =
            if (index in list.indices) list.toMutableList().apply { removeAt(index) } else list

        fun showErrorDialog(
            activity: MainActivity, message: String
        ) {
            // A null transactionId is printed as the text "null" in the label.
            val label = "Transaction ID: ${activity.transactionId} \n\n$message"
            // Showing a dialog on a finishing or destroyed activity fails when its window is
            // attached, so the dialog is silently dropped in that case.
            if (!activity.isFinishing && !activity.isDestroyed) {
                AlertDialog.Builder(activity).apply {
                    setTitle("Error")
                    setMessage(label)
                    setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                }.show()
            }
        }

        /**
         * Reads the second dot-separated segment as the payload, decodes it as URL-safe Base64
         * without padding, and parses it as JSON. Input with fewer than two segments, such as
         * "abc", returns "" at once. A missing claim also returns "", and so does any decode or
         * JSON error, which is caught below. A non-string claim value comes back as its text form
         * through optString.
         */
        fun extractJwtClaim(jwt: String, claim: String): String {
            return try {
                val parts = jwt.split(".")
                if (parts.size < 2) return ""

                val payloadJson = String(
                    Base64.decode(
                        parts[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
                    ),
                    Charsets.UTF_8
                )
                JSONObject(payloadJson).optString(claim, "")
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * Returns (index, raw uid) pairs for each response whose hashed UID is listed in hashes,
         * in the responses' order. For example, if only the third response's hash is present, the
         * result is [(2, uid)].
         */
        @JvmStatic
        fun findMatchingResponses(
            responses: ArrayList<AadharResponse>, hashes: ProtocolStringList
        ): ArrayList<Pair<Int, String>> {
            // A set gives constant-time lookups per response and collapses duplicate hashes.
            val hashSet = hashes.toSet()
            return responses.mapIndexedNotNullTo(ArrayList()) { index, response ->
                response.uid
                    .takeIf { hashUid(it) in hashSet }
                    ?.let { Pair(index, it) }
            }
        }
    }

    /**
     * On success with an "SDJwt" extra, the value is relayed to this activity's caller as
     * "credential" and the activity finishes. A cancelled result or a missing extra leaves the
     * screen open. The credentialRequestCode branch in onActivityResult does the same.
     */
    @JvmField
    val credentialLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val updated = result.data?.getStringExtra("SDJwt")
                if (updated != null) {
                    val returnIntent = Intent()
                    returnIntent.putExtra("credential", updated)
                    setResult(RESULT_OK, returnIntent)
                    finish()
                }
            }
        }

    /** The scanned QR code goes to the QR router; the chosen language recreates the screen. */
    @JvmField
    val scanLauncher = handledLauncher(0)
    /**
     * Each launcher passes this activity and its type number to MainActivityResultHandler.
     * captureLauncher uses 3 and faceAuthLauncher uses 2, so the number, not the declaration
     * order, is what reaches the handler.
     */
    @JvmField
    val languageLauncher = handledLauncher(1)
    @JvmField
    val captureLauncher = handledLauncher(3)
    @JvmField
    val faceAuthLauncher = handledLauncher(2)

    /**
     * Called from field initializers, so registration happens during construction.
     * registerForActivityResult must run before the activity reaches STARTED.
     */
    private fun handledLauncher(resultType: Int) =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityResultHandler(this, resultType))

    /**
     * A result with updated=true goes to services; any other OK result with data goes to home. A
     * missing data Intent does nothing.
     */
    @JvmField
    val profileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                if (data != null) {
                    val updated = data.getBooleanExtra("updated", false)
                    if (updated) mainViewModel.triggerNavigateToServices() else mainViewModel.triggerNavigateToHome()
                }
            }
        }

    /**
     * Requires at least one stored profile, because index 0 is read without a check.
     */
    private val maskedAadhaarLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                val authCaptureSequenceBytes =
                    data?.getByteArrayExtra("authCaptureSequence")
                val authCaptureSequence = if (authCaptureSequenceBytes != null) {
                    Apicommon.AuthCaptureSequence.parseFrom(authCaptureSequenceBytes)
                } else {
                    null
                }
                lastCaptureData = authCaptureSequence.toString()
                // The first stored profile is the one whose masked copy is requested.
                val aadhaarData = sharedPreferencesStorage.getAadharDetails()[0]
                val aadhaarResponse = Gson().fromJson(aadhaarData, AadharResponse::class.java)

                transactionId = UUID.randomUUID().toString()
                // Copied into a local val so the coroutine uses this flow's ID even if another
                // flow replaces transactionId before it runs.
                val txn = transactionId!!
                lifecycleScope.launch { mainViewModel.fetchMaskedAadhaar(aadhaarResponse, txn) }
            }
        }

    /**
     * Mirrors maskedAadhaarLauncher, except that the parsed sequence, which may be null, is also
     * passed on to fetchEAadhaar.
     */
    val eAadhaarLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                val authCaptureSequenceBytes =
                    data?.getByteArrayExtra("authCaptureSequence")
                val authCaptureSequence = if (authCaptureSequenceBytes != null) {
                    Apicommon.AuthCaptureSequence.parseFrom(authCaptureSequenceBytes)
                } else {
                    null
                }
                lastCaptureData = authCaptureSequence.toString()
                val aadhaarData = sharedPreferencesStorage.getAadharDetails()[0]
                val aadhaarResponse = Gson().fromJson(aadhaarData, AadharResponse::class.java)

                transactionId = UUID.randomUUID().toString()
                val txn = transactionId!!
                lifecycleScope.launch { mainViewModel.fetchEAadhaar(aadhaarResponse, authCaptureSequence, txn) }
            }
        }

    /**
     * Both the profile block and the PIN block run before the null-data check, so they work
     * without an Intent. The when branches below need data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Profile/onboarding result: reload the stored profiles, then navigate to Home
        if (requestCode == profileRequestCode && resultCode == RESULT_OK) {
            val aadharDetails = sharedPreferencesStorage.getAadharDetails()
            // This return leaves the whole method, so with no stored profiles, neither the PIN
            // toast nor the when branches run.
            if (aadharDetails.isEmpty()) return
            transactionId = UUID.randomUUID().toString()
            val qrCodeList = sharedPreferencesStorage.getQrCodeList()
            if (aadharDetails.isEmpty()) {
                Toast.makeText(this, "No profile found. Please add a profile first.", Toast.LENGTH_SHORT).show()
                return
            }
            val aadhaarResponse = Gson().fromJson(aadharDetails[0], AadharResponse::class.java)
            // After this call, a profileRequestCode result with data also reaches the when branch
            // below. For example, updated=true first navigates home here, then navigates to
            // services.
            mainViewModel.selectProfile(transactionId!!, aadhaarResponse, aadharDetails, qrCodeList)
            mainViewModel.triggerNavigateToHome()
        }

        // Handle PIN change result
        if (requestCode == pinChangeRequestCode) {
            if (resultCode == RESULT_OK) {
                Toast.makeText(this, "PIN changed successfully!", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "PIN change cancelled or failed", Toast.LENGTH_SHORT).show()
            }
        }

        if (data == null) return

        when {
            requestCode == authCaptureRequestCode && resultCode == RESULT_OK -> {

                val authCaptureSequenceBytes =
                    data.getByteArrayExtra("authCaptureSequence")
                val authCaptureSequence = if (authCaptureSequenceBytes != null) {
                    Apicommon.AuthCaptureSequence.parseFrom(authCaptureSequenceBytes)
                } else {
                    null
                }
                authCaptureSequence.toString()

                transactionId = UUID.randomUUID().toString()

                // The current lock state is passed as-is; any toggling from it happens inside
                // toggleBioMetricState.
                val currentState = uiState!!.value
                val lockState = if (currentState?.isLocked == true) {
                    AadharControls.ControlType.LockedState.Locked
                } else {
                    AadharControls.ControlType.LockedState.UnLocked
                }

                // transactionId was assigned just above, so the empty-string fallback is not
                // reached here.
                mainViewModel.toggleBioMetricState(
                    transactionId ?: "",
                    lockState,
                    authCaptureSequence
                )
            }

            requestCode == profileRequestCode && resultCode == RESULT_OK -> {
                if (data.getBooleanExtra("updated", false)) {
                    mainViewModel.triggerNavigateToServices()
                } else {
                    mainViewModel.triggerNavigateToHome()
                }
            }

            // Same relay as credentialLauncher, for results delivered through the request-code
            // path.
            requestCode == credentialRequestCode && resultCode == RESULT_OK -> {
                val credential = data.getStringExtra("SDJwt")
                if (credential != null) {
                    val returnIntent = Intent()
                    returnIntent.putExtra("credential", credential)
                    setResult(RESULT_OK, returnIntent)
                    finish()
                }
            }

            // Same steps as eAadhaarLauncher, for the request-code path, and with the same need
            // for at least one stored profile.
            requestCode == eAadhaarRequestCode && resultCode == RESULT_OK -> {
                val authCaptureSequenceBytes =
                    data.getByteArrayExtra("authCaptureSequence")
                val authCaptureSequence = if (authCaptureSequenceBytes != null) {
                    Apicommon.AuthCaptureSequence.parseFrom(authCaptureSequenceBytes)
                } else {
                    null
                }
                authCaptureSequence.toString()
                val aadhaarData = sharedPreferencesStorage.getAadharDetails()[0]
                val aadhaarResponse = Gson().fromJson(aadhaarData, AadharResponse::class.java)

                transactionId = UUID.randomUUID().toString()
                val txn = transactionId!!
                lifecycleScope.launch { mainViewModel.fetchEAadhaar(aadhaarResponse, authCaptureSequence, txn) }
            }

            // Same steps as maskedAadhaarLauncher, for the request-code path. Only the profile and
            // the transaction ID are passed on.
            requestCode == maskedAadhaarRequestCode && resultCode == RESULT_OK -> {
                val authCaptureSequenceBytes =
                    data.getByteArrayExtra("authCaptureSequence")
                (if (authCaptureSequenceBytes != null) {
                    Apicommon.AuthCaptureSequence.parseFrom(authCaptureSequenceBytes)
                } else {
                    null
                }).toString()
                val aadhaarData = sharedPreferencesStorage.getAadharDetails()[0]
                val aadhaarResponse = Gson().fromJson(aadhaarData, AadharResponse::class.java)

                transactionId = UUID.randomUUID().toString()
                val txn = transactionId!!
                lifecycleScope.launch { mainViewModel.fetchMaskedAadhaar(aadhaarResponse, txn) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no "request" extra, none of the routing below runs, and the screen only sets
        // content and starts its coroutines.
        val incomingRequest = intent.getStringExtra("request")
        val intentAction = intent.getStringExtra("intentAction")
        if (incomingRequest != null) {
            when (intentAction) {
                "in.gov.valberio.pehchaan.INTENT_REQUEST" -> mainViewModel.onIntentResult(incomingRequest)

                "in.gov.valberio.pehchaan.WEB_INTENT_REQUEST" -> mainViewModel.onWebIntentResult(incomingRequest)

                "in.gov.valberio.pehchaan.OPENID_REQUEST" -> mainViewModel.onOpenIDIntentResult(incomingRequest)

                else -> {
                    // Parsed first so that any later failure reports the caller's own txnID in the
                    // error XML. If the XML does not parse, the ID becomes null.
                    transactionId = try {
                        CaptureRequest.captureRequestFromXML(incomingRequest).txnID
                    } catch (ex: Exception) {
                        null
                    }
                    // Defined here but invoked only at the end of the check chain, after every
                    // validation has passed.
                    val verifyIntegrity = {
                        ShakeIntegrity.startListening(
                            cloudProjectNo = 0L, context = this
                        ) { isVerified, status, error ->
                            if (isVerified) {
                                startCapture(incomingRequest)
                            } else {
                                val captureError = CaptureError.ShakeNotVerified
                                val errorInfo = ErrorInformation(
                                    captureError.code, captureError.message, "Shake Not Verified.."
                                )
                                finishWithError(
                                    errorCode = errorInfo.errorCode,
                                    errorMessage = errorInfo.errorMsg
                                )
                            }
                        }
                    }

                    // Checks run in a fixed order: XML parse, enableAutoCapture value, environment
                    // against build flavor, then low-RAM device. Each failure ends the activity
                    // with its own error.
                    val memInfoProvider = MemInfoProvider(this)
                    val captureReq = try {
                        CaptureRequest.captureRequestFromXML(incomingRequest)
                    } catch (ex: Exception) {
                        null
                    }

                    if (captureReq == null) {
                        val captureError = CaptureError.InvalidXMLInput
                        val errorInfo = ErrorInformation(
                            captureError.code, captureError.message, "Unable to parse into Capture Req"
                        )
                        finishWithError(
                            errorCode = errorInfo.errorCode,
                            errorMessage = errorInfo.errorMsg
                        )
                    } else if (captureReq.enableAutoCapture !in listOf("true", "false") && captureReq.enableAutoCapture.isNullOrEmpty().not()) {
                        // Reached when enableAutoCapture holds text other than "true" or "false".
                        // A null or empty value passes this check.
                        val captureError = CaptureError.InvalidXMLInput
                        val errorInfo = ErrorInformation(
                            captureError.code, captureError.message, "enableAutoCapture in wrong"
                        )
                        finishWithError(
                            errorCode = errorInfo.errorCode,
                            errorMessage = errorInfo.errorMsg
                        )

                    } else if (!when (CustomBuild.flavor) {
                            "staging" -> captureReq.env == "S"
                            "preProd" -> captureReq.env == "PP"
                            "beta" -> captureReq.env == "B"
                            "prod" -> captureReq.env == "P"
                            else -> false
                        }) {

                        // The flavor-to-env mapping is: staging to S, preProd to PP, beta to B,
                        // prod to P. Any other flavor always counts as a mismatch.
                        val captureError = CaptureError.EnvMisMatch
                        val errorInfo = ErrorInformation(
                            captureError.code, captureError.message, "mismatch value of env"
                        )
                        finishWithError(
                            errorCode = errorInfo.errorCode,
                            errorMessage = errorInfo.errorMsg
                        )
                    } else if (memInfoProvider.context.getSystemService(ActivityManager::class.java)?.isLowRamDevice ?: false) {

                        // A null ActivityManager is treated as not low-RAM, so only a confirmed
                        // low-RAM device is rejected.
                        val captureError = CaptureError.UnsupportedDevice
                        val errorInfo = ErrorInformation(
                            captureError.code, captureError.message, "not enough resource"
                        )
                        finishWithError(
                            errorCode = errorInfo.errorCode,
                            errorMessage = errorInfo.errorMsg
                        )
                    } else {
                        // Capture starts only from the integrity callback with isVerified true.
                        // Otherwise the caller gets the ShakeNotVerified error.
                        verifyIntegrity.invoke()
                    }
                }
            }
        }

        // This runs even after finishWithError, because finish() does not end onCreate. The
        // activity is torn down afterwards.
        setContent {
            MainActivityOnCreateContent(this)()
        }

        // Each task gets its own coroutine so that a long-running collect cannot block the others.
        // All of them are cancelled when lifecycleScope ends with the activity.
        lifecycleScope.launch { onCreate5() }
        lifecycleScope.launch { onCreate6() }
        lifecycleScope.launch { onCreate7() }
        lifecycleScope.launch { onCreate8() }
        lifecycleScope.launch { onCreate9() }
        lifecycleScope.launch { MainActivityOnCreate11(this@MainActivity).start() }
        lifecycleScope.launch { MainActivityOnCreate13(this@MainActivity).start() }
        lifecycleScope.launch { MainActivityOnCreate14(this@MainActivity).start() }
        lifecycleScope.launch { MainActivityOnCreate15(this@MainActivity).start() }
        lifecycleScope.launch { MainActivityOnCreate16(this@MainActivity).start() }
        lifecycleScope.launch { mainViewModel.verifyEvents.collect(MainActivityOnCreate17Collector(this@MainActivity)) }
        lifecycleScope.launch { observeAuthFlow() }
        lifecycleScope.launch { observeEAadhaarAuthFlow() }
        lifecycleScope.launch { observeMaskedAadhaarAuthFlow() }
        lifecycleScope.launch { observeConsentResultFlow() }
        lifecycleScope.launch { observeSdJwtFlow() }
        lifecycleScope.launch { observeApiStateFlow() }
        lifecycleScope.launch { collectVcAnalytics(this@MainActivity) }
        lifecycleScope.launch { mainViewModel.missingJwtFields.collect { validateJwtFieldsRoutine(mainViewModel, it) } }
    }

    /**
     * Runs on every return to the screen, including after child activities. Each run logs the
     * screen event and, when a profile exists, refreshes status under a new transaction ID.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsService.service.enqueue(AnalyticsEvent.MainInfoScreen)

        // loadProfile reads index 0 without checking, so it is only called when the list is
        // non-empty.
        if (sharedPreferencesStorage.getAadharDetails().isNotEmpty()) {
            loadProfile()
        }
    }

    /**
     * The result code is RESULT_OK even for errors. The failure is carried only in the "pidData"
     * XML, which holds the code, the message and the current transactionId.
     */
    fun finishWithError(errorCode: Int, errorMessage: String) {
        val capturePIDResponse = CaptureResponse.forError(errorCode, errorMessage, transactionId).toXML()
        val resultIntent = Intent().apply {
            putExtra("pidData", capturePIDResponse)
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /** The calling app's PidOptions go to the face capture; its PID comes back through captureLauncher. */
    private fun startCapture(request: String) {
        // Requires a stored profile, since index 0 is read unchecked. The intent-flow flags mark
        // this capture as serving an external request rather than a login.
        val uid = Gson().fromJson(sharedPreferencesStorage.getAadharDetails()[0], AadharResponse::class.java).uid
        val intent = Intent(this, FaceAuthActivity::class.java)
        intent.putExtra("UID", uid)
        intent.putExtra("IsIntentFlow", true)
        intent.putExtra("IsLoginFlow", false)
        intent.putExtra("request", request)
        captureLauncher.launch(intent)
    }

    fun startVirtualId(loadingState: MutableState<Boolean>) {
        // loadingState is handed to launchVirtualId, which runs in lifecycleScope and is cancelled
        // if the activity is destroyed.
        lifecycleScope.launch { launchVirtualId(this@MainActivity, loadingState) }
    }

    // Returns the list with the item at the given index moved to the front
    fun moveItemToFront(index: Int, list: List<String>): List<String> {
        // For example, index 2 in [a, b, c, d] gives [c, a, b, d]. An out-of-range index returns
        // the input list unchanged.
        if (index >= 0 && index < list.size) {
            return listOf(list[index]) + list.filterIndexed { i, _ -> i != index }
        }
        return list
    }

    fun loadProfile() {
        val aadhaarData = sharedPreferencesStorage.getAadharDetails()[0]
        val aadhaarResponse = Gson().fromJson(aadhaarData, AadharResponse::class.java)

        // Every call replaces transactionId, so after a resume, dialogs and error XML show this
        // new ID rather than the one from an earlier flow.
        transactionId = UUID.randomUUID().toString()
        mainViewModel.fetchBioMetricsStatus(transactionId!!, aadhaarResponse)
    }

}
