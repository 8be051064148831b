/*
 * Keeps the home screen's state for the profiles saved on the device and exposes it to the UI as
 * state flows, shared event flows and Compose states. On creation it reads the stored profile JSON
 * and QR list, publishes a UiState for the first profile, restores a running temporary unlock and
 * the per-uid auth-history cooldown, and starts a device-status fetch; with no stored profile it
 * logs the user out instead. Profile switches, biometric toggles, downloads, refreshes and scanned
 * or intent requests each launch a coroutine in viewModelScope, mostly handing the work to helper
 * routines that receive this view model. currentProfile is lateinit and is assigned by the init
 * coroutine, profile selection and reload, so methods that read it depend on one of those having
 * run. The companion and the JWT, certificate and gzip methods are stateless helpers over strings
 * and bytes.
 */
package `in`.gov.valberio.pehchaan.home

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Base64
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.valberio.andromeda.v1.common.Apicommon
import com.valberio.andromeda.v1.security.Apisecurityservice
import `in`.gov.valberio.analyticsmod.AnalyticsEvent
import `in`.gov.valberio.analyticsmod.AnalyticsService
import `in`.gov.valberio.analyticsmod.MixpanelAnalyticsService
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model.ProfileDataBase
import `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model.ProfileEntity
import `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model.ProfileRepository
import `in`.gov.valberio.pehchaan.model.AadharControls
import `in`.gov.valberio.pehchaan.model.ShareIdHistoryModel
import `in`.gov.valberio.pehchaan.network.AadharResponse
import `in`.gov.valberio.pehchaan.useranalytics.useranalytics.VcShareMethod
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.pehchaan.model.SdJWTModel
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.network.PendingAuth
import `in`.gov.valberio.pehchaan.utility.datastore.dataStore
import `in`.gov.valberio.pehchaan.utility.utils.CustomBuild
import `in`.gov.valberio.pehchaan.utility.storage.sharedpref.SharedPreferenceHandlerImpl
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.PublicKey
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Being an AndroidViewModel it gets the Application for storage, the database and preferences, and
 * every coroutine it launches runs in viewModelScope, so all of them are cancelled when the view
 * model is cleared.
 */
class MainActivityViewModel(val app: Application) : AndroidViewModel(app) {
    var authHistoryJob: Job? = null
    var isRequestInProgress: Boolean = false
    var pendingRequestUri: String? = null
    var isScanHandled: Boolean = false
    var scannedCode: String? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException;
     * downloadAadhaar, refreshAadhaar, isAadharLocked, markAadhaarLockDialogShown and the cooldown
     * branch of refreshAuthHistory all read it.
     */
    lateinit var currentProfile: AadharResponse
    /**
     * The per-second countdown of startTempUnlockTimer, kept so that a new timer or
     * cancelTempUnlock can stop the running one and only one countdown ticks at a time.
     */
    private var tempUnlockJob: Job? = null
    /**
     * Waits out the rest of the auth-history cooldown and then sets _canRefreshAuthHistory back to
     * true; restoreAuthHistoryStateForUid cancels it first, so a timer started for one profile
     * cannot re-enable refresh for the next one.
     */
    internal var authCooldownJob: Job? = null

    /**
     * Holds the profile-picture records: saveProfilePicture inserts into it, and the profiles flow
     * below observes its activeProfilesFlow.
     */
    val profileRepository: ProfileRepository = ProfileRepository(
        ProfileDataBase.getInstance(app).profileDao()
    )
    /**
     * App-private directory where saveProfilePicture writes one profile_<profileId>.jpg per
     * profile, overwriting the earlier file for the same id.
     */
    val filesDir: File = app.filesDir
    /**
     * Null until the init coroutine or reloadProfilesFromStorage emits the first UiState; every
     * setter that updates it with ?.copy leaves it null while it is null, so those calls have no
     * effect before then.
     */
    val uiState = MutableStateFlow<UiState?>(null)
    val storage: SharedPreferencesStorage by lazy { SharedPreferencesStorage(app) }

