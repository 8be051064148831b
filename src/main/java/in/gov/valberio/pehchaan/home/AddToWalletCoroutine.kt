/*
 * Requests a nonce for this device: run turns on the loading flag, sends a base64-encoded protobuf
 * carrying the Android ID along with the access token, and publishes either the nonce or an error
 * to apiStateFlow.
 */
package `in`.gov.valberio.pehchaan.home

import android.util.Base64
import com.valberio.andromeda.v1.credential.Apicredentialserver
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.network.ApiState

internal class AddToWalletCoroutine(
    private val viewModel: MainActivityViewModel,
    private val accessToken: String
) {
    suspend fun run() {
        viewModel.loadingState.value = true
        val request = Apicredentialserver.NonceRequestPayload.newBuilder()
            .setDeviceId(DeviceInfo.getAndroidId(viewModel.getApplication()))
            .build()
        // The when handles only Success and Error; NonceResponseParser decodes the reply bytes, so
        // the cast to NonceResponsePayload below depends on it.
        when (
            val result = ApiRequestHandler.getInstance(viewModel.getApplication())
                .apiService
                .executeRequest(
                    Base64.encodeToString(request.toByteArray(), Base64.DEFAULT),
                    accessToken,
                    ApiAction.GETNONCEVC,
                    NonceResponseParser
                )
        ) {
            is ApiResult.Success -> {
                viewModel.loadingState.value = false
                viewModel.apiStateFlow.emit(
                    ApiState.Content((result.response as Apicredentialserver.NonceResponsePayload).nonce)
                )
            }
            is ApiResult.Error -> {
                // On both paths, loading is cleared before the state is emitted, so observers of
                // the result already see loading as false.
                viewModel.loadingState.value = false
                viewModel.apiStateFlow.emit(
                    ApiState.Error(result.localMessage, "api_error")
                )
            }
        }
    }
}
