package `in`.gov.valberio.pehchaan.home

import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.valberio.andromeda.v1.authhistory.Authhistoryservice
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.pehchaan.model.ShareIdHistoryModel
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import kotlinx.coroutines.launch

/**
 * A coroutine responsible for fetching authentication history data from a remote API.
 *
 * This class handles the network call, processes the response, maps the raw data to a UI-friendly
 * model, and updates the application's state flows to notify the UI of success or failure.
 *
 * @param viewModel A reference to the MainActivityViewModel to access shared state and application context.
 * @param requestId Sent with the encoded request payload as the request id of this call.
 */
internal class FetchAuthHistoryCoroutine(private val viewModel: MainActivityViewModel, private val requestId: String) {

    /**
     * The main execution block. This `run` function makes a network call to fetch
     * the authentication history, processes the result, and updates the relevant states.
     *
     * It handles two primary outcomes:
     * 1. **Error**: If the API call fails, it sets the `authHistoryState` to a failure state
     * and marks the history as ready again.
     * 2. **Success**: If the API call succeeds, it maps the response data to a `ShareIdHistoryModel`,
     * updates the `authHistoryState`, and also updates the UI state flow. When there is no UI state,
     * it stops there; otherwise it stores the refresh time, clears the ready flag and starts the
     * cool-down period.
     */
    suspend fun run() {
            // The payload's uid comes from the current profile, with an empty string when that is
            // null.
            val payload = Authhistoryservice.PollRequestPayload.newBuilder()
                .setUid(viewModel.currentProfile.uid ?: "")
                .setDeviceId(DeviceInfo.getAndroidId(viewModel.getApplication()))
                .build()
            // PollResponseParser turns the response bytes into a PollResponsePayload before the
            // result reaches the when below.
            val res = ApiRequestHandler.getInstance(viewModel.getApplication()).apiService.executeRequest(
                Base64.encodeToString(payload.toByteArray(), Base64.DEFAULT),
                requestId,
                ApiAction.AUTH_HISTORY_POLL,
                PollResponseParser
            )
            when (res) {
                is ApiResult.Error -> {
                    viewModel._authHistoryUiState.value = MainActivityViewModel.AuthHistoryUiState.Error(res.localMessage)

                    // After an error the ready flag is set back at once, so a retry is allowed
                    // without any cool-down.
                    viewModel._canRefreshAuthHistory.value = true

                }
                is ApiResult.Success -> {

                    val pollResponse = res.response
                    val history = pollResponse.authDataList.map { item ->
                        ShareIdHistoryModel(
                            imageUrl = item.thumbnail,
                            merchantName = item.authServiceName,
                            details = item.subAua,
                            time = item.time,
                            authType = item.authType,
                            date = item.date
                        )
                    }
                    viewModel._authHistoryUiState.value = MainActivityViewModel.AuthHistoryUiState.Success(ArrayList(history))

                    // With no UI state the method stops here: history state is already updated,
                    // but no refresh time is saved and the ready flag is left as it was.
                    val existingProfileData = viewModel.uiState.value ?: return
                    viewModel.uiState.emit(existingProfileData.copy(shareIdHistoryModel = history))


                    val successTimestamp = System.currentTimeMillis()
                    viewModel._lastAuthHistoryRefreshTime.value = successTimestamp
                    // The key is derived from the profile uid, so each profile keeps its own last
                    // refresh time; apply() writes in the background.
                    viewModel.authPrefs.edit().putLong(MainActivityViewModel.lastRefreshTimeKey(viewModel.currentProfile.uid), successTimestamp).apply()

                    // Cleared before the cool-down starts; FetchAuthHistoryDelayCoroutine sets it
                    // back to true after authCooldownMillis.
                    viewModel._canRefreshAuthHistory.value = false

                    // Launched in viewModelScope so run() returns without waiting out the delay;
                    // cancelling that scope also cancels the cool-down.
                    viewModel.authCooldownJob?.cancel()
                    viewModel.authCooldownJob = viewModel.viewModelScope.launch {
                        val fetchAuthHistoryDelayCoroutine = FetchAuthHistoryDelayCoroutine(viewModel)
                        fetchAuthHistoryDelayCoroutine.run()
                    }

                }
            }
    }
}
