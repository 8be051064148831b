/*
 * Drives the Aadhaar registration and unlock screen. It restores a saved identifier from
 * preferences, renders the Compose flow, and wires its callbacks to view-model requests, each sent
 * with a freshly generated transaction ID. Coroutine collectors react to view-model results. A
 * nonce response triggers an outgoing SMS. The SMS-sent broadcast then requests a session token.
 * Profile hints decide which dialog appears. The first session token response stores the model
 * decryption key and IV. transactionId, aadhaarNumber and noncePayload are shared between the
 * collectors, the receiver and the callbacks, so the nonce must arrive before the SMS is sent and
 * the SMS must succeed before the token request.
 */
package `in`.gov.valberio.pehchaan.registration

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.telephony.SmsManager
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valberio.andromeda.v1.common.Apicommon
import com.valberio.andromeda.v1.security.Apisecurityservice
import com.valberio.andromeda.v1.userservice.Apiuserservice
import `in`.gov.valberio.analyticsmod.AnalyticsEvent
import `in`.gov.valberio.analyticsmod.AnalyticsService
import `in`.gov.valberio.analyticsmod.MixpanelAnalyticsService
import `in`.gov.valberio.pehchaan.BaseActivity
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.registration.utils.PehchaanService
import `in`.gov.valberio.pehchaan.utility.AppState
import `in`.gov.valberio.pehchaan.utility.encryption.CryptoUtils
import `in`.gov.valberio.pehchaan.utility.utils.CustomBuild
import `in`.gov.valberio.pehchaan.utility.utils.wrapWithLocale
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.Locale
import java.util.UUID

class RegistrationActivity : BaseActivity() {

    /**
     * The subscription id of the SIM chosen in the flow; the SMS manager and SendSmsDialog use it.
     * Before any choice it is 0.
     */
    @JvmField
    var selectedIndex = 0
    private val subscriptionId get() = selectedIndex
    /**
     * Replaced by a new random UUID before every request, so the error dialog always shows the ID
     * of the most recent call.
     */
    lateinit var transactionId: String
    /**
     * Set when the OTP-verify flow delivers content and cleared on OTP or session-token errors; a
     * null value makes both resendSessionToken and the SMS receiver skip the session token
     * request.
     */
    var noncePayload: Apisecurityservice.NonceResponsePayload? = null
    /**
     * Assigned in onCreate before the receiver is registered, because the receiver's onReceive
     * reads it.
     */
    lateinit var analytics: MixpanelAnalyticsService
    @JvmField
    var isRegistering = false
    /**
     * Makes startRegistration run at most once per activity instance, even though onResume calls
     * it on every resume while the pending flag holds.
     */
    internal var registrationStarted = false
    /**
     * Filled by the UI callback, by the temp_uid fallback just before an SMS is sent, or by
     * startRegistration; every request in this class reads it.
     */
    @JvmField
    var aadhaarNumber:String = ""
    /**
     * The lazy delegate defers the provider lookup until first use, when the activity is already
     * attached; the provider returns the same view model across configuration changes.
     */
    val viewModel: RegistrationViewModel by lazy { ViewModelProvider(this)[RegistrationViewModel::class.java] }
    @JvmField
    var vid: String = ""
    /**
     * Always true; passed into the face-auth intent and into every session token request.
     */
    private val isMinor = true

    /**
     * Compose state holders: setContent reads their values, so assigning any of them recomposes
     * the flow.
     */
    @JvmField
    val isFlowActive = mutableStateOf(false)
    private val nonceReady = mutableStateOf(false)
    private val showDialog = mutableStateOf(false)
    private val skipSms = mutableStateOf(false)
    private val showMobileMismatch = mutableStateOf(false)
    /**
     * The type, title, message and both button texts are written together in the profile-hint
     * collector before showMobileMismatch is switched on.
     */
    private val dialogType = mutableStateOf("")
    private val dialogTitle = mutableStateOf("")
    private val dialogMessage = mutableStateOf("")
    private val primaryButtonText = mutableStateOf("")
    private val secondaryButtonText = mutableStateOf("")

