/*
 * Wraps an HTTP service in one shared instance and sends protobuf messages to it as Base64 text.
 * execute encodes the request, passes it with a message id and action to executeRequest, and hands
 * over a function that parses reply bytes into the reified type. getNonce builds its request from
 * the context and goes through execute, while the JSON methods pass straight to the service.
 */
package `in`.gov.valberio.pehchaan.network

import android.content.Context
import android.util.Base64
import com.google.protobuf.MessageLite
import com.valberio.andromeda.v1.security.Apisecurityservice
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage

class ApiRequestHandler private constructor(private val context: Context) {

    private val storageService = SharedPreferencesStorage(context)
    val apiService = HttpApiService(context)

    companion object {
        @Volatile
        private var instance: ApiRequestHandler? = null

        fun getInstance(context: Context): ApiRequestHandler {
            return instance ?: synchronized(this) {
                // The second null check, made under the lock, stops two threads that both passed
                // the first check from building two instances. Using the application context keeps
                // an Activity from being held.
                instance ?: ApiRequestHandler(context.applicationContext).also { instance = it }
            }
        }
    }

    /**
     * R is reified so that reflection can find parseFrom on the reply class; a type without a
     * static parseFrom(byte[]) throws when parsed.
     */
    suspend inline fun <T : MessageLite, reified R : MessageLite> execute(
        request: T,
        messageId: String,
        action: ApiAction
    ): ApiResult<R> {
        val requestBase64 = Base64.encodeToString(request.toByteArray(), Base64.DEFAULT)

        return apiService.executeRequest(requestBase64, messageId, action) { bytes ->
            // Protobuf messages are parsed through their static parseFrom(byte[])
            R::class.java.getMethod("parseFrom", ByteArray::class.java).invoke(null, bytes) as R
        }
    }

    suspend fun getNonce(messageId: String): ApiResult<Apisecurityservice.NonceResponsePayload> {
        // Create the nonce request
        val nonceRequest = RequestFactory.createNonceRequest(context)

        return execute(nonceRequest, messageId, ApiAction.NONCE)
    }

    suspend fun getJsonData(
        url: String,
        body: String,
        action: ApiAction
    ): ApiResult<String> {
        return apiService.executeJsonRequest(url, body, action)
    }

    suspend fun getUnencryptedJsonData(
        url: String,
        body: String,
        action: ApiAction
    ): ApiResult<String> {
        return apiService.executeUnencryptedJsonRequest(url, body, action)
    }
}
