package `in`.gov.valberio.pehchaan.registration

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.valberio.andromeda.v1.credential.Apicredentialserver
import com.valberio.andromeda.v1.security.Apisecurityservice
import com.valberio.andromeda.v1.userservice.Apiuserservice
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.analyticsmod.AnalyticsEvent
import `in`.gov.valberio.analyticsmod.AnalyticsService
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.util.NetworkStrengthChecker
import `in`.gov.valberio.pehchaan.network.ApiState
import java.math.BigInteger
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.util.Calendar
import java.util.Date
import javax.security.auth.x500.X500Principal
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RegistrationViewModel(
    internal val hostContext: Context,
    internal val lifecycleScope: LifecycleCoroutineScope
) {
    var sessionToken: String? = null
    var sessionTxnId: String? = null
    var pendingInput: String? = null

    val applicationContext: Context = hostContext.applicationContext

    private val preferencesStorage: SharedPreferencesStorage by lazy {
        SharedPreferencesStorage(applicationContext)
    }
    val networkStrengthChecker = NetworkStrengthChecker(applicationContext)

    // region: Session token state
    val sessionTokenState = MutableStateFlow<SessionTokenResponse?>(null)
    data class SessionTokenResponse(val response: Apisecurityservice.SessionTokenResponsePayload, val txnId: String)
    // endregion

    enum class ProfileHintType { UID_INACTIVE, ALREADY_REGISTERED, AADHAAR_LOCKED, BIOMETRICS_LOCKED, HOF_AUTH_REQUIRED }
    data class ProfileHintUi(val type: ProfileHintType, val title: String, val message: String)

    /**
     * The order of the two steps fixes the indices: 0 is SMS sending and 1 is mobile verification.
     * Both are used by startTimerForStep and updateStepState, and the list must match the one in
     * resetSetupSteps.
     */
    private val setupStepsState = MutableStateFlow(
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

    val setupStepsFlow: StateFlow<List<SimSetupStep>> = setupStepsState

    /**
     * With no replay or buffer, emit suspends until every collector takes the value, and it is
     * lost when nothing is collecting.
     */
    private val otpSentEvents = MutableSharedFlow<ApiState<Unit>>()
    val otpSentEventsFlow: SharedFlow<ApiState<Unit>> = otpSentEvents

    private val otpVerifyEvents = MutableSharedFlow<ApiState<String>>()
    val otpVerifyEventsFlow: SharedFlow<ApiState<String>> = otpVerifyEvents

    private val profileHintEvents = MutableSharedFlow<ApiState<Apiuserservice.ProfileHintResponsePayload>>()
    val profileHintEventsFlow: SharedFlow<ApiState<Apiuserservice.ProfileHintResponsePayload>> = profileHintEvents

    private val credentialEvents = MutableSharedFlow<ApiState<Apicredentialserver.CredentialResponsePayload>>()
    val credentialEventsFlow: SharedFlow<ApiState<Apicredentialserver.CredentialResponsePayload>> = credentialEvents

    internal val bioMetricsStatusEvents = MutableSharedFlow<ApiState<Apiuserservice.PreferenceResponsePayload>>()
    val bioMetricsStatusEventsFlow: SharedFlow<ApiState<Apiuserservice.PreferenceResponsePayload>> = bioMetricsStatusEvents

    private val timerEvents = MutableSharedFlow<Int>()
    val timerEventsFlow: SharedFlow<Int> = timerEvents

    private val integrityEvents = MutableSharedFlow<ApiState<String>>()
    val integrityEventsFlow: SharedFlow<ApiState<String>> = integrityEvents

    private val navigationEvents = MutableSharedFlow<NavigationEvent>()
    val navigationEventsFlow: SharedFlow<NavigationEvent> = navigationEvents

    sealed interface VidUiState {
        object Empty : VidUiState
        object Loading : VidUiState
        data class Success(val vid: String) : VidUiState
        data class Error(val message: String) : VidUiState
    }

    private val vidState = MutableStateFlow<VidUiState>(VidUiState.Empty)
    val vidStateFlow: StateFlow<VidUiState> = vidState.asStateFlow()
    private val profileHintsState = MutableStateFlow<List<ProfileHintUi>>(emptyList())
    val profileHintsFlow: StateFlow<List<ProfileHintUi>> = profileHintsState.asStateFlow()

    /**
     * Failures are turned into a null result rather than an exception, so callers must handle
     * null. Up to 5 attempts, 500 ms apart, happen before either callback runs.
     */
    private suspend fun getPlayIntegrityResponse(requestHash: String): String? = suspendCoroutine { continuation ->
        val playIntegrityService = PlayIntegrityServiceImpl(applicationContext)
        AnalyticsService.analyticsService.logEvent(AnalyticsEvent.PlayIntegrityApiTrigger(requestHash))
        // Up to 5 attempts, 500 ms apart
        PlayIntegrityServiceImpl.requestIntegrityToken(
            5,
            500L,
            IntegrityManagerFactory.a(applicationContext),
            playIntegrityService,
            requestHash,
            { token -> continuation.resume(token) },
            { _ -> continuation.resume(null) }
        )
    }

    /**
     * Only the plain fields are cleared. sessionTokenState and pendingInput keep their values.
     */
    fun clearSession() {
        sessionToken = null
        sessionTxnId = null
    }

    fun sendCredentialRequest(uid: String, token: String) {
        val payload = Apicredentialserver.CredentialRequestPayload.newBuilder()
            .setUid(uid)
            .setDeviceId(DeviceInfo.getAndroidId(applicationContext))
            .build()
        lifecycleScope.launch {
            credentialEvents.emit(ApiState.Fetching)
        }
    }

    /**
     * The request runs in lifecycleScope, so it is cancelled with the lifecycle. The result
     * arrives on bioMetricsStatusEventsFlow.
     */
    fun fetchBioMetricsStatusForProfileAddition(uid: String, token: String) {
        lifecycleScope.launch {
            FetchBioMetricsStatusLambda(this@RegistrationViewModel, uid, token)()
        }
    }

    fun dismissTopProfileHint() {
        // drop(1) on an empty list gives an empty list, so extra dismissals are harmless.
        profileHintsState.value = profileHintsState.value.drop(1)
    }

    /**
     * Running timers are cancelled first. Otherwise their next tick would write remainingSeconds
     * into the fresh list.
     */
    fun resetSetupSteps() {
        for (step in setupStepsState.value) {
            step.job?.cancel()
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
     * The order of these checks is the order hints are shown, because dismissTopProfileHint
     * removes the head. The whole list is replaced, so undismissed hints are lost. It is empty
     * when no flag is set.
     */
    fun updateProfileHints(payload: Apiuserservice.ProfileHintResponsePayload) {
        val hints = ArrayList<ProfileHintUi>()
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
     * The step shows 60 at once, then 59 down to 0 at one tick per second, so it reaches 0 after
     * 60 s. index must be 0 or 1, or this throws IndexOutOfBoundsException.
     */
    fun startTimerForStep(index: Int) {
        val steps = ArrayList(setupStepsState.value)
        val step = steps[index]
        // Cancel any earlier timer first so two jobs never count down the same step.
        step.job?.cancel()
        val job = lifecycleScope.launch {
            for (remaining in 59 downTo 0) {
                delay(1000L)
                // Each tick copies the current list, not the captured steps, so state set
                // meanwhile by updateStepState is kept. copy() also keeps the stored job.
                val current = ArrayList(setupStepsState.value)
                current[index] = current[index].copy(remainingSeconds = remaining)
                setupStepsState.value = current
            }
        }
        // This runs after launch, but the job's first write waits out a 1 s delay, so 60 is always
        // shown first.
        steps[index] = step.copy(state = StepState.LOADING, remainingSeconds = 60, job = job)
        setupStepsState.value = steps
    }

    fun updateStepState(index: Int, state: StepState) {
        // The list is copied because StateFlow emits only when the new value differs by equals.
        // Changing the held list in place and assigning it back would emit nothing.
        val steps = ArrayList(setupStepsState.value)
        steps[index] = steps[index].copy(state = state)
        setupStepsState.value = steps
    }

    companion object {
        @JvmStatic
        @Throws(
            InvalidAlgorithmParameterException::class,
            NoSuchAlgorithmException::class,
            NoSuchProviderException::class
        )
        fun generateKeyPair(strongBoxBacked: Boolean) {
            // This throws NoSuchProviderException when the AndroidKeyStore provider is absent.
            val keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
            // The alias is fixed, so generating again replaces the existing key under it.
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
            // The certificate is valid for one year from now. A start on 29 Feb ends on 28 Feb
            // next year.
            val notAfter = Calendar.getInstance()
            notAfter.add(Calendar.YEAR, 1)
            val specBuilder = builder.setCertificateNotAfter(notAfter.time)
            // On a device without StrongBox, generateKeyPair throws StrongBoxUnavailableException
            // when this is set.
            if (strongBoxBacked) {
                specBuilder.setIsStrongBoxBacked(true)
            }
            try {
                // The challenge is placed in the key's attestation certificate for a server to
                // check.
                specBuilder.setAttestationChallenge("This is Genuine mAadhaar".toByteArray(Charsets.UTF_8))
            } catch (e: Exception) {
                e.toString()
            }
            keyPairGenerator.initialize(specBuilder.build())
            keyPairGenerator.generateKeyPair()
        }
    }
}