    /**
     * Stops collecting the repository 5 seconds after the last subscriber leaves, so a subscriber
     * that comes back within that time, as across a screen rotation, keeps the same upstream
     * collection; until the first value arrives it holds an empty list.
     */
    val profiles = profileRepository.activeProfilesFlow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = emptyList()
    )

    /**
     * One snapshot of the home screen, always replaced through copy so that fields not named carry
     * over. tempUnlockEndTimeMs is an epoch time in milliseconds and 0 while no temporary unlock
     * runs.
     */
    data class UiState(
        val profiles: List<AadharResponse>,
        val aadharInfo: AadharResponse,
        val shareIdHistoryModel: List<ShareIdHistoryModel>,
        val controls: List<AadharControls.ControlType>,
        val isLocked: Boolean = false,
        val isBioProcessing: Boolean = false,
        val isFirstLoginFlow: Boolean = false,
        val qrCode: String?,
        val isTempUnlocked: Boolean = false,
        val tempUnlockEndTimeMs: Long = 0L
    )

    /**
     * These shared flows have no replay and no buffer, so an event emitted while nothing collects
     * is dropped, and while a collector is attached emit suspends until it has taken the value.
     */
    val profileUpdated = MutableSharedFlow<Unit>()
    val profileDeleted = MutableSharedFlow<Unit>()
    val bioMetricStatusChanged = MutableSharedFlow<Unit>()
    val shareEvents = MutableSharedFlow<`in`.gov.valberio.pehchaan.network.ApiAuthState<*>>()
    val authHistoryReadyState = MutableStateFlow(false)
    val deviceStatusChanged = MutableSharedFlow<Unit>()
    val logoutCompleted = MutableSharedFlow<Unit>()
    private val _qrLoginResult = MutableSharedFlow<Unit>()
    val qrLoginResult: SharedFlow<Unit> = _qrLoginResult
    private val _qrScanResult = MutableSharedFlow<Unit>()
    val qrScanResult: SharedFlow<Unit> = _qrScanResult
    private val _signatureVerified = MutableSharedFlow<Unit>()
    val signatureVerified: SharedFlow<Unit> = _signatureVerified
    private val _requestUriResult = MutableSharedFlow<Unit>()
    val requestUriResult: SharedFlow<Unit> = _requestUriResult
    val vcAnalyticsEvents = MutableSharedFlow<VcAnalyticsEvent>()
    private val _profileRemoved = MutableSharedFlow<ProfileRemoveResponse>()
    val profileRemoved: SharedFlow<ProfileRemoveResponse> = _profileRemoved
    private val _bioMetricError = MutableSharedFlow<Unit>()
    val bioMetricError: SharedFlow<Unit> = _bioMetricError
    private val _showLockDialog = MutableSharedFlow<Unit>()
    val showLockDialog: SharedFlow<Unit> = _showLockDialog

    /**
     * remainingMs is what is left of the auth-history cooldown when refreshAuthHistory refuses a
     * refresh.
     */
    sealed class UiEvent {
        data class ShowCooldownToast(val remainingMs: Long) : UiEvent()
    }

    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent = _uiEvent.asSharedFlow()

    /**
     * Starts as Loading; Empty, Success and Error are the other outcomes a VID fetch can publish.
     */
    sealed interface VidUiState {
        object Loading : VidUiState
        data class Success(val vid: String) : VidUiState
        data class Error(val message: String) : VidUiState
        object Empty : VidUiState
    }

    private val _vidUiState = MutableStateFlow<VidUiState>(VidUiState.Loading)
    val vidUiState: StateFlow<VidUiState> = _vidUiState.asStateFlow()
    /**
     * The same MutableStateFlow as _vidUiState, exposed as a Java field so callers can write it;
     * vidUiState and vidStateFlow are read-only views of that one state.
     */
    @JvmField val vidState: MutableStateFlow<VidUiState> = _vidUiState
    val vidStateFlow: StateFlow<VidUiState> get() = vidUiState
    /**
     * Written as a getter because loadingState is initialised further down; a plain initialiser
     * here would run first and read it as null.
     */
    val loadingFlow: StateFlow<Boolean> get() = loadingState

    /** Lock asked with the VID in currentUid; unlock asked with the VID in lastQrPayload. */
    @JvmField var isFirstLaunch: Boolean = false
    @JvmField var currentUid: String? = null
    @JvmField var hasPendingAction: Boolean = false
    @JvmField var lastQrPayload: String? = null

    /**
     * Each read-only name below is assigned the very flow object it names, so an emit on the
     * mutable one reaches collectors of the read-only one.
     */
    val qrEvents = MutableSharedFlow<PendingAuth>()
    val jwtResults: SharedFlow<PendingAuth> = qrEvents
    val _pendingAuthEvents = MutableSharedFlow<PendingAuth>()
    val pendingAuths: SharedFlow<PendingAuth> = _pendingAuthEvents
    val _navEvents = MutableSharedFlow<PendingAuth>()
    val navResults: SharedFlow<PendingAuth> = _navEvents
    val dialogEvents = MutableSharedFlow<String>()
    val dialogResults: SharedFlow<String> = dialogEvents
    val _unlockEvents = MutableSharedFlow<String>()
    val cooldownToastResults: SharedFlow<String> = _unlockEvents

    private val _navigateToLogin = MutableSharedFlow<Unit>()
    val navigateToLogin: SharedFlow<Unit> = _navigateToLogin

    private val _jwtValidationError = MutableSharedFlow<Unit>()
    val jwtValidationError: SharedFlow<Unit> = _jwtValidationError

    private val _isVerifying = MutableStateFlow(false)
    /**
     * Backed by a StateFlow, so a new collector first gets the current value, which starts as
     * false.
     */
    val isVerifying = _isVerifying.asSharedFlow()

    val verificationFailed = MutableSharedFlow<Unit>()
    val verificationSucceeded = MutableSharedFlow<Unit>()
    val consentRequested = MutableSharedFlow<Unit>()
    val consentDeclined = MutableSharedFlow<Unit>()

    private val _missingJwtFields = MutableSharedFlow<Set<String>>()
    val missingJwtFields = _missingJwtFields.asSharedFlow()

    private val _errorMessage = MutableSharedFlow<String>()
    val errorMessage = _errorMessage.asSharedFlow()

    private val _deviceStatus = MutableSharedFlow<Unit>()
    val deviceStatus = _deviceStatus.asSharedFlow()

    private val _refreshProfiles = MutableSharedFlow<Unit>(replay = 0)
    val refreshProfiles = _refreshProfiles.asSharedFlow()

    /**
     * Compose states rather than flows, so composables that read them recompose when they change.
     */
    val shimmerVisible: MutableState<Boolean> = mutableStateOf(false)
    val showAadhaarLockDialog: MutableState<Boolean> = mutableStateOf(false)

    private val _isScanning = MutableStateFlow(false)
    val isScanning = _isScanning.asStateFlow()

    private val _profilePictureSaved = MutableSharedFlow<Unit>()
    val profilePictureSaved = _profilePictureSaved.asSharedFlow()

    private val _profilePictureDeleted = MutableSharedFlow<Unit>()
    val profilePictureDeleted = _profilePictureDeleted.asSharedFlow()

    private val _tempUnlockRemainingMs = MutableStateFlow(0L)
    val tempUnlockRemainingMs = _tempUnlockRemainingMs.asStateFlow()

    /**
     * Ten minutes, the full length a temporary unlock is shown against.
     */
    private val _tempUnlockTotalMs = MutableStateFlow(600000L)
    val tempUnlockTotalMs = _tempUnlockTotalMs.asStateFlow()

    private val _sessionExpired = MutableSharedFlow<Unit>()
    val sessionExpired = _sessionExpired.asSharedFlow()

    private val _isRequestLoading = MutableStateFlow(false)
    val isRequestLoading = _isRequestLoading.asStateFlow()

    /**
     * Null while no refresh time is stored for the current uid; init and
     * restoreAuthHistoryStateForUid fill it from authPrefs.
     */
    internal val _lastAuthHistoryRefreshTime = MutableStateFlow<Long?>(null)
    val lastAuthHistoryRefreshTime = _lastAuthHistoryRefreshTime.asStateFlow()

    /**
     * Starts true and goes false while the cooldown runs; refreshAuthHistory consults it before
     * fetching.
     */
    internal val _canRefreshAuthHistory = MutableStateFlow(true)
    val canRefreshAuthHistory = _canRefreshAuthHistory.asStateFlow()

    private val _statusMessage = MutableStateFlow("")
    val statusMessage = _statusMessage.asStateFlow()

    private val _isOfflineBarcodeFlow = MutableStateFlow(false)

    /**
     * restoreAuthHistoryStateForUid resets it to Idle on every profile switch, and
     * refreshAuthHistory sets Loading before a fetch.
     */
    sealed interface AuthHistoryUiState {
        object Idle : AuthHistoryUiState
        object Loading : AuthHistoryUiState
        data class Success(val list: ArrayList<ShareIdHistoryModel>) : AuthHistoryUiState
        data class Error(val message: String) : AuthHistoryUiState
    }

    internal val _authHistoryUiState = MutableStateFlow<AuthHistoryUiState>(AuthHistoryUiState.Idle)
    val authHistoryUiState = _authHistoryUiState.asStateFlow()

    val authHistoryEvents = MutableSharedFlow<Unit>()

    /**
     * Private preferences file holding one last-refresh time per profile, read through
     * lastRefreshTimeKey, so every profile keeps its own cooldown.
     */
    val authPrefs = getApplication<Application>().getSharedPreferences("auth_prefs", Context.MODE_PRIVATE)

    // Minimum time between two auth history fetches
    val authHistoryCooldownMs = 900000L

    /**
     * Null until showResultDialog sets the outcome together with resultDialogMessage.
     */
    val resultDialogSuccess: MutableState<Boolean?> = mutableStateOf(null)
    val resultDialogMessage: MutableState<String> = mutableStateOf("")

    private val _closeApp = MutableSharedFlow<Unit>()
    val closeApp: SharedFlow<Unit> = _closeApp

    /**
     * Plain (unencrypted) preferences for the temporary-unlock times and the per-uid lock-dialog
     * flag.
     */
    val prefsManager = SharedPreferenceHandlerImpl(app)

    val loadingState = MutableStateFlow(false)

    /**
     * Logout finished; MainActivity returns to the splash screen.
     */
    val navigationEvents = MutableSharedFlow<Unit>()
    val logoutRequestEvents = MutableSharedFlow<String>()

    /**
     * Results of the requests started here: DEVICESTATUS, GETUSERPREFERENCE, PROFILEREMOVE and the
     * full and masked EAADHAAR. MainActivity collects each one.
     */
    val qrCodeResults = MutableSharedFlow<ApiState<*>>()
    val removeProfileResults = MutableSharedFlow<ApiState<*>>()
    val deleteResults = MutableSharedFlow<ApiState<*>>()
    val refreshResults = MutableSharedFlow<ApiState<*>>()
    val unlockResults = MutableSharedFlow<ApiState<*>>()

    /**
     * A request refused for want of a face capture: biometric toggle, full and masked e-Aadhaar.
     */
    val apiStateFlow = MutableSharedFlow<ApiState<*>>()
    val authFlow = MutableSharedFlow<PendingAuth>()
    val eAadhaarAuthFlow = MutableSharedFlow<PendingAuth>()
    val maskedAadhaarAuthFlow = MutableSharedFlow<PendingAuth>()

    /**
     * Tab switches asked for from outside the home screen: SERVICES and HOME.
     */
    val navigateToServicesEvents = MutableSharedFlow<Unit>()
    val navigateToHomeEvents = MutableSharedFlow<Unit>()

    var authLoadingState by mutableStateOf(false)
    var authMessageState by mutableStateOf("")

    val authResults = MutableSharedFlow<ApiState<*>>()

    /**
     * The routed QR codes of the auto QR flow: a consent request, a share request, a login JWT and
     * the outcome of the request a code started.
     */
    val biometricEvents = MutableSharedFlow<SdJWTModel>()
    val cooldownEvents = MutableSharedFlow<SdJWTModel>()
    val toastEvents = MutableSharedFlow<String>()
    val reloadResults = MutableSharedFlow<ApiState<*>>()

    /**
     * The Aadhaar update history (AADUPDATEHISTORY): Fetching, then the Base64 JSON answer or an
     * error.
     */
    val updateHistoryResults = MutableStateFlow<ApiState<*>?>(null)
    val verifyEvents = MutableSharedFlow<ApiState<*>>()
    val refreshLoading = MutableStateFlow(false)

    val aadhaarBase64 = MutableStateFlow("")
    val downloadLoading = MutableStateFlow(false)
    val downloadComplete = MutableStateFlow(false)
    val downloadInProgress = MutableStateFlow(false)

    /**
     * Runs on the Default dispatcher so that DataStore, preference and JSON reads stay off the
     * main thread.
     */
    init {
        viewModelScope.launch(Dispatchers.Default) {
            // A missing flag counts as a first login.
            val isFirstLogin = FirstLoginFlagReader(app.dataStore).read() ?: true
            val responses = storage.getAadharDetails()
            val qrCodes = storage.getQrCodeList()
            // The flag is written on a first login, while this launch still publishes
            // isFirstLoginFlow as true.
            if (isFirstLogin) {
                FirstLoginFlagWriter(app.dataStore).write()
            }
            val firstResponse = responses.firstOrNull()
            // With no stored profile, or an empty first entry, the user is logged out and nothing
            // else runs: uiState stays null and currentProfile unassigned.
            if (firstResponse.isNullOrEmpty()) {
                logOutUser()
                return@launch
            }
            // Only the first stored profile becomes current here; the whole list is parsed
            // separately for the UiState.
            val profile = Gson().fromJson(firstResponse, AadharResponse::class.java)
            currentProfile = profile
            val savedUid = storage.getActiveUid()
            // An active uid already stored is kept, even when it differs from the first profile.
            if (savedUid.isNullOrEmpty()) {
                storage.saveString("active_uid", profile.uid)
            }
            val profileModels = parseProfiles(responses)
            val firstQrCode = qrCodes.firstOrNull()
            // An empty first QR string is published as null, the same as having no QR at all.
            val qrCode = if (firstQrCode != null && firstQrCode.isNotEmpty()) firstQrCode else null
            uiState.emit(
                UiState(
                    profileModels,
                    profile,
                    emptyList(),
                    AadharControls.defaultControls(),
                    isFirstLoginFlow = isFirstLogin,
                    qrCode = qrCode
                )
            )

            // A stored end time still in the future resumes the countdown, e.g. an end 3 minutes
            // ahead restarts the timer with 3 minutes left; a past end time is removed, and 0
            // means none was ever stored, so nothing is removed.
            val tempUnlockEndTime = prefsManager.sharedPreferences.getLong("temp_unlock_end_time", 0L)
            if (tempUnlockEndTime > System.currentTimeMillis()) {
                startTempUnlockTimer(tempUnlockEndTime)
            } else if (tempUnlockEndTime != 0L) {
                prefsManager.sharedPreferences.edit().remove("temp_unlock_end_time").apply()
            }

            // Launched as a child coroutine so the cooldown setup below does not wait for the
            // network.
            launch { fetchDeviceStatus(UUID.randomUUID().toString()) }

            // With the last refresh 5 minutes ago, elapsed is 300000 and remaining 600000, so
            // refresh stays off for another 10 minutes; with no stored time, elapsed is the whole
            // epoch time, remaining is negative and refresh is allowed at once.
            val lastRefreshTime = authPrefs.getLong(lastRefreshTimeKey(profile.uid), 0L)
            val elapsed = System.currentTimeMillis() - lastRefreshTime
            val remaining = authHistoryCooldownMs - elapsed
            if (remaining > 0L) {
                _canRefreshAuthHistory.value = false
                authCooldownJob = viewModelScope.launch {
                    delay(remaining)
                    _canRefreshAuthHistory.value = true
                }
            } else {
                _canRefreshAuthHistory.value = true
            }
            // The refresh time is published only when one was stored, so the UI can tell
            // never-refreshed from refreshed.
            if (lastRefreshTime != 0L) {
                _lastAuthHistoryRefreshTime.value = lastRefreshTime
            }
        }
    }

    /**
     * A connection attempt, or a single read or write, that stalls for longer than 15 seconds
     * fails with a timeout.
     */
    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15L, TimeUnit.SECONDS)
        .readTimeout(15L, TimeUnit.SECONDS)
        .writeTimeout(15L, TimeUnit.SECONDS)
        .build()

    companion object {
        // Checks a compact JWT: exactly three dot-separated parts, an RSA SHA-256 signature over
        // header.payload against publicKey, then the time claims. The header is not read, so the
        // algorithm is always SHA256withRSA. Malformed Base64 or payload JSON throws rather than
        // returning false.
        fun isJwtValid(jwt: String, publicKey: PublicKey): Boolean {
            val parts = jwt.split(".")
            if (parts.size != 3) {
                return false
            }
            val header = parts[0]
            val payload = parts[1]
            val signature = parts[2]
            val signedData = "$header.$payload"
            val signatureBytes = Base64.decode(signature, Base64.URL_SAFE or Base64.NO_WRAP)
            val verifier = Signature.getInstance("SHA256withRSA")
            verifier.initVerify(publicKey)
            verifier.update(signedData.toByteArray(Charsets.UTF_8))
            if (!verifier.verify(signatureBytes)) {
                return false
            }
            val payloadBytes = Base64.decode(payload, Base64.URL_SAFE or Base64.NO_WRAP)
            val claims = JSONObject(String(payloadBytes, Charsets.UTF_8))
            val now = System.currentTimeMillis() / 1000
            // A token without exp never expires here; with now at 1000, an exp of 1000 already
            // fails.
            if (claims.has("exp") && now >= claims.getLong("exp")) {
                return false
            }
            // Allows up to 60 seconds of clock skew for the issue time
            return !claims.has("iat") || claims.getLong("iat") <= now + 60
        }

        // Reads a single payload claim without checking the signature; returns an empty string
        // when there are fewer than two parts, decoding or parsing fails, or the claim is absent.
        // optString turns a non-string value into text, e.g. a numeric claim 42 becomes "42".
        fun getJwtClaim(jwt: String, claim: String): String {
            return try {
                val parts = jwt.split(".")
                if (parts.size < 2) {
                    return ""
                }
                val payloadBytes = Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
                val payload = String(payloadBytes, Charsets.UTF_8)
                JSONObject(payload).optString(claim, "")
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        // For uid "123" the key is "last_refresh_time_123"; init, refreshAuthHistory and
        // restoreAuthHistoryStateForUid all read with it.
        fun lastRefreshTimeKey(uid: String): String {
            return "last_refresh_time_$uid"
        }

        // Returns a copy without the element, e.g. index 1 of [a, b, c] gives [a, c]; an index out
        // of range, such as 3 or -1, returns the same list instance unchanged.
        fun <T> removeAtIndex(index: Int, list: List<T>): List<T> {
            if (index >= 0 && index < list.size) {
                val newList = ArrayList(list)
                newList.removeAt(index)
                return newList
            }
            return list
        }
    }

    fun showCustomToast(context: Context, message: String) {
        val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        // When the platform returns no view, as it does for text toasts in apps targeting Android
        // 11 or later, the styling is skipped and a plain toast is shown. Padding and corner
        // radius are raw pixels, not dp.
        val view = toast.view
        if (view != null) {
            val drawable = GradientDrawable()
            drawable.setColor(Color.parseColor("#6B4423"))
            drawable.cornerRadius = 24.0f
            view.background = drawable
            view.setPadding(40, 24, 40, 24)
            val textView = view.findViewById<TextView>(android.R.id.message)
            if (textView != null) {
                textView.setTextColor(Color.WHITE)
                textView.textSize = 14.0f
                textView.gravity = Gravity.CENTER
            }
        }
        toast.show()
    }

    fun verifySignature(
        token: String,
        challenge: String,
        requestedValues: ArrayList<String>,
        transactionId: String,
        pop: String,
        callback: String,
        isOffline: Boolean = false,
        isLoginFlow: Boolean = false,
        auaCode: String
    ) {
        viewModelScope.launch {
        }
    }

    /**
     * Runs on IO. Network errors, a non-2xx response and a body that is not an
     * oauth-authz-req+jwt become a failed Result.
     */
    internal suspend fun callRequestUri(requestUri: String): Result<String> {
        return withContext(Dispatchers.IO) { CallRequestUriCoroutine(requestUri, this@MainActivityViewModel).run() }
    }

    /**
     * Reads the X.509 root certificate from CustomBuild.verifierRootCertificate, or from the PEM
     * text here when that is null, and returns its public key; unparseable PEM throws a
     * CertificateException.
     */
    internal fun getRootPublicKey(): PublicKey {
        val factory = CertificateFactory.getInstance("X.509")
        val certificate = factory.generateCertificate(
            ByteArrayInputStream(
                (CustomBuild.verifierRootCertificate ?: "-----BEGIN CERTIFICATE-----\nMIIDozCCAougAwIBAgIEaZb+xjANBgkqhkiG9w0BAQsFADBwMQswCQYDVQQGEwJJ\nTjExMC8GA1UEChMoVW5pcXVlIElkZW50aWZpY2F0aW9uIEF1dGhvcml0eSBvZiBJ\nbmRpYTEuMCwGA1UEAxMlVUlEQUkgUm9vdCBDQSBmb3IgT3BlbklENFZQIFZlcmlm\naWVyczAeFw0yNjAyMTkxMjE1MDJaFw0zNjAyMTcxMjE1MDJaMHAxCzAJBgNVBAYT\nAklOMTEwLwYDVQQKEyhVbmlxdWUgSWRlbnRpZmljYXRpb24gQXV0aG9yaXR5IG9m\nIEluZGlhMS4wLAYDVQQDEyVVSURBSSBSb290IENBIGZvciBPcGVuSUQ0VlAgVmVy\naWZpZXJzMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArZ11rvPro2vl\nLN8/k1o2NcleSmavCOAk/aB1ZNITjDoWc+VWrIeJr4+Jh2vLvctv6mVyHSAfLNNO\npNo89Hb56QYjBc6CaEOU0j8CZdd4BirvzUz66ASBC4g5zhEnzhXr0GrOPITGx8b0\nSCK01CGfsC9Ne7lwhf1CGpncEWfEkqDfPe7VsK0ZkrrabIAwhPxeJPPF83zssdlM\nhvpCSWTmCFnmFjIS0R+GrHD/zhNf/QbSd9cGRGRRFKdEmmreSjVi5Q4SheEfJsCX\nO/jjCDsOWD8o2P4lvzsqBMIMb44Kgos5VmZ7/qEavMgcbQZH8JGpMMWL9azmpjWx\n6RE99BAdkwIDAQABo0UwQzAOBgNVHQ8BAf8EBAMCAQYwEgYDVR0TAQH/BAgwBgEB\n/wIBATAdBgNVHQ4EFgQU8XKbdXp16PwY+BVAiUXP/sy9bxQwDQYJKoZIhvcNAQEL\nBQADggEBAJ9B0krLqT0AhzKKHUdnqNHEd5U0TyYlxv4FPepYQVzw2BzfSpUvuc/W\ni65CG2PxQwAGjb0RqFUwQC5JsFNksQpo0Bxs1UgoIyYOCR2YJMBSXa/bmJB/mPgW\n4eNPUWyPGfaJbwVwJGpn+48DSmAO8e9CY6czIEVwtEdmk734y2M2kr4wLKfllEOn\nGg+ZIqSiXgHuYl/vMdYv3Q0JQqZ0fY7Z2vWuaBYiqt/Kbm1CoahOf9uzr+QXbYWy\nEya38PzpzyL8ahHMDoDk+kItF2k1l1JflAPFuR1kjR21pgosaq4bm2o9UZBdRBfe\nkS65XuVfsMtB/l2t21DlXxBh125JkOE=\n-----END CERTIFICATE-----")
                    .toByteArray(Charsets.UTF_8)
            )
        ) as X509Certificate
        return certificate.publicKey
    }

    // Each '1' in the mask selects the field at the same position
    internal fun getRequestedFields(mask: String): ArrayList<String> {
        val result = ArrayList<String>()
        // The order of this list is the meaning of each mask position, so inserting or moving an
        // entry changes which field every later position selects; it holds 40 names.
        val fields = listOf(
            "credentialissuingdate", "enrolmentdate", "enrolmentnumber", "isnri",
            "residentimage", "residentname", "localresidentname", "ageabove18", "ageabove50", "ageabove60",
            "ageabove75", "dob", "gender", "careof", "localcareof", "building", "localbuilding", "locality",
            "locallocality", "street", "localstreet", "landmark", "locallandmark", "vtc", "localvtc", "subdistrict",
            "localsubdistrict", "district", "localdistrict", "state", "localstate", "poname", "localponame",
            "pincode", "address", "regionaladdress", "mobile", "maskedmobile", "email", "maskedemail"
        )
        // Mask "0000011" selects positions 5 and 6, residentname and localresidentname; any
        // character other than '1' skips its position, and characters past the fortieth are
        // ignored.
        mask.forEachIndexed { index, ch ->
            if (index < fields.size && ch == '1') {
                result.add(fields[index])
            }
        }
        return result
    }

    /**
     * Throws unless the JWT has exactly three parts, and throws a JSONException when the header
     * has no alg; kid and typ become empty strings when absent, and x5c an empty list.
     */
    internal fun parseJwtHeader(jwt: String): JWTHeader {
        val parts = jwt.split(".")
        if (parts.size != 3) {
            throw Exception("Invalid JWT")
        }
        val headerBytes = Base64.decode(parts[0], Base64.URL_SAFE)
        val header = JSONObject(String(headerBytes, Charsets.UTF_8))
        val x5cArray = header.optJSONArray("x5c")
        val x5c = ArrayList<String>()
        if (x5cArray != null) {
            for (i in 0 until x5cArray.length()) {
                x5c.add(x5cArray.getString(i))
            }
        }
        return JWTHeader(header.getString("alg"), header.optString("kid"), header.optString("typ"), x5c)
    }

    /**
     * Reads the gzip stream in 2 KB chunks until read returns -1. Input that is not gzip,
     * including an empty array, raises an IOException inside GZIPInputStream and yields null.
     */
    internal fun decompressGzip(bytes: ByteArray): ByteArray? {
        return try {
            ByteArrayInputStream(bytes).use { input ->
                GZIPInputStream(input).use { gzip ->
                    ByteArrayOutputStream().use { output ->
                        val buffer = ByteArray(2048)
                        while (true) {
                            val read = gzip.read(buffer)
                            if (read < 0) {
                                break
                            }
                            output.write(buffer, 0, read)
                        }
                        output.toByteArray()
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    // Checks that the chain ends in a self-signed root signed by rootKey and that each certificate is signed by the next
    internal fun verifyCertificateChain(x5c: ArrayList<String>, rootKey: PublicKey) {
        if (x5c.isEmpty()) {
            throw Exception("Empty x5c chain")
        }
        val certificates = x5c.map {
            val bytes = Base64.decode(it, Base64.DEFAULT)
            CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(bytes)) as X509Certificate
        }
        val root = certificates.last()
        // The self-signed test compares the subject and issuer names only; the signature check
        // against rootKey follows.
        if (root.subjectDN != root.issuerDN) {
            throw Exception("Root not self signed")
        }
        root.verify(rootKey)
        root.checkValidity()
        // For [leaf, intermediate, root], the leaf is verified with the intermediate's key and the
        // intermediate with the root's; a one-certificate chain skips this loop.
        for (i in 0 until certificates.size - 1) {
            val certificate = certificates[i]
            certificate.verify(certificates[i + 1].publicKey)
            certificate.checkValidity()
        }
        for (certificate in certificates) {
            certificate.checkValidity()
        }
    }

    fun setAuthLoading(message: String, loading: Boolean) {
        authMessageState = message
        authLoadingState = loading
    }

    fun setBioProcessing(processing: Boolean) {
        // No effect while uiState is still null.
        uiState.value = uiState.value?.copy(isBioProcessing = processing)
    }

    fun setDownloadComplete(complete: Boolean) {
        downloadComplete.value = complete
    }

    /**
     * The trust sheet's toggle picks the masked e-Aadhaar when on and the full one when off. The
     * full one needs a face capture, which the server asks for through eAadhaarAuthFlow.
     */
    @JvmField var pendingJob: Job? = null

    /**
     * currentProfile is read before launching, so switching profile during the download does not
     * change which profile is fetched; this method only sets downloadInProgress to true.
     */
    fun downloadAadhaar(masked: Boolean) {
        downloadInProgress.value = true
        val profile = currentProfile
        val requestId = UUID.randomUUID().toString()
        pendingJob = viewModelScope.launch {
            if (masked) fetchMaskedAadhaar(profile, requestId) else fetchEAadhaar(profile, null, requestId)
        }
    }

    fun fetchAadhaarUpdateHistory(uid: String) {
        viewModelScope.launch {
            // Passes the device's Android ID alongside the uid.
            FetchAadhaarUpdateHistoryCoroutine(this@MainActivityViewModel, uid, DeviceInfo.getAndroidId(getApplication<Application>())).run()
        }
    }

    fun addtoWallet(txnId: String) {
        viewModelScope.launch { AddToWalletCoroutine(this@MainActivityViewModel, txnId).run() }
    }

    /**
     * Pull to refresh: downloads the current profile's credential again (VC_DOWNLOAD). A verified
     * credential comes back on authResults, which fetches its secure QR.
     */
    fun refreshAadhaar(cardState: CardState) {
        // Only an OUT_OF_SLEEVE card refreshes; position is the current profile's index in the
        // stored list, or -1 when its uid is no longer stored.
        if (cardState != CardState.OUT_OF_SLEEVE) return
        val uid = currentProfile.uid
        val position = parseProfiles(storage.getAadharDetails()).indexOfFirst { it.uid == uid }
        viewModelScope.launch {
            refreshLoading.value = true
            // Called directly inside the coroutine, so refreshLoading returns to false only once
            // refreshCredential has returned.
            refreshCredential(uid, UUID.randomUUID().toString(), position)
            refreshLoading.value = false
        }
    }

    /**
     * Downloads the credential of uid again, as the device status asked for it; the stored entry at
     * pos is replaced.
     */
    fun launchRefreshCredential(uid: String, txnId: String, pos: Int) {
        viewModelScope.launch { refreshCredential(uid, txnId, pos) }
    }

    fun triggerNavigateToHome() {
        viewModelScope.launch { triggerNavigateToHomeRoutine(this@MainActivityViewModel) }
    }

    fun triggerNavigateToServices() {
        viewModelScope.launch { triggerNavigateToServicesRoutine(this@MainActivityViewModel) }
    }

    /**
     * The Aadhaar lock of the current profile, as last stored from GETUSERPREFERENCE.
     */
    fun isAadharLocked(): Boolean =
        storage.getString("aadhaar_lock_" + currentProfile.uid) == "true"

    /**
     * Sets the outcome before the message, both as Compose states.
     */
    fun showResultDialog(message: String, isSuccess: Boolean) {
        resultDialogSuccess.value = isSuccess
        resultDialogMessage.value = message
    }

    /**
     * The start time is written only when none is stored, so resuming an unlock keeps its first
     * start; the end time is always overwritten.
     */
    fun startTempUnlockTimer(endTimeMs: Long) {
        val currentTime = System.currentTimeMillis()
        if (prefsManager.sharedPreferences.getLong("temp_unlock_start_time", 0L) == 0L) {
            prefsManager.sharedPreferences.edit().putLong("temp_unlock_start_time", currentTime).apply()
        }
        prefsManager.sharedPreferences.edit().putLong("temp_unlock_end_time", endTimeMs).apply()

        uiState.value = uiState.value?.copy(isTempUnlocked = true, tempUnlockEndTimeMs = endTimeMs)
        // Cancelling the old countdown first keeps two loops from publishing remaining times at
        // once.
        tempUnlockJob?.cancel()
        tempUnlockJob = viewModelScope.launch {
            // With the end 2500 ms away it publishes 2500, 1500 and 500, then finds remaining at
            // or below 0 and calls cancelTempUnlock.
            while (true) {
                val remaining = endTimeMs - System.currentTimeMillis()
                if (remaining <= 0L) {
                    cancelTempUnlock()
                    break
                }
                _tempUnlockRemainingMs.value = remaining
                delay(1000L)
            }
        }
    }

    /**
     * Makes the swiped profile the first stored entry, which is the one init and
     * reloadProfilesFromStorage treat as current on the next load, and records it as the active
     * uid.
     */
    fun onProfSwipe(requestId: String, selectedProfile: AadharResponse, profiles: List<String>, qrCode: List<String>) {
        val gson = Gson()
        // Entries that fail to parse never match; with no match the method returns and nothing is
        // changed.
        val selectedIndex = profiles.indexOfFirst { item ->
            try {
                gson.fromJson(item, AadharResponse::class.java).uid == selectedProfile.uid
            } catch (e: Exception) {
                false
            }
        }
        if (selectedIndex == -1) return
        // Profiles [A, B, C] with C selected become [C, A, B], and QR codes [qa, qb, qc] become
        // [qc, qa, qb]; the QR list is moved only when it has an entry at the selected index.
        val newList = profiles.toMutableList().apply {
            add(0, removeAt(selectedIndex))
        }
        val newQrcodeList = qrCode.toMutableList().apply {
            if (selectedIndex in indices) {
                add(0, removeAt(selectedIndex))
            }
        }
        storage.setAadharDetails(newList)
        storage.setQrCodeList(newQrcodeList)
        storage.saveString("active_uid", selectedProfile.uid)
        val mappedProfiles = parseProfiles(newList)
        uiState.value = uiState.value?.copy(
            profiles = mappedProfiles,
            aadharInfo = selectedProfile,
            shareIdHistoryModel = emptyList(),
            controls = AadharControls.defaultControls(),
            qrCode = newQrcodeList.firstOrNull()
        )
        currentProfile = selectedProfile
        fetchBioMetricsStatus(requestId, selectedProfile)
        restoreAuthHistoryStateForUid(selectedProfile.uid)
    }

    /**
     * Shows the Processing state at once and hands the routine the controls as they were before,
     * together with the requested target state.
     */
    fun toggleBioMetricState(
        requestId: String,
        currentState: AadharControls.ControlType.LockedState,
        sequence: Apicommon.AuthCaptureSequence?
    ) {
        val controls = uiState.value?.controls ?: emptyList()
        uiState.value = uiState.value?.copy(
            controls = AadharControls.updateControls(
                controls,
                AadharControls.ControlType.LockedState.Processing
            ),
            isBioProcessing = true
        )
        val unlocked = AadharControls.ControlType.LockedState.UnLocked
        // UnLocked asks for Locked; any other current state, Processing included, asks for
        // UnLocked.
        val targetState = if (currentState == unlocked) AadharControls.ControlType.LockedState.Locked else unlocked
        viewModelScope.launch {
            toggleBioMetricStateRoutine(this@MainActivityViewModel, sequence, currentState, requestId, controls, targetState)
        }
    }

    /**
     * Unlike onProfSwipe, it writes nothing to storage: neither the profile order nor the active
     * uid change.
     */
    fun selectProfile(requestId: String, selectedProfile: AadharResponse, profiles: List<String>, qrCode: List<String>) {
        val mappedProfiles = parseProfiles(profiles)
        uiState.value = uiState.value?.copy(
            profiles = mappedProfiles,
            aadharInfo = selectedProfile,
            shareIdHistoryModel = emptyList(),
            controls = AadharControls.defaultControls(),
            qrCode = qrCode.firstOrNull()
        )
        currentProfile = selectedProfile
        fetchBioMetricsStatus(requestId, selectedProfile)
        restoreAuthHistoryStateForUid(selectedProfile.uid)
    }

    /**
     * Blank values count as missing, e.g. txn " " and cb null give {"txn", "cb"} in this map's
     * order. The method returns false at once, while the set is emitted later from a coroutine.
     */
    fun validateJwtFields(ch: String?, sc: String?, txn: String?, pop: String?, cb: String?): Boolean {
        val fields = mapOf("ch" to ch, "sc" to sc, "txn" to txn, "pop" to pop, "cb" to cb)
        val missing = fields.filterValues { it == null || it.isBlank() }.keys
        if (missing.isNotEmpty()) {
            viewModelScope.launch {
                _missingJwtFields.emit(missing)
            }
            return false
        }
        return true
    }

    fun deleteProfilePictureById(profileId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            DeleteProfilePictureByIdCoroutine(this@MainActivityViewModel, profileId).run()
        }
    }

    /**
     * The call inside passes the profile first and the request id second, which matches a
     * different overload, so this method does not call itself.
     */
    fun fetchBioMetricsStatus(requestId: String, profile: AadharResponse) {
        viewModelScope.launch {
            fetchBioMetricsStatus(profile, requestId)
        }
    }

    /**
     * Entries that Gson cannot parse or that parse to null, such as an empty string, are skipped,
     * so result positions can differ from input positions.
     */
    fun parseProfiles(responses: List<String>): ArrayList<AadharResponse> {
        val gson = Gson()
        val profileModels = ArrayList<AadharResponse>()
        responses.forEach { raw ->
            try {
                gson.fromJson(raw, AadharResponse::class.java)?.let { profileModels.add(it) }
            } catch (_: Exception) {
            }
        }
        return profileModels
    }

    fun isShimmerVisible(): Boolean {
        return shimmerVisible.value
    }

    // Function to cancel temp unlock (if needed)
    fun cancelTempUnlock() {
        tempUnlockJob?.cancel()
        _tempUnlockRemainingMs.value = 0L
        // Removing the stored end time keeps the init block from resuming this unlock on the next
        // launch.
        prefsManager.sharedPreferences.edit().remove("temp_unlock_end_time").apply()

        // Rolling back
        uiState.value = uiState.value?.copy(
            isTempUnlocked = false,
            tempUnlockEndTimeMs = 0L
        )
    }

    /**
     * The analytics event is queued synchronously, before the logout coroutine starts.
     */
    fun logOutUser() {
        AnalyticsService.service.enqueue(AnalyticsEvent.UnlinkfromDevice)
        viewModelScope.launch {
            performLogOut()
        }
    }

    fun markAadhaarLockDialogShown() {
        // The flag is stored per uid, so every profile shows the lock dialog once.
        prefsManager.sharedPreferences.edit().putBoolean("aadhaar_lock_dialog_shown_" + currentProfile.uid, true).apply()
        showAadhaarLockDialog.value = false
    }

    fun onQrCodeLoginResult(qrCode: String) {
        // Both QR handlers run on the Default dispatcher, off the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            qrCodeLoginResult(qrCode)
        }
    }

    fun onQrCodeResult(qrCode: String) {
        viewModelScope.launch(Dispatchers.Default) {
            qrCodeResult(qrCode)
        }
    }

    fun onQrCodeOpenIdResult(qrCode: String) {
        inBackground { qrCodeOpenIdUriResult(qrCode) }
    }

    fun onIntentResult(request: String) {
        // Unlike the handlers around it, this runs handleIntentResult directly on the caller's
        // thread.
        handleIntentResult(request)
    }

    fun onWebIntentResult(request: String) {
        inBackground { webIntentResult(request) }
    }

    fun onOpenIDIntentResult(request: String) {
        inBackground { onOpenIdIntentResult(request) }
    }

    /** Runs a scanned code's or a calling app's request off the main thread. */
    private fun inBackground(request: suspend () -> Unit) {
        viewModelScope.launch(Dispatchers.Default) { request() }
    }

    /**
     * While the cooldown runs, remaining is worked out again from the stored time: a refresh 6
     * minutes ago leaves 900000 - 360000 = 540000 ms for the toast. If the stored time already
     * puts the cooldown past, no toast is shown and nothing is fetched.
     */
    fun refreshAuthHistory() {
        if (!_canRefreshAuthHistory.value) {
            val currentTime = System.currentTimeMillis()
            val lastRefreshTime = authPrefs.getLong(lastRefreshTimeKey(currentProfile.uid), 0L)
            val remaining = authHistoryCooldownMs - (currentTime - lastRefreshTime)
            if (remaining > 0L) {
                viewModelScope.launch {
                    _uiEvent.emit(UiEvent.ShowCooldownToast(remaining))
                }
            }
            return
        }
        // Loading is set before the fetch starts, so the UI shows progress at once.
        _authHistoryUiState.value = AuthHistoryUiState.Loading
        fetchAuthHistory(UUID.randomUUID().toString())
    }

    private fun fetchAuthHistory(requestId: String) {
        viewModelScope.launch {
            FetchAuthHistoryCoroutine(this@MainActivityViewModel, requestId).run()
        }
    }

    /**
     * Loads the saved profiles and QR codes from storage, stores the first profile's uid
     * as active when none is set yet, publishes the initial UI state and sets the current profile.
     */
    fun reloadProfilesFromStorage() {
        viewModelScope.launch(Dispatchers.Default) {
            val json = storage.getAadharDetails()
            val qr = storage.getQrCodeList()
            // An empty store leaves uiState and currentProfile as they were.
            if (json.isEmpty()) return@launch
            val list = parseProfiles(json)
            val first = list.first()
            val currentUid = storage.getActiveUid()
            if (currentUid.isNullOrEmpty()) {
                storage.saveString("active_uid", first.uid)
            }
            // The lock and temporary-unlock state of a profile that is still shown is kept.
            val current = uiState.value?.takeIf { it.aadharInfo.uid == first.uid }
            uiState.emit(
                current?.copy(profiles = list, aadharInfo = first, qrCode = qr.firstOrNull())
                    ?: UiState(
                        profiles = list,
                        aadharInfo = first,
                        shareIdHistoryModel = emptyList(),
                        controls = AadharControls.defaultControls(),
                        qrCode = qr.firstOrNull(),
                    )
            )
            currentProfile = first
        }
    }

    /**
     * The call inside takes profileId, requestId and index in that order, which matches a
     * different overload, not this method.
     */
    fun removeProfile(index: Int, profileId: String, requestId: String) {
        viewModelScope.launch {
            removeProfile(profileId, requestId, index)
        }
    }

    /**
     * Sets the cooldown and refresh time for the profile just selected; a uid never refreshed
     * shows a null time and can refresh at once because remaining comes out negative.
     */
    fun restoreAuthHistoryStateForUid(uid: String) {
        val lastRefreshTime = authPrefs.getLong(lastRefreshTimeKey(uid), 0L)
        val currentTime = System.currentTimeMillis()
        _lastAuthHistoryRefreshTime.value = if (lastRefreshTime == 0L) null else lastRefreshTime
        val remaining = authHistoryCooldownMs - (currentTime - lastRefreshTime)
        authCooldownJob?.cancel()
        if (remaining > 0L) {
            _canRefreshAuthHistory.value = false
            authCooldownJob = viewModelScope.launch {
                delay(remaining)
                _canRefreshAuthHistory.value = true
            }
        } else {
            _canRefreshAuthHistory.value = true
        }
        _authHistoryUiState.value = AuthHistoryUiState.Idle
    }

    /**
     * Writes the decoded picture to the app's files directory and records its path in the
     * repository; a blank picture or a failed decode or write still inserts a record, with a null
     * imagePath.
     */
    fun saveProfilePicture(picture: String, profileId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            var imagePath: String? = null
            if (picture.isNotBlank()) {
                val fileName = "profile_${profileId}.jpg"
                val file = File(filesDir, fileName)
                try {
                    // A data URI prefix is cut at the first comma, e.g.
                    // "data:image/jpeg;base64,AAAA" leaves "AAAA".
                    val base64Clean = if (picture.contains(",")) {
                        picture.substringAfter(",")
                    } else {
                        picture
                    }
                    val decodedBytes = Base64.decode(base64Clean, Base64.DEFAULT)
                    FileOutputStream(file).use { it.write(decodedBytes) }
                    imagePath = file.absolutePath
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val entity = ProfileEntity(
                profileId = profileId,
                imagePath = imagePath
            )
            profileRepository.insert(entity)
        }
    }

    /**
     * Sets the message and the loading flag together.
     */
    fun updateStatus(message: String, loading: Boolean) {
        _statusMessage.value = message
        _isRequestLoading.value = loading
    }

    /** Shows the stored profiles again, e.g. after a request changed them. */
    fun refresh() {
        reloadProfilesFromStorage()
    }

    fun setShimmerVisible(visible: Boolean) {
        shimmerVisible.value = visible
    }

    fun setScanning(scanning: Boolean) {
        _isScanning.value = scanning
    }

    /**
     * Result of parseJwtHeader: kid and typ are empty strings when the header lacks them, and x5c
     * is an empty list without a chain.
     */
    data class JWTHeader(
        val alg: String,
        val kid: String,
        val typ: String,
        val x5c: ArrayList<String>
    )

    /**
     * authResult defaults to "n" and statusCode to "0" when the sender does not give them.
     */
    data class VcAnalyticsEvent(
        val authResult: String = "n",
        val errorCode: String,
        val errorMessage: String,
        val statusCode: String = "0",
        val method: VcShareMethod,
        val requestedValues: ArrayList<String>,
        val pop: String,
        val auaCode: String
    )

    /**
     * Pairs the server's removal answer with the list index of the profile the removal was asked
     * for.
     */
    data class ProfileRemoveResponse(
        val response: Apisecurityservice.ProfileRemoveResponsePayload,
        val index: Int
    )
}
