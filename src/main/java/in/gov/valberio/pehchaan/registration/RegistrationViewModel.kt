/*
 * Runs the registration screen's setup work. It checks network strength, creates an RSA key pair
 * in the Android keystore (in StrongBox when the device has it), fetches a nonce, and launches the
 * credential, biometrics status, session token, unlock and timer work on the view model's scope.
 * Results reach the UI through one-shot SharedFlows for events, and through StateFlows for the two
 * SIM setup steps, the VID state and a queue of profile hints. Setup steps are replaced as whole
 * lists, and each step may own a countdown job that is cancelled before the step is replaced. In
 * fetchNonce, key generation and its alias check must succeed before the nonce request is sent.
 */
package `in`.gov.valberio.pehchaan.registration

import android.app.Application
import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.valberio.andromeda.v1.common.Apicommon
import com.valberio.andromeda.v1.credential.Apicredentialserver
import com.valberio.andromeda.v1.security.Apisecurityservice
import com.valberio.andromeda.v1.userservice.Apiuserservice
import com.valberio.network.DeviceInfo

import dagger.hilt.android.lifecycle.HiltViewModel

import `in`.gov.valberio.analyticsmod.AnalyticsEvent
import `in`.gov.valberio.analyticsmod.AnalyticsService
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.util.NetworkStrengthChecker
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.network.PendingAuth

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import java.math.BigInteger
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.util.Calendar
import java.util.Date
import javax.security.auth.x500.X500Principal

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Hilt supplies only the Application. Storage, the network checker and every flow are created
 * inside the view model, so they live exactly as long as it does.
 */
