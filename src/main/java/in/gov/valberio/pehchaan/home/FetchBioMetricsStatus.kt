/*
 * Fetches the preference and biometric-lock status for the profile in response and applies the
 * reply to storage, dialog flags, UI state and the temporary-unlock timer. A protobuf payload
 * holding the UID and this device's Android ID is Base64-encoded and sent through executeRequest,
 * with token as the endpoint and PreferenceResponseParser decoding the reply. Progress and outcome
 * go to removeProfileResults as Fetching, then Content or Error. The Success branch writes storage
 * before emitting Content and adjusts the unlock timer last.
 */
package `in`.gov.valberio.pehchaan.home

import android.util.Base64
import com.valberio.andromeda.v1.userservice.Apiuserservice
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.pehchaan.model.AadharControls
import `in`.gov.valberio.pehchaan.network.AadharResponse
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.network.ApiState

/**
 * Must be called from a coroutine; Fetching is emitted before the network call so collectors can
 * show loading while it suspends.
 */
suspend fun MainActivityViewModel.fetchBioMetricsStatus(response: AadharResponse, token: String) {
    removeProfileResults.emit(ApiState.Fetching)
    val payload = Apiuserservice.PreferenceRequestPayload.newBuilder()
        .setUid(response.uid)
        .setDeviceId(DeviceInfo.getAndroidId(getApplication()))
        .build()
    val apiResponse = ApiRequestHandler.getInstance(getApplication()).apiService.executeRequest(
        data = Base64.encodeToString(payload.toByteArray(), Base64.DEFAULT),
        endpoint = token,
        action = ApiAction.GETUSERPREFERENCE,
        transform = PreferenceResponseParser
    )
    when (apiResponse) {
        is ApiResult.Success -> {
            val totpSecret = apiResponse.response.totpSecret
            // The secret is stored under the bare UID as key, and only when non-empty, so an
            // absent or empty secret leaves any earlier stored value untouched.
            if (!totpSecret.isNullOrEmpty()) {
                storage.saveString(response.uid, totpSecret)
            }
            // 1. TEMPORARLY UNLOCK DETAILS
            val unlockState = apiResponse.response.unlockBiometrics
            // 2. Update Bio-lock state (Global)
            val isBioLocked = apiResponse.response.lockAuthChannel
            // lockAuthChannel drives the global processing flag and the persisted per-UID value,
            // which is stored as the string "true" or "false".
            setBioProcessing(isBioLocked)
            // 3. PERSIST: the lock state per UID
            storage.saveString("aadhaar_lock_${response.uid}", isBioLocked.toString())

            // 4. Transition out of loading
            if (isBioLocked && !prefsManager.sharedPreferences.getBoolean("aadhaar_lock_dialog_shown_${response.uid}", false)) {
                showAadhaarLockDialog.value = true
            }
            removeProfileResults.emit(ApiState.Content(apiResponse.response))
            // Skipped when uiState holds null; the lock shown in controls comes from
            // enableBiometricsLock, a different field from lockAuthChannel used above.
            uiState.value?.let { current ->
                // Update the sub-state
                val isLocked = apiResponse.response.enableBiometricsLock
                uiState.value = current.copy(
                    controls = AadharControls.updateControls(current.controls,if (isLocked) AadharControls.ControlType.LockedState.Locked else AadharControls.ControlType.LockedState.UnLocked),
                    isLocked = isLocked
                )
            }
            // Handle Bio-Unlock status (temporary open)
            if (unlockState?.value == true) {
                val expirationTime = unlockState.expirationTime
                val currentTime = System.currentTimeMillis()

                // expirationTime is compared directly with System.currentTimeMillis(), so it must
                // be epoch milliseconds; for example, 5000 ms in the future starts the timer,
                // while an equal or earlier time cancels instead.
                if (expirationTime > currentTime) {
                    startTempUnlockTimer(expirationTime)
                } else {
                    // Time already passed, don't wait for next refresh
                    cancelTempUnlock()
                }
            } else {
                // Status is explicitly OFF or missing
                cancelTempUnlock()
            }
        }

        is ApiResult.Error -> {
            // Only the error state is emitted; storage, dialog and UI state keep their previous
            // values.
            removeProfileResults.emit(
                ApiState.Error(
                    apiResponse.localMessage,
                    "api_error",
                    token
                )
            )
            apiResponse.localMessage
        }
    }
}
