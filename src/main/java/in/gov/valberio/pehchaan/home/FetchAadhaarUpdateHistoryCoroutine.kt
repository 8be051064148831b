package `in`.gov.valberio.pehchaan.home

import android.util.Base64
import com.google.gson.Gson
import `in`.gov.valberio.pehchaan.model.AadhaarUpdateHistoryRequest
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.network.ApiState
import kotlin.text.Charsets

/**
 * Fetches the Aadhaar update history for a given Aadhaar number from a remote API.
 *
 * This coroutine handles the asynchronous API call, processes the response (decoding Base64),
 * and emits its status (fetching, success, or error) to a SharedFlow for the UI to observe.
 *
 * @param viewModel A reference to the MainActivityViewModel for the application and the shared flow.
 * @param aadhaarNumber The user's Aadhaar number to be encoded in the request payload.
 * @param deviceId Passed to the API request handler along with the encoded payload.
 */
internal class FetchAadhaarUpdateHistoryCoroutine(
    private val viewModel: MainActivityViewModel,
    private val aadhaarNumber: String,
    private val deviceId: String
) {
    /**
     * The main execution block.
     *
     * This `run` function constructs the API request, makes the network call, and handles the
     * response. It then emits different states (Fetching, Content, Error) to the `updateHistoryResults`
     * StateFlow, which the UI layer collects to reactively update the user interface.
     */
    suspend fun run() {
        // Fetching is emitted before the request is built, so observers see progress for the whole
        // call.
        viewModel.updateHistoryResults.emit(ApiState.Fetching)

        val request = AadhaarUpdateHistoryRequest(uid = aadhaarNumber)
        val jsonCall = Gson().toJson(request)
        // DEFAULT flags insert a line break every 76 output characters and end with a newline.
        val base64Body = Base64.encodeToString(jsonCall.toByteArray(Charsets.UTF_8), Base64.DEFAULT)

        when (val response = ApiRequestHandler.getInstance(viewModel.app).getJsonData(base64Body, deviceId, ApiAction.AADUPDATEHISTORY)) {
            is ApiResult.Success -> {
                val base64 = response.response
                // If the response is not valid Base64, the raw response string is used as the
                // decoded text.
                val decodedApiRequest : String = try {
                    String(Base64.decode(base64.toByteArray(Charsets.UTF_8), Base64.DEFAULT), Charsets.UTF_8)
                } catch (e: Exception) {
                    response.response
                }

                val maxLogSize = 3000
                // Walks the decoded text in 3000-character slices; 7000 characters give 0–3000,
                // 3000–6000 and 6000–7000.
                for (i in 0 until decodedApiRequest.length step maxLogSize) {
                    val end = minOf(i + maxLogSize, decodedApiRequest.length)
                    decodedApiRequest.substring(i, end)
                }

                // Content carries the original Base64 response, not the decoded text.
                viewModel.updateHistoryResults.emit(ApiState.Content(response = response.response))
            }

            is ApiResult.Error -> {
                response.localMessage
                // Every API failure is reported with the fixed type "api_error" and the result's
                // local message.
                viewModel.updateHistoryResults.emit(
                    ApiState.Error(response.localMessage, "api_error")

                )
            }
        }
    }
}
