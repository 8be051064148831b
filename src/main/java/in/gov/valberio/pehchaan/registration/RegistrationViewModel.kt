package `in`.gov.valberio.pehchaan.registration

import android.content.Context
import android.util.Base64

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.valberio.andromeda.v1.security.Apisecurityservice
import com.valberio.andromeda.v1.userservice.Apiuserservice
import com.valberio.network.DeviceInfo

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import `in`.gov.valberio.analyticsmod.AnalyticsEvent
import `in`.gov.valberio.analyticsmod.AnalyticsService
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.util.NetworkStrengthChecker
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.network.ApiState

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update

import java.security.KeyStore

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

@HiltViewModel
internal class RegistrationViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
) : ViewModel() {

    /**
     * The storage is built on first access through .value, not when the ViewModel is constructed.
     */
    private val preferencesStorage: Lazy<SharedPreferencesStorage> = lazy {
        SharedPreferencesStorage(applicationContext)
    }

    private fun updateStepState(
        stepId: Int,
        state: StepState,
    ) {
        // The list is copied and the whole value replaced, so collectors see a new list. An
        // unknown stepId leaves the steps unchanged.
        val currentSteps = _registrationSteps.value.toMutableList()
        val index = currentSteps.indexOfFirst { it.id == stepId }
        if (index != -1) {
            val oldStep = currentSteps[index]
            currentSteps[index] = oldStep.copy(state = state)
            _registrationSteps.update { currentSteps }
        }
    }

    private fun fetchBioMetricsStatusForProfileAddition(uid: String, token: String) {
        viewModelScope.launch {
            bioMetricsStatusEvents.emit(ApiState.Fetching)
            val request = Apiuserservice.PreferenceRequestPayload.newBuilder()
                .setUid(uid)
                .setDeviceId(DeviceInfo.getAndroidId(applicationContext))
                .build()
            // The request protobuf is sent as Base64 text; Base64.DEFAULT wraps the output with
            // line breaks every 76 characters.
            when (val result = ApiRequestHandler.getInstance(context).apiService.executeRequest(
                Base64.encodeToString(request.toByteArray(), Base64.DEFAULT),
                token, ApiAction.GETUSERPREFERENCE
            ) {
                // parseFrom is a static protobuf method, so it is invoked with a null receiver on
                // the raw response bytes.
                Apiuserservice.PreferenceResponsePayload::class.java
                    .getMethod("parseFrom", ByteArray::class.java)
                    .invoke(null, it) as Apiuserservice.PreferenceResponsePayload
            }) {
                is ApiResult.Error -> {
                    bioMetricsStatusEvents.emit(
                        ApiState.Error(
                            message = result.localMessage,
                            errorCode = "api_error"
                        )
                    )
                }

                is ApiResult.Success -> {
                    bioMetricsStatusEvents.emit(
                        ApiState.Content(
                            data = result.response
                        )
                    )
                }
            }
        }
    }


    /**
     * Step 0 goes to LOADING and the OTP flow reports Fetching before any network or key check, so
     * every exit below sets its own error state.
     */
    private fun fetchNonce(accessToken: String) {
        viewModelScope.launch {
            updateStepState(
                stepId = 0,
                state = StepState.LOADING
            )
            otpVerifyEvents.emit(ApiState.Fetching)

            // Check network strength before calling the nonce API
            val networkStatus = networkStrengthChecker.checkNetworkStatus()
            when (networkStatus.strength) {
                NetworkStrengthChecker.NetworkStrength.NO_NETWORK -> {
                    updateStepState(
                        stepId = 0,
                        state = StepState.ERROR
                    )
                    sessionTokenState.value = NetworkDialogState.NoNetwork(accessToken)
                    otpVerifyEvents.emit(
                        ApiState.Error(
                            message = "No internet connection. Please check your network settings.",
                            errorCode = "no_network"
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
                            message = "Your network connection is too weak. Please move to a better location or switch to a stronger network.",
                            errorCode = "weak_network"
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
                }

                else -> { /* other strengths proceed */
                }
            }


            // Generate the attestation key
            withContext(Dispatchers.IO) {
                try {
                    // Verify KeyStore is available and ready
                    val ks = KeyStore.getInstance("AndroidKeyStore")
                    // An AndroidKeyStore instance must be loaded with a null parameter before it
                    // can be queried.
                    ks.load(null)

                    // Generate key in StrongBox, falling back to TEE when StrongBox is unavailable
                    try {
                        // Devices without StrongBox throw StrongBoxUnavailableException, and the
                        // key is generated in the TEE instead.
                        createAttestationKey(useStrongbox = true)
                    } catch (strongBoxEx: android.security.keystore.StrongBoxUnavailableException) {
                        // Exceptions from this fallback call are not caught by the sibling catch
                        // and go to the outer catch.
                        createAttestationKey(useStrongbox = false)
                    } catch (e: Exception) {
                        // A failed generation is detected by the alias check below
                    }

                    // Short pause before verifying the key
                    delay(150)

                    // Verify key was actually generated and is accessible
                    val keyExists = try {
                        // A fresh KeyStore instance is loaded so the check reads the current
                        // keystore contents.
                        val ksCheck = KeyStore.getInstance("AndroidKeyStore")
                        ksCheck.load(null)
                        // Success rests only on the alias being present, so a key already stored
                        // under "mAadhaar" also passes.
                        ksCheck.containsAlias("mAadhaar")
                    } catch (e: Exception) {
                        false
                    }
                    if (!keyExists) {
                        // This is caught by the outer catch and reported as key_gen_error.
                        throw IllegalStateException("Key generation reported success but key not found in KeyStore. Device may not support secure key storage.")
                    }

                } catch (e: Exception) {
                    updateStepState(
                        stepId = 0,
                        state = StepState.ERROR
                    )
                    otpVerifyEvents.emit(
                        ApiState.Error(
                            message = "Key generation failed",
                            errorCode = "key_gen_error"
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
                    return@withContext
                }
            }

            try {
                when (val result = ApiRequestHandler.getInstance(context).getNonce(accessToken)) {
                    is ApiResult.Error -> {
                        // Pending state and any stored sut and nonce are cleared before the step
                        // is marked ERROR.
                        clearPendingState()
                        preferencesStorage.value.clearSutAndNonce()

                        updateStepState(
                            stepId = 0,
                            state = StepState.ERROR
                        )

                        otpVerifyEvents.emit(
                            ApiState.Error(
                                message = result.localMessage,
                                errorCode = "api_error"
                            )
                        )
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
                        // If the response is another type, the ClassCastException reaches the
                        // outer catch and is reported as nonce_error.
                        val responsePayload = result.response as Apisecurityservice.NonceResponsePayload
                        val editor = storage.sharedPreferences.edit()
                        editor.putString("sut", responsePayload.sut)
                        editor.putString("nonce", responsePayload.nonce)
                        // commit() writes before returning, unlike apply(), so sut and nonce are
                        // stored before Content is emitted. Its boolean result is ignored.
                        editor.commit()
                        otpVerifyEvents.emit(
                            ApiState.Content(
                                data = result.response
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

                // The message is matched by substring in order, so text containing both phrases
                // gets the key-not-found message.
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
                        message = errorMessage,
                        errorCode = "nonce_error"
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
     * Adapts a Play services Task to a suspended coroutine; onComplete resumes the continuation
     * once.
     */
    private class FetchFcmTokenListener(val cont: Continuation<String>) :
        OnCompleteListener<String> {
        override fun onComplete(task: Task<String>) {
            // isSuccessful is false for failed and cancelled tasks, and both resume normally
            // instead of with an exception.
            if (task.isSuccessful) cont.resume(task.result)
            else {
                cont.resume("")
            }
        }
    }
}
