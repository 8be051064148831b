/*
 * Decides where the splash screen goes next and whether an app update is forced, offered or not
 * needed. checkForOnboardingState reads stored users, Aadhaar details and a data store flag, then
 * emits one login verdict on a shared flow. checkForUpdates publishes Loading, configures Firebase
 * Remote Config if needed, starts fetchAndActivate and passes the task's outcome to separate
 * handler objects. checkAppVersion parses the app_update_config JSON and publishes the final state
 * on updateState. checkAppVersion reads remoteConfig, so setupRemoteConfig must have run first;
 * otherwise the lateinit access throws, which is caught and published as Error.
 */
package `in`.gov.valberio.pehchaan.onboarding

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.utility.datastore.getDataStore2
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureFlagRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class SplashViewModel(
    private val lifecycleScope: LifecycleCoroutineScope,
    @JvmField val featureFlagRepository: FeatureFlagRepository
) : ViewModel() {
    /**
     * Assigned only in setupRemoteConfig, and checkForUpdates checks isInitialized before its
     * first use.
     */
    lateinit var remoteConfig: FirebaseRemoteConfig
    /**
     * Keeps the application context rather than the passed one, so no activity is held by the
     * ViewModel.
     */
    private var appContext: Context? = null
    sealed class OnboardingState {
        data object LoggedIn : OnboardingState()
        data object NotLoggedIn : OnboardingState()
    }

    /**
     * Uses the default replay of zero, so a verdict emitted while nothing is collecting is dropped
     * rather than buffered.
     */
    val _onboardingEvents = MutableSharedFlow<OnboardingState>()

    /**
     * Starts as NoUpdate and is private, so only this class's methods change the published update
     * state.
     */
    private val mutableUpdateState = MutableStateFlow<UpdateState>(UpdateState.NoUpdate)

    sealed class UpdateState {
        data class ForceUpdate(val title: String, val message: String, val storeUrl: String) : UpdateState()
        data class OptionalUpdate(val title: String, val message: String, val storeUrl: String) : UpdateState()
        data class Error(val errorMessage: String) : UpdateState()
        data object NoUpdate : UpdateState() {
            override fun toString(): String  {
                return "NoUpdate"
            }
        }
        data object Loading : UpdateState() {
            override fun toString(): String  {
                return "Loading"
            }
        }
    }

    /**
     * Read-only view of mutableUpdateState for observers.
     */
    val updateState: StateFlow<UpdateState> = mutableUpdateState.asStateFlow()

    fun setupRemoteConfig(context: Context) {
        appContext = context.applicationContext
        try {
            remoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = remoteConfigSettings {
                // Twelve hours, or 43200 seconds; fetches inside that window are served from the
                // cached values.
                minimumFetchIntervalInSeconds = 60 * 60 * 12
            }
            // Not awaited, so the settings may still be pending when the defaults below are
            // applied.
            remoteConfig.setConfigSettingsAsync(configSettings)
            
            // These values apply until a fetch activates remote ones. Both default version codes
            // are 1, so with installed code 149 checkAppVersion yields NoUpdate.
            remoteConfig.setDefaultsAsync(
                mapOf(
                    "app_update_config" to """
                    {
                      "android": {
                        "latestVersion": "1.0.0",
                        "latestVersionCode": 1,
                        "minimumVersion": "1.0.0",
                        "minimumVersionCode": 1,
                        "storeUrl": "https://play.google.com/store/apps/details?id=in.gov.valberio.pehchaan"
                      },
                      "ios": {
                        "latestVersion": "1.0.0",
                        "minimumVersion": "1.0.0",
                        "storeUrl": ""
                      },
                      "messages": {
                        "forceUpdate": {
                          "title": "Update Required",
                          "body": "To keep using the Aadhaar App, update to latest version."
                        },
                        "optionalUpdate": {
                          "title": "Update Available",
                          "body": "Please update the Aadhaar App to the latest version for a better experience."
                        }
                      }
                    }
                """.trimIndent(),
                    "feature_flag" to """
                    {
                      "config_version": "2025-04-23T00:00:00Z",
                      "features": {}
                    }
                """.trimIndent()

                )
            )
        } catch (e: Exception) {
            e.toString()
            
            // A setup failure surfaces to observers as Error instead of leaving the state
            // unchanged.
            mutableUpdateState.value = UpdateState.Error("Failed to initialize update check")
        }
    }

    /**
     * Runs on the supplied lifecycle scope, and each call emits exactly one OnboardingState.
     */
    fun checkForOnboardingState(splashActivity: SplashActivity) {
        lifecycleScope.launch {
            val storage = SharedPreferencesStorage(splashActivity)
            val storedUsers = storage.getQrCodeList()
            val hasUsers = storedUsers.isNotEmpty()

            val hasAadhaar = storage.getAadharDetails().isNotEmpty()
            val dataStore = splashActivity.getDataStore2()
            // Takes only the first data store snapshot, off the main dispatcher; a missing key
            // reads as null and becomes false.
            val isUserLoggedIn = withContext(Dispatchers.Default) {
                val key = booleanPreferencesKey("is_user_logged_in")
                dataStore.data.map { it[key] }.first()
            } ?: false

            // All three conditions are required. A true login flag with an empty QR code list
            // still gives NotLoggedIn.
            if (isUserLoggedIn && hasUsers && hasAadhaar)
                _onboardingEvents.emit(OnboardingState.LoggedIn)
            else
                _onboardingEvents.emit(OnboardingState.NotLoggedIn)
        }
    }

    fun checkForUpdates(context: Context) {
        // Set before the coroutine launches, so collectors see Loading at once.
        mutableUpdateState.value = UpdateState.Loading
        lifecycleScope.launch {
            try {
                // Initialize remote config if needed
                if (!::remoteConfig.isInitialized) {
                    // Covers a call to checkForUpdates without an earlier setupRemoteConfig.
                    setupRemoteConfig(context)
                }

                // Fetch new config values
                val task = remoteConfig.fetchAndActivate()
                val completeHandler = SplashConfigSuccessHandler(this@SplashViewModel, context)
                // A completion listener fires on success and on failure, so on failure this
                // handler and the failure handler below both run.
                task.addOnCompleteListener { completeHandler.invoke(it) }
                task.addOnFailureListener(
                    SplashConfigFailureHandler(
                        this@SplashViewModel,
                        context
                    )
                )

            } catch (e: Exception) {
                e.message
                // Exceptions thrown while setting up the fetch produce NoUpdate, not Error.
                mutableUpdateState.value = UpdateState.NoUpdate
            }
        }
    }

    // Compares the installed version code with the remote config and publishes the resulting update state
    fun checkAppVersion(context: Context) {
        try {
            // Returns the default JSON until fetched values are active. A missing field or
            // malformed JSON throws from the getters below and ends in Error.
            val updateConfig = JSONObject(remoteConfig.getString("app_update_config"))
            val androidConfig = updateConfig.getJSONObject("android")
            val messages = updateConfig.getJSONObject("messages")
            val minimumVersionCode = androidConfig.getInt("minimumVersionCode")
            val latestVersionCode = androidConfig.getInt("latestVersionCode")
            val storeUrl = androidConfig.getString("storeUrl")
            """
                ========================================
                VERSION CHECK:
                - Current Version Code: 149
                - Minimum Version Code: $minimumVersionCode
                - Latest Version Code: $latestVersionCode
                - Store URL: $storeUrl
                ========================================
            """.trimIndent()
            // The installed version code is fixed at 149 here. For example, minimumVersionCode 150
            // forces an update.
            val state: UpdateState = if (149 < minimumVersionCode) {
                val forceUpdate = messages.getJSONObject("forceUpdate")
                // Removes any stored skip so that it cannot carry past a forced update.
                context.getSharedPreferences("app_update_prefs", Context.MODE_PRIVATE).edit()
                    .remove("skipped_version_code").apply()
                UpdateState.ForceUpdate(forceUpdate.getString("title"), forceUpdate.getString("body"), storeUrl)
            } else if (149 < latestVersionCode) {
                // With latestVersionCode 152, a stored skip of 152 gives NoUpdate, while an absent
                // skip reads as -1 and gives OptionalUpdate.
                if (context.getSharedPreferences("app_update_prefs", Context.MODE_PRIVATE)
                        .getInt("skipped_version_code", -1) != latestVersionCode
                ) {
                    val optionalUpdate = messages.getJSONObject("optionalUpdate")
                    UpdateState.OptionalUpdate(
                        optionalUpdate.getString("title"),
                        optionalUpdate.getString("body"),
                        storeUrl
                    )
                } else {
                    UpdateState.NoUpdate
                }
            } else {
                // The installed code is at or above the latest, so any stored skip is cleared.
                context.getSharedPreferences("app_update_prefs", Context.MODE_PRIVATE).edit()
                    .remove("skipped_version_code").apply()
                UpdateState.NoUpdate
            }
            // Each branch above produces a state, and this line publishes it once.
            mutableUpdateState.value = state
        } catch (e: Exception) {
            e.toString()
            e.printStackTrace()
            // Any parsing or preference failure is reported as a generic Error message.
            mutableUpdateState.value = UpdateState.Error("Failed to check for updates")
        }
    }
}
