package `in`.gov.valberio.pehchaan.home

import android.app.ActivityManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.protobuf.ByteString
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
import `in`.gov.valberio.pehchaan.registration.models.createpid.CaptureRequest
import `in`.gov.valberio.pehchaan.registration.models.createpid.CaptureResponse
import `in`.gov.valberio.pehchaan.utility.utils.CustomBuild
import `in`.gov.valberio.pehchaan.utility.utils.MemInfoProvider
import java.security.MessageDigest
import java.util.ArrayList
import java.util.UUID
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.text.Charsets

@Suppress("DEPRECATION")
class MainActivity : BaseActivity() {
    private val viewModel by viewModels<MainActivityViewModel>()
    private var uiState: MutableState<MainActivityViewModel.UiState>? = null
    private var lastResponseData: String? = null
    private var transactionId: String? = null
    private var lastCaptureData: String? = null
    private var lastAuthData: String? = null
    private var lastErrorMessage: String? = null
    private val sharedPreferencesStorage by lazy { SharedPreferencesStorage(applicationContext) }
    /**
     * Request codes must stay distinct because onActivityResult tells results apart by these
     * values alone.
     */
    private val credentialRequestCode = 123
    private val profileRequestCode = 999
    private val pinChangeRequestCode = 1001
    private val authCaptureRequestCode = 1234
    private val eAadhaarRequestCode = 1346
    private val maskedAadhaarRequestCode = 1457