@HiltViewModel
class RegistrationViewModel @Inject constructor(
    application: Application,
) : AndroidViewModel(application) {

    /**
     * Both fields hold the Application itself, not an activity, so keeping them in the view model
     * does not hold on to any screen.
     */
    val applicationContext: Context = application
    internal val hostContext: Context = application

    /**
     * Created on first access to value, so constructing the view model does not open preferences.
     * fetchNonce uses it to store or clear sut and nonce.
     */
    internal val preferencesStorage: Lazy<SharedPreferencesStorage> = lazy {
        SharedPreferencesStorage(applicationContext)
    }
    /**
     * Built eagerly. Only fetchNonce calls checkNetworkStatus on it.
     */
    val networkStrengthChecker = NetworkStrengthChecker(applicationContext)

    /**
     * Every request of this view model runs here, so it is cancelled when the view model is
     * cleared.
     */
    @JvmField
    val scope: CoroutineScope = viewModelScope

    /**
     * The VID the user entered last; null while the flow works with the Aadhaar number.
     */
    @JvmField
    var lastVid: String? = null
    @JvmField
    var enteredUid: String? = null

    /**
     * Cached FCM token and Base64 Play Integrity response of the current registration attempt,
     * reused by a retried session token request.
     */
    var pendingTxnId: String? = null
    var pendingUid: String? = null

    /**
     * Null means no network dialog. fetchNonce sets NoNetwork or WeakNetwork and passes along the
     * access token it was given; nothing here sets the state back to null.
     */
    val sessionTokenState = MutableStateFlow<NetworkDialogState?>(null)
    /**
     * Pairs a session token payload with the transaction id it was requested under.
     */
    data class SessionTokenResponse(val response: Apisecurityservice.SessionTokenResponsePayload, val txnId: String)

    /**
     * Declared in the same order in which setProfileHints checks the payload flags.
     */
    enum class ProfileHintType { UID_INACTIVE, ALREADY_REGISTERED, AADHAAR_LOCKED, BIOMETRICS_LOCKED, HOF_AUTH_REQUIRED }
    data class ProfileHintUi(@JvmField val type: ProfileHintType, @JvmField val title: String, @JvmField val message: String)

    /**
     * Index 0 is the SMS-sending step and index 1 the mobile verification step. updateStepState,
     * startTimerForStep and fetchNonce address steps by these positions, and resetSetupSteps must
     * rebuild the same two entries in the same order.
     */
    internal val setupStepsState = MutableStateFlow(
        listOf(
            SimSetupStep(
                title = hostContext.getString(R.string.sending_verification_sms),
                successMessage = hostContext.getString(R.string.sms_sent_successfully),
                errorMessage = hostContext.getString(R.string.unable_to_send_sms)
            ),
            SimSetupStep(
                title = hostContext.getString(R.string.verifying_mobile_number),
                successMessage = hostContext.getString(R.string.mobile_verified),
                errorMessage = hostContext.getString(R.string.mobile_verification_failed)
            )
        )
    )

    /**
     * Exposes the same object under the read-only type, so updates to setupStepsState reach
     * collectors of this flow.
     */
    val setupStepsFlow: StateFlow<List<SimSetupStep>> = setupStepsState

    /**
     * Created with no replay and no buffer. emit suspends until every current collector has taken
     * the value, and a value emitted while nobody collects is lost. The same holds for every event
     * flow below.
     */
    internal val otpSentEvents = MutableSharedFlow<ApiState<Any>>()
    val otpSentEventsFlow: SharedFlow<ApiState<Any>> = otpSentEvents

    /**
     * fetchNonce emits Fetching first, then at most one Error or Content for that call.
     */
    internal val otpVerifyEvents = MutableSharedFlow<ApiState<Any>>()
    val otpVerifyEventsFlow: SharedFlow<ApiState<Any>> = otpVerifyEvents

    internal val profileHintEvents = MutableSharedFlow<ApiState<Any>>()
    val profileHintEventsFlow: SharedFlow<ApiState<Any>> = profileHintEvents

    internal val credentialEvents = MutableSharedFlow<ApiState<Any>>()
    val credentialEventsFlow: SharedFlow<ApiState<Any>> = credentialEvents

    internal val bioMetricsStatusEvents = MutableSharedFlow<ApiState<Any>>()
    val bioMetricsStatusEventsFlow: SharedFlow<ApiState<Any>> = bioMetricsStatusEvents

    internal val timerEvents = MutableSharedFlow<ApiState<Any>>()
    val timerEventsFlow: SharedFlow<ApiState<Any>> = timerEvents

    internal val integrityEvents = MutableSharedFlow<ApiState<Any>>()
    val integrityEventsFlow: SharedFlow<ApiState<Any>> = integrityEvents

    /**
     * Carries PendingAuth values rather than ApiState, so collectors receive the value directly.
     */
    internal val navigationEvents = MutableSharedFlow<PendingAuth>()
    val navigationEventsFlow: SharedFlow<PendingAuth> = navigationEvents

    /**
     * Empty is the starting state. Success and Error carry the VID or the message to show.
     */
    sealed interface VidUiState {
        object Empty : VidUiState
        object Loading : VidUiState
        data class Success(val vid: String) : VidUiState
        data class Error(val message: String) : VidUiState
    }

    internal val vidState = MutableStateFlow<VidUiState>(VidUiState.Empty)
    val vidStateFlow: StateFlow<VidUiState> = vidState.asStateFlow()
    /**
     * Works as a queue: the UI shows the head, and removeFirstProfileHint pops it.
     */
    internal val profileHintsState = MutableStateFlow<List<ProfileHintUi>>(emptyList())
    @JvmField
    val profileHintsFlow: StateFlow<List<ProfileHintUi>> = profileHintsState.asStateFlow()

    /**
     * Up to 5 attempts, 500 ms apart and doubling, happen before either callback runs. A failure
     * resumes with the exception, so the caller's catch handles it.
     */
    internal suspend fun getPlayIntegrityResponse(requestHash: String): String = suspendCoroutine { continuation ->
        val playIntegrityService = PlayIntegrityServiceImpl(applicationContext)
        // The analytics event is queued before the integrity request starts and is tagged with the
        // same request hash.
        AnalyticsService.service.enqueue(AnalyticsEvent.PlayIntegrityApiTrigger(requestHash))
        PlayIntegrityServiceImpl.requestIntegrityToken(
            5,
            500L,
            IntegrityManagerFactory.a(applicationContext),
            playIntegrityService,
            requestHash,
            PlayIntegritySuccessCallback(continuation, requestHash),
            PlayIntegrityFailureCallback(continuation)
        )
    }

    /**
     * Drops the cached FCM token and integrity response, so the next attempt fetches both again.
     */
    fun clearPendingState() {
        // fetchNonce calls this on every nonce failure after the key step, together with clearing
        // the stored sut and nonce.
        pendingTxnId = null
        pendingUid = null
    }

    /**
     * Downloads the credential (VC_DOWNLOAD) under the transaction id token; its result arrives on
     * profileHintEventsFlow.
     */
    fun sendCredentialRequest(uid: String, token: String) {
        // The payload, including the Android id of the device, is built on the caller's thread
        // before the coroutine starts.
        val payload = Apicredentialserver.CredentialRequestPayload.newBuilder()
            .setUid(uid)
            .setDeviceId(DeviceInfo.getAndroidId(applicationContext))
            .build()
        // Launched in the view model scope, so clearing the view model cancels the request.
        scope.launch {
            sendCredentialRequestCoroutine(token, payload)
        }
    }

    /**
     * The result arrives on bioMetricsStatusEventsFlow.
     */
    fun fetchBioMetricsStatus(uid: String, token: String) {
        scope.launch {
            // The trailing () invokes the lambda object inside the coroutine.
            FetchBioMetricsStatusLambda(this@RegistrationViewModel, uid, token)()
        }
    }

    fun sendSessionTokenRequest(
        noncePayload: Apisecurityservice.NonceResponsePayload,
        uid: String,
        isMinor: Boolean,
        txnId: String,
    ) {
        scope.launch {
            // Resolves to the top-level overload that takes the view model as its first argument,
            // not to this method, so there is no recursion.
            sendSessionTokenRequest(this@RegistrationViewModel, noncePayload, uid, isMinor, txnId)
        }
    }

    fun unlockAadhaar(vid: String, authCapture: Apicommon.AuthCaptureSequence?, txnId: String, uid: String) {
        scope.launch {
            // As with sendSessionTokenRequest, this calls the top-level overload that receives the
            // view model.
            unlockAadhaar(this@RegistrationViewModel, vid, authCapture, txnId, uid)
        }
    }

    fun removeFirstProfileHint() {
        // drop(1) on an empty list returns an empty list, so extra calls leave the state
        // unchanged.
        profileHintsState.value = profileHintsState.value.drop(1)
    }

    /**
     * Running timers are cancelled first. Otherwise their next tick would write remainingTime
     * into the fresh list.
     */
    fun resetSetupSteps() {
        for (step in setupStepsState.value) {
            step.timerJob?.cancel()
        }
        setupStepsState.value = listOf(
            SimSetupStep(
                title = hostContext.getString(R.string.sending_verification_sms),
                successMessage = hostContext.getString(R.string.sms_sent_successfully),
                errorMessage = hostContext.getString(R.string.unable_to_send_sms)
            ),
            SimSetupStep(
                title = hostContext.getString(R.string.verifying_mobile_number),
                successMessage = hostContext.getString(R.string.mobile_verified),
                errorMessage = hostContext.getString(R.string.mobile_verification_failed)
            )
        )
    }

    /**
     * The order of these checks is the order hints are shown, because removeFirstProfileHint
     * removes the head. The whole list is replaced, so undismissed hints are lost. It is empty
     * when no flag is set.
     */
    fun setProfileHints(payload: Apiuserservice.ProfileHintResponsePayload) {
        val hints = ArrayList<ProfileHintUi>()
        // Each hint takes its title from a local string resource and its message from the server
        // payload. If only alreadyRegistered and isAadhaarLocked are set, the list is
        // [ALREADY_REGISTERED, AADHAAR_LOCKED], and one removeFirstProfileHint leaves
        // [AADHAAR_LOCKED].
        if (payload.isUidInactive.value) {
            hints.add(
                ProfileHintUi(
                    ProfileHintType.UID_INACTIVE,
                    hostContext.getString(R.string.your_aadhaar_is_inactive),
                    payload.isUidInactive.message
                )
            )
        }
        if (payload.alreadyRegistered.value) {
            hints.add(
                ProfileHintUi(
                    ProfileHintType.ALREADY_REGISTERED,
                    hostContext.getString(R.string.you_have_already_registered),
                    payload.alreadyRegistered.message
                )
            )
        }
        if (payload.isAadhaarLocked.value) {
            hints.add(
                ProfileHintUi(
                    ProfileHintType.AADHAAR_LOCKED,
                    hostContext.getString(R.string.your_aadhaar_is_locked),
                    payload.isAadhaarLocked.message
                )
            )
        }
        if (payload.isBiometricsLocked.value) {
            hints.add(
                ProfileHintUi(
                    ProfileHintType.BIOMETRICS_LOCKED,
                    hostContext.getString(R.string.your_biometrics_are_locked),
                    payload.isBiometricsLocked.message
                )
            )
        }
        if (payload.isHofAuthRequired.value) {
            hints.add(
                ProfileHintUi(
                    ProfileHintType.HOF_AUTH_REQUIRED,
                    hostContext.getString(R.string.your_hof_auth_is_required),
                    payload.isHofAuthRequired.message
                )
            )
        }
        profileHintsState.value = hints
    }

    /**
     * Puts the step into LOADING and counts its remaining time down from 60, one tick per second;
     * a step still LOADING at the end becomes ERROR. index must be 0 or 1.
     */
    fun startTimerForStep(index: Int) {
        // Cancelling the previous countdown for this index means only one timer writes to the
        // step.
        setupStepsState.value[index].timerJob?.cancel()
        val job = scope.launch {
            // this is the newly launched coroutine's scope, handed to the top-level timer function
            // together with the view model and index.
            startTimerForStep(this@RegistrationViewModel, index, this)
        }
        // A copy of the list is changed and then assigned, so StateFlow sees a new value. For
        // example, index 1 becomes LOADING with remainingTime 60 and the new job, while step 0 is
        // carried over unchanged.
        val steps = ArrayList(setupStepsState.value)
        steps[index] = steps[index].copy(state = StepState.LOADING, remainingTime = 60, timerJob = job)
        setupStepsState.value = steps
    }

    fun updateStepState(stepId: Int, state: StepState) {
        // StateFlow emits only when the new value differs from the old one, so a fresh list with
        // the one replaced step is assigned. A stepId outside the list throws
        // IndexOutOfBoundsException.
        val steps = ArrayList(setupStepsState.value)
        steps[stepId] = steps[stepId].copy(state = state)
        setupStepsState.value = steps
    }

    fun fetchNonce(accessToken: String) {
        scope.launch {
            // Step 0 shows loading before the network check, so every early exit below has to set
            // it back to ERROR itself.
            updateStepState(
                stepId = 0,
                state = StepState.LOADING
            )
            otpVerifyEvents.emit(ApiState.Fetching)

            // Check network strength before calling the nonce API
            val networkStatus = networkStrengthChecker.checkNetworkStatus()
            // Only NO_NETWORK and WEAK stop the flow; any other strength continues to key
            // generation.
            when (networkStatus.strength) {
                NetworkStrengthChecker.NetworkStrength.NO_NETWORK -> {
                    updateStepState(
                        stepId = 0,
                        state = StepState.ERROR
                    )
                    sessionTokenState.value = NetworkDialogState.NoNetwork(accessToken)
                    otpVerifyEvents.emit(
                        ApiState.Error(
                            "No internet connection. Please check your network settings.",
                            "no_network"
                        )
                    )
                    AnalyticsService.service!!.enqueue(
                        AnalyticsEvent.NonceApiFailed(
                            errorMsg = "Network Error",
                            errorCode = "NO_NETWORK",
                            causeForIssue = "No internet connection",
                            itrError = ""
                        )
                    )
                    // Returns before key generation, so pending values and the stored sut and
                    // nonce are left untouched.
                    return@launch
                }

                NetworkStrengthChecker.NetworkStrength.WEAK -> {
                    updateStepState(
                        stepId = 0,
                        state = StepState.ERROR
                    )
                    sessionTokenState.value = NetworkDialogState.WeakNetwork(networkStatus.details, accessToken)
                    otpVerifyEvents.emit(
                        ApiState.Error(
                            "Your network connection is too weak. Please move to a better location or switch to a stronger network.",
                            "weak_network"
                        )
                    )
                    AnalyticsService.service!!.enqueue(
                        AnalyticsEvent.NonceApiFailed(
                            errorMsg = "Network Error",
                            errorCode = "WEAK_NETWORK",
                            causeForIssue = networkStatus.details,
                            itrError = ""
                        )
                    )
                    return@launch
                }

                else -> { /* other strengths proceed */
                }
            }


            // Generate the attestation key
            val keyReady = withContext(Dispatchers.IO) {
                // Runs on the IO dispatcher because keystore loading and key generation block. Any
                // exception from this block ends in the catch below and yields false.
                try {
                    // Verify KeyStore is available and ready
                    val ks = KeyStore.getInstance("AndroidKeyStore")
                    // load(null) initialises the Android keystore. If it throws, the error path
                    // below reports the exception's class name.
                    ks.load(null)

                    // Generate key in StrongBox, falling back to TEE when StrongBox is unavailable
                    try {
                        // Asking for StrongBox throws StrongBoxUnavailableException on devices
                        // without it, which triggers the second attempt without StrongBox.
                        generateKeyPair(strongBoxBacked = true)
                    } catch (strongBoxEx: android.security.keystore.StrongBoxUnavailableException) {
                        // An exception thrown by this fallback is not caught by the sibling catch
                        // below; it propagates to the outer catch and reports key_gen_error.
                        generateKeyPair(strongBoxBacked = false)
                    } catch (e: Exception) {
                        // A failed generation is detected by the alias check below
                    }

                    // Short pause before verifying the key
                    delay(150)

                    // Verify key was actually generated and is accessible
                    val keyExists = try {
                        // A fresh keystore instance is loaded to check the alias. Any exception
                        // here counts as a missing key.
                        val ksCheck = KeyStore.getInstance("AndroidKeyStore")
                        ksCheck.load(null)
                        ksCheck.containsAlias("mAadhaar")
                    } catch (e: Exception) {
                        false
                    }
                    if (!keyExists) {
                        // Thrown inside the outer try, so it reaches the error path with
                        // IllegalStateException as the analytics error code.
                        throw IllegalStateException("Key generation reported success but key not found in KeyStore. Device may not support secure key storage.")
                    }
                    true
                } catch (e: Exception) {
                    updateStepState(
                        stepId = 0,
                        state = StepState.ERROR
                    )
                    otpVerifyEvents.emit(
                        ApiState.Error(
                            "Key generation failed",
                            "key_gen_error"
                        )
                    )
                    AnalyticsService.service!!.enqueue(
                        AnalyticsEvent.NonceApiFailed(
                            errorMsg = "KeyGen",
                            errorCode = e::class.java.simpleName,
                            causeForIssue = e.message,
                            itrError = ""
                        )
                    )
                    // keyReady becomes false, and the check after withContext stops the coroutine
                    // before the nonce request.
                    return@withContext false
                }
            }
            if (!keyReady) return@launch

            try {
                // The handler singleton returns either ApiResult.Error or ApiResult.Success;
                // thrown exceptions go to the catch further down.
                when (val result = ApiRequestHandler.getInstance(applicationContext).getNonce(accessToken)) {
                    is ApiResult.Error -> {
                        // Clears cached registration values and any previously stored sut and
                        // nonce, so a later step cannot use values from an attempt that failed.
                        clearPendingState()
                        preferencesStorage.value.clearSutAndNonce()

                        updateStepState(
                            stepId = 0,
                            state = StepState.ERROR
                        )

                        otpVerifyEvents.emit(
                            ApiState.Error(
                                result.localMessage,
                                "api_error"
                            )
                        )
                        // When the server gives no code, the analytics error code is "Cause
                        // Unknown".
                        AnalyticsService.service!!.enqueue(
                            AnalyticsEvent.NonceApiFailed(
                                errorMsg = "Nonce Fetch Failed",
                                errorCode = result.code ?: "Cause Unknown",
                                causeForIssue = result.localMessage,
                                itrError = result.message
                            )
                        )

                    }

                    is ApiResult.Success -> {
                        // Save sut and nonce to storage synchronously
                        val storage = preferencesStorage.value
                        // If the response is a different payload type, the cast throws
                        // ClassCastException. The catch below then reports it as nonce_error and
                        // clears state.
                        val responsePayload = result.response as Apisecurityservice.NonceResponsePayload
                        // saveString commits before returning, so sut and nonce are stored before
                        // Content is emitted.
                        storage.saveString("sut", responsePayload.sut)
                        storage.saveString("nonce", responsePayload.nonce)
                        // This branch leaves step 0 in LOADING; it does not mark it as succeeded.
                        otpVerifyEvents.emit(
                            ApiState.Content(
                                result.response
                            )
                        )
                        AnalyticsService.service!!.enqueue(AnalyticsEvent.NonceApiSuccess(accessToken))

                    }
                }
            } catch (e: Exception) {
                clearPendingState()
                preferencesStorage.value.clearSutAndNonce()
                updateStepState(
                    stepId = 0,
                    state = StepState.ERROR
                )

                // The first matching substring wins. A message containing both phrases maps to the
                // key message, and a null message falls through to the generic text.
                val errorMessage = when {
                    e.message?.contains("mAadhaar key not found") == true ->
                        "Security key not found. Please restart registration."

                    e.message?.contains("Certificate") == true ->
                        "Certificate error. Please try again."

                    else ->
                        "Failed to fetch nonce. Please try again."
                }

                otpVerifyEvents.emit(
                    ApiState.Error(
                        errorMessage,
                        "nonce_error"
                    )
                )
                AnalyticsService.service!!.enqueue(
                    AnalyticsEvent.NonceApiFailed(
                        errorMsg = "Exception",
                        errorCode = e::class.java.simpleName,
                        causeForIssue = e.message,
                        itrError = ""
                    )
                )

            }
        }
    }

    /**
     * Bridges a Task callback into a suspended coroutine by resuming the continuation once, when
     * the task completes.
     */
    private class FetchFcmTokenListener(val cont: Continuation<String>) :
        OnCompleteListener<String> {
        override fun onComplete(task: Task<String>) {
            if (task.isSuccessful) cont.resume(task.result)
            else {
                // A failed task resumes with an empty string instead of an exception, so the
                // suspended caller continues normally.
                cont.resume("")
            }
        }
    }

    companion object {
        @JvmStatic
        @Throws(
            InvalidAlgorithmParameterException::class,
            NoSuchAlgorithmException::class,
            NoSuchProviderException::class
        )
        fun generateKeyPair(strongBoxBacked: Boolean) {
            val keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
            val builder = KeyGenParameterSpec.Builder(
                "mAadhaar",
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_SIGN
            )
                .setKeySize(2048)
                .setBlockModes("ECB")
                .setEncryptionPaddings("OAEPPadding")
                .setSignaturePaddings("PKCS1")
                .setDigests("SHA-256")
                .setCertificateSubject(X500Principal("CN=mAadhaar"))
                .setCertificateSerialNumber(BigInteger.ONE)
                .setCertificateNotBefore(Date())
            // The self-signed certificate is valid from the moment of generation until one year
            // later, computed with Calendar so that the year step follows calendar rules.
            val notAfter = Calendar.getInstance()
            notAfter.add(Calendar.YEAR, 1)
            val specBuilder = builder.setCertificateNotAfter(notAfter.time)
            if (strongBoxBacked) {
                // Set only when requested. If StrongBox is missing, the generation step throws,
                // and fetchNonce catches that to retry with false.
                specBuilder.setIsStrongBoxBacked(true)
            }
            try {
                // The attestation challenge bytes are encoded as UTF-8 and placed into the key's
                // attestation certificate.
                specBuilder.setAttestationChallenge("This is Genuine mAadhaar".toByteArray(Charsets.UTF_8))
            } catch (e: Exception) {
                e.toString()
            }
            // The spec is built and applied only here, after every builder option, including the
            // StrongBox flag, has been set.
            keyPairGenerator.initialize(specBuilder.build())
            keyPairGenerator.generateKeyPair()
        }
    }
}
