/*
 * Bridges PayU checkout SDK events to three caller-supplied lambdas and answers the SDK's hash
 * requests from the app's server. When the SDK calls generateHash, the hash name and string are
 * posted as JSON on an IO coroutine, using PayUHelper's shared Gson and OkHttpClient. The hash
 * that comes back is handed to the SDK's listener on the main thread, keyed by the same name.
 * Success and failure responses are turned into maps before they reach the callbacks, and SDK
 * errors go through the failure path.
 */
package `in`.gov.valberio.pehchaan.home

import android.webkit.WebView
import com.payu.base.models.ErrorResponse
import com.payu.ui.model.listeners.PayUCheckoutProListener
import com.payu.ui.model.listeners.PayUHashGenerationListener
import `in`.gov.valberio.pehchaan.model.PayUHashRequest
import `in`.gov.valberio.pehchaan.model.PayUHashResponse
import `in`.gov.valberio.pehchaan.utility.utils.CustomBuild
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class PayUCheckoutListener(
    private val successCallback: (HashMap<*, *>) -> Any?,
    private val failureCallback: (HashMap<*, *>) -> Any?,
    private val cancelCallback: (Boolean) -> Any?
) : PayUCheckoutProListener {

    override fun setWebViewProperties(webView: WebView?, bank: Any?) {}

    override fun generateHash(
        hashMap: HashMap<String, String?>,
        callback: PayUHashGenerationListener
    ) {
        // If either key is missing or null, the method returns without calling the callback, so
        // the SDK gets no hash for this request.
        val hashName = hashMap["hashName"] ?: return
        val hashString = hashMap["hashString"] ?: return

        // A new scope is made for each request and is not tied to any lifecycle; the blocking
        // execute() below must not run on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val hash = withContext(Dispatchers.IO) {
                // Any exception from building, sending or parsing the request makes the hash null.
                try {
                    val requestData = PayUHashRequest(
                        hashName, hashString, "SSUP"
                    )
                    val requestJson = PayUHelper.gson.toJson(requestData)
                    val body = requestJson.toRequestBody("application/json".toMediaType())
                    val request = Request.Builder()
                        .url(CustomBuild.serverUrl + "/payuMoneyService/api/v2/payment/payu/web/generateHash")
                        .method("POST", body)
                        .addHeader("Content-Type", "application/json")
                        .build()
                    val response = PayUHelper.httpClient.newCall(request).execute()
                    val responseBody = response.body?.string()
                    // A non-2xx status, a null body, or a response without responseData.hash all
                    // give null.
                    if (response.isSuccessful && responseBody != null) {
                        PayUHelper.gson.fromJson(
                            responseBody,
                            PayUHashResponse::class.java
                        ).responseData?.hash
                    } else null
                } catch (e: Exception) {
                    e.message
                    null
                }
            }

            withContext(Dispatchers.Main) {
                // When the hash is null, onHashGenerated is never called.
                hash?.let {
                    val hashMap = HashMap<String, String?>()
                    // The reply is keyed by the requested hashName, so a request named "X" comes
                    // back as {"X": hash}.
                    hashMap[hashName] = it
                    callback.onHashGenerated(hashMap)
                }
            }
        }
    }

    override fun onPaymentSuccess(response: Any) {
        response.toString()
        success(response)
    }

    override fun onPaymentFailure(response: Any) {
        response.toString()
        failure(response)
    }

    override fun onPaymentCancel(isTxnInitiated: Boolean) {
        cancel(isTxnInitiated)
    }

    override fun onError(errorResponse: ErrorResponse) {
        // The failure callback receives {"error": message}, with "Unknown Error" used when the SDK
        // gives no message.
        onPaymentFailure(hashMapOf("error" to (errorResponse.errorMessage ?: "Unknown Error")))
    }

    private fun success(response: Any?) {
        // A HashMap response passes through unchanged; anything else, such as a String, is wrapped
        // as {"response": value}.
        val map = response as? HashMap<*, *> ?: hashMapOf(
            "response" to response
        )
        successCallback(map)
    }

    private fun failure(response: Any?) {
        val map = response as? HashMap<*, *> ?: hashMapOf(
            "response" to response
        )
        failureCallback(map)
    }

    private fun cancel(isTransactionInitiated: Boolean) {
        cancelCallback(isTransactionInitiated)
    }

}