    companion object {
        const val ZERO_CODE = 0

        /**
         * SHA-256 over the uid's UTF-8 bytes, written as lowercase hex with two digits per byte. A
         * 32-byte digest gives a 64-character string that must match the form of the hashes it is
         * compared with.
         */
        private fun hashUid(uid: String): String = MessageDigest.getInstance("SHA-256")
            .apply { update(uid.toByteArray()) }.digest()
            .joinToString("") { "%02x".format(it) }

        /**
         * Out-of-range indexes return the same list. Otherwise a copy is returned without that
         * item, and the input list is not changed.
         */
        private fun <T : Any> removeItemAt(index: Int, list: List<T>): List<T> =
            if (index in list.indices) list.toMutableList().apply { removeAt(index) } else list

        private fun showErrorDialog(
            activity: MainActivity, message: String
        ) {
            val label = "Transaction ID: ${activity.transactionId} \n\n$message"
            // Showing a dialog on a finishing or destroyed activity throws, so the dialog is
            // skipped at that point.
            if (!activity.isFinishing && !activity.isDestroyed) {
                AlertDialog.Builder(activity).apply {
                    setTitle("Error")
                    setMessage(label)
                    setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                }.show()
            }
        }

        /**
         * Reads one claim from the JWT payload, which is the second dot-separated segment in
         * URL-safe Base64 without padding. The signature is not checked. It returns "" when there
         * are fewer than two segments, when decoding or JSON parsing fails, or when the claim is
         * absent.
         */
        private fun extractJwtClaim(jwt: String, claim: String): String {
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
         * Returns (position in responses, raw uid) for each response whose hashed uid appears in
         * hashes. The result keeps the order of responses. The set gives constant-time lookups,
         * and repeated hashes count once.
         */
        private fun findMatchingResponses(
            responses: ArrayList<AadharResponse>, hashes: ProtocolStringList
        ): ArrayList<Pair<Int, String>> {
            val hashSet = hashes.toSet()
            return responses.mapIndexedNotNullTo(ArrayList()) { index, response ->
                response.uid
                    .takeIf { hashUid(it) in hashSet }
                    ?.let { Pair(index, it) }
            }
        }
    }

    /**
     * Forwards the returned SDJwt to the caller as "credential" and finishes. If the extra is
     * missing, the activity stays open and no result is set.
     */
    private val credentialLauncher =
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

    /**
     * Navigates to Services only when "updated" is true. A missing result intent leaves navigation
     * unchanged.
     */
    private val profileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                if (data != null) {
                    val updated = data.getBooleanExtra("updated", false)
                    if (updated) viewModel.triggerNavigateToServices() else viewModel.triggerNavigateToHome()
                }
            }
        }

    /**
     * Reads the first stored Aadhaar entry, so at least one must exist.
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
                // When no sequence bytes were returned, this records the text "null".
                lastCaptureData = authCaptureSequence.toString()
                val aadhaarData = sharedPreferencesStorage.aadharDetails[0]
                val aadhaarResponse = Gson().fromJson(aadhaarData, AadharResponse::class.java)

                // A new transaction id is set before the request so an error dialog shows the id
                // of this request.
                transactionId = UUID.randomUUID().toString()
                viewModel.fetchMaskedAadhaar(aadhaarResponse, transactionId!!)
            }
        }

    private val eAadhaarLauncher =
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
                val aadhaarData = sharedPreferencesStorage.aadharDetails[0]
                val aadhaarResponse = Gson().fromJson(aadhaarData, AadharResponse::class.java)

                transactionId = UUID.randomUUID().toString()
                // Unlike the masked request, this one also passes the capture sequence, which may
                // be null.
                viewModel.fetchEAadhaar(aadhaarResponse, authCaptureSequence, transactionId!!)
            }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Profile/onboarding result: reload the stored profiles, then navigate to Home
        if (requestCode == profileRequestCode && resultCode == RESULT_OK) {
            val aadharDetails = sharedPreferencesStorage.aadharDetails
            // With no stored Aadhaar entry this returns before the when below, so the profile
            // branch there never runs for this result.
            if (aadharDetails.isEmpty()) return
            transactionId = UUID.randomUUID().toString()
            val profileList = sharedPreferencesStorage.profileList
            if (aadharDetails.isEmpty()) {
                Toast.makeText(this, "No profile found. Please add a profile first.", Toast.LENGTH_SHORT).show()
                return
            }
            val aadhaarResponse = Gson().fromJson(aadharDetails[0], AadharResponse::class.java)
            viewModel.updateProfiles(transactionId!!, aadhaarResponse, aadharDetails, profileList)
            viewModel.triggerNavigateToHome()
        }

        // Handle PIN change result
        if (requestCode == pinChangeRequestCode) {
            if (resultCode == RESULT_OK) {
                Toast.makeText(this, "PIN changed successfully!", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "PIN change cancelled or failed", Toast.LENGTH_SHORT).show()
            }
        }

        // Every branch below reads extras from the result intent, so nothing further happens
        // without one.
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

                // Requires that composition has already assigned uiState. The current isLocked
                // value picks the state passed to toggleBiometricLock.
                val currentState = uiState!!.value
                val targetState = if (currentState?.isLocked == true) {
                    AadharControls.ControlType.LockedState.Locked
                } else {
                    AadharControls.ControlType.LockedState.UnLocked
                }

                viewModel.toggleBiometricLock(
                    transactionId ?: "",
                    targetState,
                    authCaptureSequence
                )
            }

            requestCode == profileRequestCode && resultCode == RESULT_OK -> {
                if (data.getBooleanExtra("updated", false)) {
                    viewModel.triggerNavigateToServices()
                } else {
                    viewModel.triggerNavigateToHome()
                }
            }

            requestCode == credentialRequestCode && resultCode == RESULT_OK -> {
                val credential = data.getStringExtra("SDJwt")
                if (credential != null) {
                    val returnIntent = Intent()
                    returnIntent.putExtra("credential", credential)
                    setResult(RESULT_OK, returnIntent)
                    finish()
                }
            }

            requestCode == eAadhaarRequestCode && resultCode == RESULT_OK -> {
                val authCaptureSequenceBytes =
                    data.getByteArrayExtra("authCaptureSequence")
                val authCaptureSequence = if (authCaptureSequenceBytes != null) {
                    Apicommon.AuthCaptureSequence.parseFrom(authCaptureSequenceBytes)
                } else {
                    null
                }
                authCaptureSequence.toString()
                val aadhaarData = sharedPreferencesStorage.aadharDetails[0]
                val aadhaarResponse = Gson().fromJson(aadhaarData, AadharResponse::class.java)

                transactionId = UUID.randomUUID().toString()
                viewModel.fetchEAadhaar(aadhaarResponse, authCaptureSequence, transactionId!!)
            }

            requestCode == maskedAadhaarRequestCode && resultCode == RESULT_OK -> {
                val authCaptureSequenceBytes =
                    data.getByteArrayExtra("authCaptureSequence")
                (if (authCaptureSequenceBytes != null) {
                    Apicommon.AuthCaptureSequence.parseFrom(authCaptureSequenceBytes)
                } else {
                    null
                }).toString()
                val aadhaarData = sharedPreferencesStorage.aadharDetails[0]
                val aadhaarResponse = Gson().fromJson(aadhaarData, AadharResponse::class.java)

                transactionId = UUID.randomUUID().toString()
                viewModel.fetchMaskedAadhaar(aadhaarResponse, transactionId!!)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A request extra routes to a handler chosen by intentAction. Any other action, including
        // none, is treated as a capture XML request.
        val incomingRequest = intent.getStringExtra("request")
        val intentAction = intent.getStringExtra("intentAction")
        if (incomingRequest != null) {
            when (intentAction) {
                "in.gov.valberio.pehchaan.INTENT_REQUEST" -> viewModel.onIntentResult(incomingRequest)

                "in.gov.valberio.pehchaan.WEB_INTENT_REQUEST" -> viewModel.onWebIntentResult(incomingRequest)

                "in.gov.valberio.pehchaan.OPENID_REQUEST" -> viewModel.onOpenIDIntentResult(incomingRequest)

                else -> {
                    // The request's own txnID is stored first so every finishWithError below
                    // echoes it in the error response.
                    transactionId = CaptureRequest.captureRequestFromXML(incomingRequest).txnID
                    // This is deferred so the integrity listener starts only after every request
                    // check has passed. A failed verification finishes with ShakeNotVerified.
                    val verifyIntegrity = {
                        ShakeIntegrity.startListening(
                            cloudProjectNo = 0L, context = this
                        ) { isVerified, status, error ->
                            if (isVerified) {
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

                    val memInfoProvider = MemInfoProvider(this)
                    val captureReq = try {
                        CaptureRequest.captureRequestFromXML(incomingRequest)
                    } catch (ex: Exception) {
                        null
                    }

                    // Checks run in this order: parse, enableAutoCapture, env against build
                    // flavor, low-RAM device. The first failure finishes with its error and skips
                    // the rest. Only when all pass does the integrity listener start.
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
                        val captureError = CaptureError.InvalidXMLInput
                        val errorInfo = ErrorInformation(
                            captureError.code, captureError.message, "enableAutoCapture in wrong"
                        )
                        finishWithError(
                            errorCode = errorInfo.errorCode,
                            errorMessage = errorInfo.errorMsg
                        )

                    } else if (!when (CustomBuild.getFlavor()) {
                            "staging" -> captureReq.env == "S"
                            "preProd" -> captureReq.env == "PP"
                            "beta" -> captureReq.env == "B"
                            "prod" -> captureReq.env == "P"
                            else -> false
                        }) {

                        val captureError = CaptureError.EnvMisMatch
                        val errorInfo = ErrorInformation(
                            captureError.code, captureError.message, "mismatch value of env"
                        )
                        finishWithError(
                            errorCode = errorInfo.errorCode,
                            errorMessage = errorInfo.errorMsg
                        )
                    } else if (memInfoProvider.context.getSystemService(ActivityManager::class.java)?.isLowRamDevice ?: false) {

                        val captureError = CaptureError.UnsupportedDevice
                        val errorInfo = ErrorInformation(
                            captureError.code, captureError.message, "not enough resource"
                        )
                        finishWithError(
                            errorCode = errorInfo.errorCode,
                            errorMessage = errorInfo.errorMsg
                        )
                    } else {
                        verifyIntegrity.invoke()
                    }
                }
            }
        }

        setContent {
            // uiState is assigned only during first composition. The collectors below write
            // through uiState?., so any emission that arrives while it is still null is dropped.
            uiState = androidx.compose.runtime.remember {
                mutableStateOf(MainActivityViewModel.UiState())
            }

            PehchaanTheme { innerPadding ->
                `in`.gov.valberio.pehchaan.ui.theme.MainLayout(
                    navController = null,
                    homeScreenUi = {
                        Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
                            // Before composition has assigned uiState, nothing is drawn.
                            val localUiState = (uiState ?: return@Box).value
                            HomeScreen(
                                appBar = {
                                    // Hide toolbar/title bar for main activity
                                    Box(modifier = Modifier)
                                },
                                bottomNav = {
                                    // Hide bottom nav for main activity
                                    Box(modifier = Modifier)
                                },
                                padding = innerPadding
                            ) {
                                HomeScreenContent(
                                    uiState = localUiState,
                                    viewModel = viewModel,
                                    onLocalUiStateUpdate = { newState ->
                                        uiState?.value = newState
                                    },
                                    onExcludeAadhaar = { view, pos ->
                                        val uiCurrent = localUiState
                                        val list = uiCurrent.uidData.toMutableList()
                                        val shareHashMap = uiCurrent.shareHashMap.copy()
                                        viewModel.excludeAadhaar(view, pos, list, shareHashMap)

                                        transactionId = UUID.randomUUID().toString()
                                        val aadhaarData = sharedPreferencesStorage.aadharDetails[0]
                                        val aadhaarResponse = Gson().fromJson(aadhaarData, AadharResponse::class.java)
                                        viewModel.fetchBioMetricsStatus(transactionId!!, aadhaarResponse)
                                    },
                                    onShowVidInfoFullScreen = { uiCurrent, relyingParty ->
                                        // Get reason from relyingParty.purpose
                                        val reason = relyingParty.purpose.takeIf { it.isNotEmpty() } ?: "identity verification"

                                        viewModel.getVidInfoFullScreen(
                                            transactionId = transactionId ?: "",
                                            purpose = CaptureIntentRequest.Purpose.Pairwise,
                                            relyingParty = relyingParty,
                                            captureTime = System.currentTimeMillis().toString(), // Convert Long to String
                                            shouldSaveConsent = uiCurrent.isTextChecked,
                                            reason = reason,
                                            mobileNumber = uiCurrent.input,
                                            newUIContent = uiCurrent.newUIContent,
                                            profileByteString = localUiState.profileByteString ?: ByteString.EMPTY
                                        )
                                    }
                                )
                            }
                        }
                    }
                )
            }
        }

        // Replaces the whole UI state. The collectors below each overwrite one field, so for any
        // field the most recent emission from either source wins.
        lifecycleScope.launch { viewModel.uiState.collectLatest { uiState?.value = it } }
        lifecycleScope.launch {
            viewModel.callbackData.collectLatest { callbackState ->
                val intentRequest = callbackState.captureRequest
                val captchaBytes = callbackState.captcha
                // A result is set only for requests not meant for this app that also carry captcha
                // bytes. The activity stays open, and the caller receives the result when it
                // finishes.
                if (intentRequest.isNotForApp() && captchaBytes != null) {
                    Handler(Looper.getMainLooper()).post {
                        lastCaptureData = captchaBytes.toString(Charsets.UTF_8)
                        setResult(
                            RESULT_OK, getResponseIntent(null, captchaBytes)
                        )
                    }
                }
                // Resets the capture call state after every emission, whether or not a result was
                // set.
                Handler(Looper.getMainLooper()).post { viewModel.getCaptureCallUiState(null) }
            }
        }
        lifecycleScope.launch {
            viewModel.callbackOpenIDData.collectLatest { openID ->
                if (openID.claims.isNotEmpty() && openID.claims["powerEMANDATE"].isNullOrEmpty()
                        .not()
                ) {
                    val returnIntent = Intent()
                    returnIntent.putExtra("powerEMANDATE", openID.claims["powerEMANDATE"])
                    setResult(RESULT_OK, returnIntent)
                    finish()
                } else if (openID.intent.isEmpty().not()) {
                    lastCaptureData = openID.intent
                    setResult(RESULT_OK, getResponseIntent(openID.intent, null))
                }
                // A fresh transaction id follows every OpenID emission, so later calls never reuse
                // the previous one.
                transactionId = UUID.randomUUID().toString()
                viewModel.getOpenIdCallUiState(null)

            }
        }
        lifecycleScope.launch {
            viewModel.callbackVidInfoData.collectLatest { vidInfoData ->
                if (vidInfoData.relyingPartyRequest.responseString.isEmpty().not()) {
                    setResult(
                        RESULT_OK,
                        getResponseIntent(vidInfoData.relyingPartyRequest.responseString, null)
                    )
                }
                viewModel.getCaptureCallUiState(null)
            }
        }
        lifecycleScope.launch {
            // Null emissions are ignored. An error message is shown once and then cleared in the
            // view model, so it is not shown again.
            viewModel.responseData.collectLatest {
                if (it == null) return@collectLatest
                lastResponseData = it.responseString
                lastErrorMessage = it.errorMessage
                if (it.errorMessage != null) lastErrorMessage = it.errorMessage

                it.errorMessage?.let { message ->
                    showErrorDialog(this@MainActivity, message)
                    viewModel.clearError()
                }
            }
        }

        lifecycleScope.launch {
            viewModel.navigationEvent.collectLatest {
            }
        }

        lifecycleScope.launch {
            viewModel.onBoardingNavigationEvent.collectLatest { event ->
                when (event) {
                    is MainActivityViewModel.OnBoardingNavigationEvent.NavigatetoProfileScreeen -> {
                        val intent = Intent(this@MainActivity, ProfileActivity::class.java).apply {
                            putExtra(ProfileActivity.PROFILE_DATA, event.responseData)
                            putExtra(ProfileActivity.LIST_DATA_PROVIDER, event.listDataProvider)
                        }
                        profileLauncher.launch(intent)
                    }

                    is MainActivityViewModel.OnBoardingNavigationEvent.NavigateToMobileScreen -> {
                        val intent =
                            Intent(this@MainActivity, MobileVerificationActivity::class.java)
                        startActivity(intent)
                    }

                    is MainActivityViewModel.OnBoardingNavigationEvent.NavigateToLanguageScreen -> {
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.newUIContent.collectLatest { newUIContent ->
                uiState?.value = uiState?.value?.copy(newUIContent = newUIContent) ?: MainActivityViewModel.UiState(newUIContent = newUIContent)
            }
        }

        lifecycleScope.launch {
            viewModel.toggleAuthentication.collectLatest { toggleAuthentication ->
                uiState?.value = uiState?.value?.copy(toggleAuthentication = toggleAuthentication) ?: MainActivityViewModel.UiState(toggleAuthentication = toggleAuthentication)
            }
        }

        lifecycleScope.launch {
            viewModel.textConfirmation.collectLatest { textConfirmation ->
                uiState?.value = uiState?.value?.copy(textConfirmation = textConfirmation) ?: MainActivityViewModel.UiState(textConfirmation = textConfirmation)
            }
        }

        lifecycleScope.launch {
            // Closing the full-screen UI always reports RESULT_CANCELED with an empty response.
            viewModel.closeFullScreenUI.collectLatest { closeFullScreenUI ->
                setResult(RESULT_CANCELED, getResponseIntent(null, null))

                viewModel.getCaptureCallUiState(null)
            }
        }

        lifecycleScope.launch {
            viewModel.openPinDialog.collectLatest { openPinDialog ->
                uiState?.value = uiState?.value?.copy(openPinDialog = openPinDialog) ?: MainActivityViewModel.UiState(openPinDialog = openPinDialog)
            }
        }
        lifecycleScope.launch {
            viewModel.openNoticeDialog.collectLatest { openNoticeDialog ->
                uiState?.value = uiState?.value?.copy(openNoticeDialog = openNoticeDialog) ?: MainActivityViewModel.UiState(openNoticeDialog = openNoticeDialog)
            }
        }
        lifecycleScope.launch {
            viewModel.openShareAadhaarScreen.collectLatest { openShareAadhaarScreen ->
                uiState?.value = uiState?.value?.copy(openShareAadhaarScreen = openShareAadhaarScreen) ?: MainActivityViewModel.UiState(openShareAadhaarScreen = openShareAadhaarScreen)

            }
        }
        lifecycleScope.launch {
            viewModel.currentSelectedProfile.collectLatest { currentSelectedProfile ->
                uiState?.value = uiState?.value?.copy(currentSelectedProfile = currentSelectedProfile) ?: MainActivityViewModel.UiState(currentSelectedProfile = currentSelectedProfile)

            }
        }
        lifecycleScope.launch {
            viewModel.openPANVerification.collectLatest { isPANVerification ->
                uiState?.value = uiState?.value?.copy(isPANVerification = isPANVerification) ?: MainActivityViewModel.UiState(isPANVerification = isPANVerification)

            }
        }
        lifecycleScope.launch {
            // The PAN verification flag is carried over explicitly while the loading animation
            // changes.
            viewModel.toggleLoadingAnimation.collectLatest { toggleLoadingAnimation ->

                uiState?.value = uiState?.value?.copy(
                    isPANVerification = uiState?.value?.isPANVerification == true,
                    loadingAnimation = toggleLoadingAnimation
                )
                    ?: MainActivityViewModel.UiState(loadingAnimation = toggleLoadingAnimation)


            }
        }
        // Only the Loading field is replaced, and the rest of the state is kept.
        lifecycleScope.launch {
            viewModel.Loading.collectLatest {
                uiState?.value = uiState?.value?.copy(Loading = it)
                    ?: MainActivityViewModel.UiState(Loading = it)

            }
        }
        lifecycleScope.launch {
            viewModel.uidData.collectLatest { listOfAadhaar ->
                val newState = uiState?.value?.copy(uidData = listOfAadhaar)
                    ?: MainActivityViewModel.UiState(
                        uidData = listOfAadhaar,
                    )
                uiState?.value = newState
            }
        }
        lifecycleScope.launch {
            viewModel.shareHashMap.collectLatest { shareHashMap ->
                val newState = uiState?.value?.copy(shareHashMap = shareHashMap)
                    ?: MainActivityViewModel.UiState(
                        shareHashMap = shareHashMap
                    )
                uiState?.value = newState
            }
        }
    }

    /**
     * Biometrics status is refreshed on every resume, but only when at least one Aadhaar entry is
     * stored.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsService.service.enqueue(AnalyticsEvent.MainInfoScreen)

        if (sharedPreferencesStorage.aadharDetails.isNotEmpty()) {
            loadProfile()
        }
    }

    /**
     * Errors go back with RESULT_OK. The outcome is carried in the pidData XML built from the
     * error code and message, so callers must read the XML, not the result code.
     */
    private fun finishWithError(errorCode: Int, errorMessage: String) {
        val capturePIDResponse = CaptureResponse.forError(errorCode, errorMessage, transactionId).toXML()
        val resultIntent = Intent().apply {
            putExtra("pidData", capturePIDResponse)
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    // Returns the list with the item at the given index moved to the front
    private fun moveItemToFront(index: Int, list: List<String>): List<String> {
        if (index >= 0 && index < list.size) {
            return listOf(list[index]) + list.filterIndexed { i, _ -> i != index }
        }
        return list
    }

    /**
     * Callers must ensure a stored Aadhaar entry exists; only the first one is used. Each call
     * starts a new transaction id.
     */
    private fun loadProfile() {
        val aadhaarData = sharedPreferencesStorage.aadharDetails[0]
        val aadhaarResponse = Gson().fromJson(aadhaarData, AadharResponse::class.java)

        transactionId = UUID.randomUUID().toString()
        viewModel.fetchBioMetricsStatus(transactionId!!, aadhaarResponse)
    }

}