    /**
     * Switched on by the first OpenCv initializer callback and off by the UI callback passed near
     * the end of the flow arguments.
     */
    @JvmField
    val showLoader = mutableStateOf(false)
    @JvmField
    val vidRegistrationPending = mutableStateOf(false)

    /**
     * The random suffix gives each activity instance its own action, so the receiver matches only
     * broadcasts from this instance's sent PendingIntent.
     */
    private val smsSentAction = "SMS_SENT_${UUID.randomUUID()}"

    /**
     * Launchers are created as property initializers because registerForActivityResult must be
     * called before the activity reaches STARTED; result codes other than RESULT_OK are ignored.
     */
    val authLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) RegistrationFlowManager.onAuthSuccess(RegistrationFlowManager.Outcome.PROFILE_UNLOCK)
    }
    /**
     * Used by launchFaceAuth; a successful face capture reports BIOMETRIC_UPDATE to
     * RegistrationFlowManager.
     */
    val faceAuthLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) RegistrationFlowManager.onAuthSuccess(RegistrationFlowManager.Outcome.BIOMETRIC_UPDATE)
        else RegistrationResultCallback(this, 1).onActivityResult(result)
    }
    /**
     * LockActivity's temporary biometric unlock; an OK result continues with face authentication.
     */
    val lockLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), RegistrationResultCallback(this, 0))

        /**
         * Reads the saved language code, defaulting to "en", and wraps the base context in that
         * locale so every resource lookup uses it; runBlocking finishes before the method returns,
         * so super is called exactly once with the localized context.
         */
        override fun attachBaseContext(newBase: Context) {
        runBlocking {
            val storage = SharedPreferencesStorage(newBase)
            val savedLangCode = storage.getString("selected_language") ?: "en"
            val context = wrapWithLocale(newBase, Locale(savedLangCode))
            super.attachBaseContext(context)
        }
    }

    /**
     * Reads Compose state, so calls made inside setContent recompose when the flow toggles
     * isFlowActive.
     */
    fun isProcessing():Boolean {
        return isFlowActive.value
    }

    /**
     * The first callback turns on the loader; the second does nothing.
     */
    fun initOpenCv() {
        OpenCvInitializer(this).loadCvLibrary({ showLoader.value = true }, { })
    }

    /**
     * Example: showErrorDialog("Timeout", "") shows an "Error" dialog reading "Transaction ID:
     * <current id>", a blank line, then "Timeout"; only the origin "weak_network" uses a toast
     * instead.
     */
    fun showErrorDialog(message:String, origin: String?) {
        // Weak network errors are shown as a toast instead of a dialog
        if (origin == "weak_network") {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        } else {
            val text = "Transaction ID: $transactionId \n\n$message"
            AlertDialog.Builder(this)
                .setTitle("Error")
                .setMessage(text)
                .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    /**
     * All onboarding flags are fixed here; only uid, txnId, vid and isVidFlow vary. The result
     * returns through faceAuthLauncher.
     */
    fun launchFaceAuth(uid:String, txnId:String, vid:String?, isVidFlow:Boolean) {
        val intent = Intent(this, FaceAuthActivity::class.java)
        intent.putExtra("UID", uid)
        intent.putExtra("VID", vid)
        intent.putExtra("isVidFlow", isVidFlow)
        intent.putExtra("IsIntentFlow", false)
        intent.putExtra("txnId", txnId)
        intent.putExtra("isProfileAddFlow", false)
        intent.putExtra("isOnBoarding", true)
        intent.putExtra("isMinor", isMinor)
        intent.putExtra("FlowType", "OnBoarding")
        faceAuthLauncher.launch(intent)
    }

    fun setShowDialog(value: Boolean) { showDialog.value = value }
    fun setVidRegistrationPending(value: Boolean) { vidRegistrationPending.value = value }

    /**
     * Marks step 0 as successful and sends a session token request under a new transaction ID; if
     * no nonce payload is held, nothing is sent. Any thrown exception marks step 0 as an error
     * instead.
     */
    private fun resendSessionToken() {
        try {
            viewModel.updateStepState(0, StepState.SUCCESS)
            transactionId = UUID.randomUUID().toString()
            val payload = noncePayload
            if (payload != null) {
                viewModel.sendSessionTokenRequest(payload, aadhaarNumber,
                    isMinor, transactionId)
            }
        } catch (ex: Exception) {
            viewModel.updateStepState(0, StepState.ERROR)
            ex.toString()
        }
    }

    /**
     * Runs in lifecycleScope, so the call is cancelled if the activity is destroyed. Only a
     * successful response shows the body as a toast and continues with resendSessionToken;
     * unsuccessful responses and exceptions mark step 0 as an error.
     */
    fun callSmsApi(aadhaarNumber: String, mobileNumber: String) {
        lifecycleScope.launch {
            try {
                val resp = PehchaanService.api.sendSms("<API_TOKEN>",
                    aadhaarNumber, mobileNumber)
                if (resp.isSuccessful) {
                    val body = resp.body()?.string()
                    Toast.makeText(this@RegistrationActivity, body ?: "", Toast.LENGTH_LONG).show()
                    resendSessionToken()
                } else {
                    viewModel.updateStepState(0, StepState.ERROR)
                }
            } catch (e: Exception) {
                viewModel.updateStepState(0, StepState.ERROR)
                e.message
            }
        }
    }

    private fun setShowMobileMismatch(value: Boolean) { showMobileMismatch.value = value }
    private fun setNonceReady(value: Boolean) { nonceReady.value = value }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used when the navigation collector starts
        // PerformAdditionalAuthenticationActivity.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            transactionId = UUID.randomUUID().toString();
            // If the extra is absent, authSequence stays null and is passed on as null.
            val authSeqBytes = data?.getByteArrayExtra("authCaptureSequence");
            val authSequence = authSeqBytes?.let { Apicommon.AuthCaptureSequence.parseFrom(it) };
            // Without a VID from the view model the unlock request is skipped entirely.
            val v = viewModel.lastVid ?: return;
            viewModel.unlockAadhaar(v, authSequence, transactionId, aadhaarNumber)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharedPreferencesStorage = SharedPreferencesStorage(this);
        val vidFromTempUid = sharedPreferencesStorage.getStringOrEmpty("temp_uid");
        val vidFromRegistrationFlow = sharedPreferencesStorage.getString("vid_registration_uid");
        val vidFromUid = sharedPreferencesStorage.getString("UID");
        // Picks the first non-blank source in priority order: the registration UID, then temp_uid,
        // then UID. Example: with a blank registration UID and temp_uid "1234", vid becomes
        // "1234"; if all three are blank, vid is "".
        vid = listOf<String?>(vidFromRegistrationFlow,vidFromTempUid,vidFromUid).firstOrNull { it.isNullOrBlank().not() }.orEmpty();
        // The preference stores the flag as a string, so only the exact value "true" counts as
        // pending.
        setVidRegistrationPending(sharedPreferencesStorage.getString("vid_registration_pending") == "true");

        // A pending VID registration without a saved session cannot complete, so clear it.
        if (vidRegistrationPending.value && sharedPreferencesStorage.getString("token") != "present") {
            sharedPreferencesStorage.saveString("vid_registration_pending", "false");
            sharedPreferencesStorage.saveString("vid_registration_uid", "");
            setVidRegistrationPending(false);
            vid = "";
        }

        // The flow-type extra, defaulting to "lock"; it is passed to the Compose flow.
        val flowType = intent.getStringExtra("extra_flow_type") ?: "lock";
        analytics = AnalyticsService.service;
        val intentFilter = IntentFilter(smsSentAction);
        // Android 13 and later require an explicit export flag on registerReceiver; ContextCompat
        // applies the same not-exported registration on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(smsSentReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else { ContextCompat.registerReceiver(this, smsSentReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED); };

        setContent {
            // The initial value is null, so isViewLoading stays false until the timer flow emits
            // Fetching.
            val timerState by viewModel.timerEventsFlow.collectAsState(initial = null);
            val bundle = intent.extras;
            val isFirstTime = bundle?.getBoolean("firsttime") ?: false;
            // A full-screen loader covers both a pending VID registration and an active flow.
            val isFullyLoading = vidRegistrationPending.value || isProcessing();
            val isViewLoading = timerState is ApiState.Fetching;
            AadhaarRegistrationFlow(
                this,
                viewModel,
                isViewLoading,
                { text: String, origin: String? -> showErrorDialog(text, origin) },
                { value: String -> aadhaarNumber = value },
                { ready: Boolean -> setNonceReady(ready) },
                { visible: Boolean -> setShowDialog(visible) },
                { initOpenCv() },
                nonceReady.value,
                {
                    // Each UI-triggered request gets its own transaction ID before the view model
                    // is called.
                    transactionId = UUID.randomUUID().toString()
                    lifecycleScope.launch { viewModel.fetchQrCode(aadhaarNumber, transactionId) }
                },
                isProcessing(),
                {
                    transactionId = UUID.randomUUID().toString()
                    viewModel.fetchBioMetricsStatus(aadhaarNumber, transactionId)
                },
                showDialog.value,
                {
                    transactionId = UUID.randomUUID().toString()
                    viewModel.sendCredentialRequest(aadhaarNumber, transactionId)
                },
                { setShowDialog(false) },
                isFirstTime,
                { finish() },
                flowType,
                { startActivity(Intent(this, AboutAadhaarActivity::class.java)) },
                { active: Boolean -> isFlowActive.value = active },
                isFullyLoading,
                { },
                showMobileMismatch.value,
                { setShowMobileMismatch(false) },
                dialogType.value,
                dialogTitle.value,
                dialogMessage.value,
                primaryButtonText.value,
                secondaryButtonText.value,
                showLoader.value,
                { setShowMobileMismatch(false); setShowDialog(false) },
                { showLoader.value = false },
                viewModel.lastVid ?: aadhaarNumber,
            )

            // skipSms is only set by the nonce collector in the staging flavor. Both dialog
            // actions clear it first so the dialog closes: skipping resends the session token,
            // while entering a number goes through the SMS API.
            if (skipSms.value) {
                SendSmsDialog(subscriptionId,
                    { skipSms.value = false; resendSessionToken() },
                    { phoneNumber: String -> skipSms.value = false; callSmsApi(aadhaarNumber, phoneNumber) }
                )
            }
        }

        // The block and its child collectors are suspended while the activity is below RESUMED and
        // cancelled when it is destroyed.
        lifecycleScope.launchWhenResumed {
            launch {
                // Successful profile hints lead straight to a QR code fetch under a new
                // transaction ID.
                viewModel.profileHintEventsFlow.collect { response ->
                    when (response) {
                        is ApiState.Error -> showErrorDialog(response.msg, "")
                        is ApiState.Content -> {
                            transactionId = UUID.randomUUID().toString()
                            viewModel.fetchQrCode(aadhaarNumber, transactionId)
                        }
                        ApiState.Fetching -> {}
                    }
                }
            }
            launch {
                // Only failures of the credential request surface here, as an error dialog.
                viewModel.credentialEventsFlow.collect { response ->
                    when (response) {
                        is ApiState.Error -> showErrorDialog(response.msg, "")
                        is ApiState.Content -> {}
                        ApiState.Fetching -> {}
                    }
                }
            }
            launch {
                // A successful OTP verification delivers the nonce payload that the SMS body and
                // the later session token request both depend on.
                viewModel.otpVerifyEventsFlow.collect { response ->
                    when (response) {
                        is ApiState.Content -> {
                            setNonceReady(true);
                            noncePayload = response.response as Apisecurityservice.NonceResponsePayload;
                            val payload = response.response as Apisecurityservice.NonceResponsePayload;
                            val nonce = payload.nonce;
                            val phoneNumberFromResponse = payload.vmn;
                            // The staging flavor shows SendSmsDialog instead of sending a device
                            // SMS.
                            if (CustomBuild.flavor == "staging") skipSms.value = true
                                else {
                                // Fall back to the default number when the response has no valid 10-digit one
                                val phoneNumber = if (!phoneNumberFromResponse.isNullOrBlank() &&
                                    phoneNumberFromResponse.matches(Regex("^[0-9]{10}$")
                                    )) phoneNumberFromResponse else "1947";
                                // Example: nonce "abc" sent when currentTimeMillis is 123456 gives
                                // "REGN abc 123456".
                                val smsBody = "REGN $nonce ${System.currentTimeMillis()}";
                                try {
                                    // Binds the SMS manager to subscriptionId:
                                    // createForSubscriptionId on Android 12 and later, the static
                                    // factory below that.
                                    val smsManager =
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) getSystemService(SmsManager::class.java)!!
                                            .createForSubscriptionId(subscriptionId)
                                        else SmsManager.getSmsManagerForSubscriptionId(subscriptionId);
                                    // The broadcast is limited to this package and made immutable;
                                    // when the send completes, the system delivers the result code
                                    // to smsSentReceiver through smsSentAction.
                                    val sentPendingIntent = PendingIntent.getBroadcast(this@RegistrationActivity, 0,
                                        Intent(smsSentAction).setPackage(packageName), PendingIntent.FLAG_IMMUTABLE
                                    );
                                    // The receiver reuses this ID for the session token request,
                                    // so it is set before sending.
                                    transactionId = UUID.randomUUID().toString();
                                    // Falls back to the temp_uid read in onCreate so that the
                                    // receiver finds a non-empty number.
                                    if (aadhaarNumber.isEmpty()) aadhaarNumber = vidFromTempUid;
                                    smsManager.sendTextMessage(phoneNumber, null, smsBody,
                                        sentPendingIntent, null);
                                } catch (ex: Exception) {
                                    val mobileNumber = AppState.states.value[""];
                                    viewModel.updateStepState(0, StepState.ERROR);
                                    AnalyticsService.service.enqueue(AnalyticsEvent.ErrorwhileSendingSMS(
                                        mobileNumber.toString(), ex.message.toString()
                                    ));
                                    ex.toString();
                                }
                            }
                        }
                        is ApiState.Error -> { noncePayload = null; setNonceReady(false); showErrorDialog(response.msg, response.mode) }
                        ApiState.Fetching -> {}
                    }
                }
            }
            launch {
                // Face auth is launched when this flow reports Fetching; Content and Error are
                // ignored here.
                viewModel.bioMetricsStatusEventsFlow.collect { response ->
                    when (response) {
                        is ApiState.Content -> {}
                        is ApiState.Error -> {}
                        ApiState.Fetching -> {
                            transactionId = UUID.randomUUID().toString()
                            launchFaceAuth(aadhaarNumber, transactionId, null, false)
                        }
                    }
                }
            }
            launch {
                launch {
                    // Each timer result carries profile hints that decide whether to show a dialog
                    // or continue to the biometric check.
                    viewModel.timerEventsFlow.collect { response ->
                        when (response) {
                            is ApiState.Content -> {
                                val hints = response.response as Apiuserservice.ProfileHintResponsePayload
                                // Either an Aadhaar lock or a biometric lock counts as locked.
                                val isLocked = hints.isAadhaarLocked?.value == true || hints.isBiometricsLocked?.value == true
                                viewModel.setProfileHints(hints)
                                val sessionToken = SharedPreferencesStorage(this@RegistrationActivity).getString("sessionToken")
                                // With no stored token or no flags, both values below fall back to
                                // false, which leads to the "C" branch.
                                val uidFlags = sessionToken?.let { parseJwtPayload(it) }?.let { parseUidGrants(it) }
                                val mobileVerified = uidFlags?.firstOrNull()?.mobileVerified ?: false
                                val mobilePresent = uidFlags?.firstOrNull()?.isMobilePresent ?: false
                                // Example: present but unverified gives "B"; not present gives
                                // "C"; present and verified with a lock only shows the dialog;
                                // present, verified and unlocked starts OpenCv and the biometric
                                // status check.
                                if (!mobileVerified && mobilePresent) {
                                    dialogType.value = "B"
                                    dialogTitle.value = getString(R.string.you_re_registering_with_a_different_number)
                                    dialogMessage.value = getString(R.string.you_can_still_use_the_app_but_some_services_will_need_an_otp_on_your_aadhaar_linked_number)
                                    primaryButtonText.value = getString(R.string.continue_with_this_number)
                                    secondaryButtonText.value = getString(R.string.use_registered_number)
                                    setShowMobileMismatch(true)
                                    if (isLocked) setShowDialog(true)
                                } else if (!mobilePresent) {
                                    dialogType.value = "C"
                                    dialogTitle.value = getString(R.string.your_aadhaar_isn_t_linked_to_a_mobile_number)
                                    dialogMessage.value = getString(R.string.you_can_still_view_and_share_your_aadhaar_but_link_your_number_to_use_all_services)
                                    primaryButtonText.value = getString(R.string.continue_text)
                                    secondaryButtonText.value = getString(R.string.how_to_link_mobile_number)
                                    setShowMobileMismatch(true)
                                    if (isLocked) setShowDialog(true)
                                } else if (isLocked) {
                                    setShowDialog(true)
                                } else {
                                    initOpenCv()
                                    transactionId = UUID.randomUUID().toString()
                                    viewModel.fetchBioMetricsStatus(aadhaarNumber, transactionId)
                                }
                            }
                            is ApiState.Error -> setShowDialog(true)
                            ApiState.Fetching -> {}
                        }
                    }
                }
            }
            launch {
                // Each navigation event opens additional authentication; its result arrives in
                // onActivityResult under 1001.
                viewModel.navigationEventsFlow.collect {
                    val intent = Intent(this@RegistrationActivity, PerformAdditionalAuthenticationActivity::class.java);
                    intent.putExtra("extra", it); intent.putExtra("title", "Unlock Aadhaar");
                    startActivityForResult(intent, 1001);
                }
            };
            launch {
                // A successful integrity result finishes the screen with unlock_success and the
                // last VID as an OK result.
                viewModel.integrityEventsFlow.collect {
                    when (it) {
                        is ApiState.Content -> {
                            val result = Intent(); result.putExtra("unlock_success", true);
                            result.putExtra("unlock_vid", it.response as? String ?: viewModel.lastVid ?: "");
                            setResult(RESULT_OK, result); finish(); }
                        is ApiState.Error -> { showErrorDialog(it.msg, "") }
                        ApiState.Fetching -> {}
                    }
                }
            }
        }

        // The encrypted preferences come from CryptoUtils, built for the current app version and
        // flavor.
        val pref = CryptoUtils(this, CustomBuild.appVersion, CustomBuild.flavor)
        UUID.randomUUID().toString()
        lifecycleScope.launch {
            viewModel.otpSentEventsFlow.collect { response ->
                when (response) {
                    is ApiState.Content -> {
                        // Store the model decryption key and IV only once
                        val ek = pref.encryptedPrefs.getString(pref.keyAlias, "default_value")
                        // Writes only when the slot is empty or still holds the "default_value"
                        // sentinel, so the first session token response's key and IV are kept and
                        // later responses do not overwrite them.
                        if (ek.isNullOrEmpty() || ek == "default_value") {
                            val r = (response.response as RegistrationViewModel.SessionTokenResponse).response
                            pref.encryptedPrefs.edit().putString(pref.keyAlias, r.modelDecryptionKey).apply()
                            pref.encryptedPrefs.edit().putString(pref.ivAlias, r.modelDecryptionIv).apply()
                        }
                    }
                    is ApiState.Error -> { noncePayload = null; showErrorDialog(response.msg, "") }
                    ApiState.Fetching -> {}
                }
            }
        }
    }

    /**
     * Pairs with the registration in onCreate so the receiver does not outlive the activity.
     */
    override fun onDestroy() { super.onDestroy(); unregisterReceiver(smsSentReceiver) }

    /**
     * Runs on every resume; the registrationStarted guard inside startRegistration keeps it to one
     * start.
     */
    override fun onResume() {
        super.onResume();
        val sharedPreferencesStorage = SharedPreferencesStorage(this);
        val vidRegistrationPending = sharedPreferencesStorage.getString("vid_registration_pending");
        val isPending = vidRegistrationPending == "true";
        val token = sharedPreferencesStorage.getString("token");
        val isTokenPresent = token == "present";
        if (isPending && isTokenPresent) { startRegistration(sharedPreferencesStorage); }
    }

    /**
     * Clears the pending state in both Compose and preferences. It chooses the identifier from
     * vid, then the saved registration UID or UID, then the current number. lastVid is reset so
     * the UI falls back to aadhaarNumber, and the credential request is sent under a new
     * transaction ID.
     */
    fun startRegistration(sharedPreferencesStorage: SharedPreferencesStorage) {
        if (registrationStarted) return;
        registrationStarted = true;
        isRegistering = false;
        setVidRegistrationPending(false);
        transactionId = UUID.randomUUID().toString();
        val savedVid = vid.takeIf { it.isNotBlank() } ?: listOf<String?>(
            sharedPreferencesStorage.getString("vid_registration_uid"),
            sharedPreferencesStorage.getString("UID"),
            aadhaarNumber,
        ).firstOrNull { it.isNullOrBlank().not() }.orEmpty();
        aadhaarNumber = savedVid
        sharedPreferencesStorage.saveString("vid_registration_pending", "false");
        viewModel.lastVid = null;
        isFlowActive.value = true;
        viewModel.sendCredentialRequest(aadhaarNumber, transactionId)
    }

    /**
     * resultCode is the code set by the SMS send through the sent PendingIntent.
     */
    private val smsSentReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val mobileNumber = AppState.states.value[""];
            fun logError(msg: String) {
                analytics.enqueue(AnalyticsEvent.SMSSentFail(mobileNumber.toString(), msg))
                viewModel.updateStepState(0, StepState.ERROR)
            };
            when (resultCode) {
                // On success, step 0 is marked successful and the session token request reuses the
                // transaction ID set just before sending.
                Activity.RESULT_OK -> {
                    analytics.enqueue(AnalyticsEvent.SMSSentSuccess(mobileNumber.toString()))
                    viewModel.updateStepState(0, StepState.SUCCESS)
                    if (aadhaarNumber.isNotEmpty()) {
                        val payload = noncePayload
                        if (payload != null) {
                            viewModel.sendSessionTokenRequest(payload, aadhaarNumber, isMinor, transactionId)
                        }
                    } else {
                        analytics.enqueue(AnalyticsEvent.UIDEmpty)
                        AlertDialog.Builder(this@RegistrationActivity)
                            .setTitle("Error")
                            .setMessage(getString(R.string.something_went_wrong_aadhaar_number_is_missing))
                            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                            .setCancelable(true).show()
                    }
                }
                // Each listed failure is logged and marks step 0 as an error; any code not listed
                // falls through with no logging and no step change.
                SmsManager.RESULT_ERROR_GENERIC_FAILURE -> logError("SMS failed: Generic failure")
                SmsManager.RESULT_ERROR_RADIO_OFF -> logError("SMS failed: Radio off")
                SmsManager.RESULT_ERROR_NULL_PDU -> logError("SMS failed: Null PDU")
                SmsManager.RESULT_ERROR_NO_SERVICE -> logError("SMS failed: No service")
                102 -> logError("SMS failed: Network rejects")
                10 -> logError("SMS failed: Network rejects")
                7 -> logError("SMS failed: User denied")
                28 -> logError("SMS failed: User cancel")
            }
        }
    }

    companion object {
        const val ZERO = 0

        /**
         * Shows or hides the activity's loader, the same one the OpenCv callback switches on.
         */
        @JvmStatic
        fun setLoading(activity: RegistrationActivity, loading: Boolean) {
            activity.showLoader.value = loading
        }

        @JvmStatic
        fun setNonceReady(activity: RegistrationActivity, ready: Boolean) {
            activity.setNonceReady(ready)
        }
    }
}
