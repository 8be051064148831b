/*
 * Sends gateway requests through Retrofit and returns the outcome as an ApiResult. Each public
 * method wraps a private handler in a catch for Exception. Encrypted calls decode the caller's
 * Base64 payload, encrypt it with a timestamp through EncryptionService, post it, then decrypt the
 * reply's metadata and data. Nonce calls send the data as is after a network strength check, with
 * one retry on I/O failure. Unencrypted JSON calls pass the data through in both directions. The
 * only state is the context plus one EncryptionService and one NetworkStrengthChecker created with
 * each instance.
 */
package `in`.gov.valberio.pehchaan.network

import android.content.Context
import android.util.Base64

import `in`.gov.valberio.pehchaan.encryption.EncryptionService
import `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.util.InternetReachability
import `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.util.NetworkStrengthChecker

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import retrofit2.HttpException

/**
 * The context is needed both by the network checker and by every RequestFactory call that builds a
 * gateway request body.
 */
class HttpApiService(private val context: Context) {

    /**
     * Shared by both encrypted handlers, which use it to encrypt outgoing payloads and decrypt
     * replies.
     */
    private val encryptionService = EncryptionService()
    /**
     * Consulted only on the nonce path, by executeRequest and, unless skipped, by
     * handleNonceRequest.
     */
    private val networkChecker = NetworkStrengthChecker(context)


    /**
     * Maps an I/O failure to a fixed message and code. The three named types do not inherit from
     * one another, so the order of branches does not change the result. Any other IOException
     * keeps its own message, or "Failed to connect" when it has none.
     */
    private fun classifyIoException(e: IOException): ApiResult.Error {
        return when (e) {
            is UnknownHostException -> ApiResult.Error(
                "DNS failure",
                "Cannot resolve server address. Check your connection.",
                "DNS_FAILURE_01"
            )

            is SocketTimeoutException -> ApiResult.Error(
                "Request timed out",
                "Server took too long. Try again later.",
                "TIMEOUT_01"
            )

            is ConnectException -> ApiResult.Error(
                "Connection refused",
                "Server is unreachable right now.",
                "CONN_REFUSED_01"
            )

            else -> ApiResult.Error(
                "Network error",
                e.message ?: "Failed to connect",
                "IO_ERROR_01"
            )
        }
    }

    /**
     * Returns the decrypted reply as a String without Base64-decoding it, unlike
     * handleEncryptedRequest. Exceptions from encoding, encryption or the call propagate to
     * executeJsonRequest.
     */
    private suspend fun handleEncryptedJsonRequest(
        data: String,
        endpoint: String,
        action: ApiAction
    ): ApiResult<String> {
        // `data` must be the Base64 request payload. Malformed input throws
        // IllegalArgumentException, which executeJsonRequest catches.
        val payload = Base64.decode(data, Base64.DEFAULT)
        // The pattern has no zone suffix, so the time is in the device's default zone.
        // Locale.ENGLISH keeps the digits ASCII whatever the device language is.
        val timestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(Date())
        // The same timestamp object is the one encryptPayload receives, so it is built once per
        // request and not reused across calls.
        val encryptedData = encryptionService.encryptPayload(timestamp, payload)

        // Each part of the encryption result travels as a separate field of the gateway request,
        // along with the action.
        val requestData = RequestFactory.createGateWayEncryptedRequestJson(
            context,
            encryptedData.encryptedData,
            encryptedData.encryptedSessionKey,
            encryptedData.hmac,
            encryptedData.iv,
            encryptedData.thumbPrint,
            action
        )

        // The API is obtained per call from the action and endpoint pair, so different actions can
        // target different services.
        val apiService = RetrofitProvider.createProcessApi(action, endpoint)

        // Runs the network call on the IO dispatcher, so this suspend function can be called from
        // the main thread.
        val response = withContext(Dispatchers.IO) {
            apiService.process(requestData)
        }

        // The non-null check on the body makes the !! on the next line hold. A 2xx reply with an
        // empty body is treated as an error and goes to the error converter.
        return if (response.isSuccessful && response.body() != null) {
            val apiResponse = response.body()!!
            // The reply carries its own metadata next to the data, and both are needed to decrypt
            // it.
            val decryptedData = encryptionService.decryptPayload(
                apiResponse.payload.metadata,
                apiResponse.payload.data
            )
            ApiResult.Success(decryptedData)
        } else {
            val errorConverter =
                RetrofitProvider.getErrorConverter(AcgErrorResponse::class.java)
            // If the error body cannot be parsed, it is null. The fields below then become the
            // text "null", because toString on a null receiver returns that string.
            val errorBody: AcgErrorResponse? = errorConverter.convert(response.errorBody())

            ApiResult.Error(
                message = errorBody?.message.toString(),
                localMessage = errorBody?.message.toString(),
                code = errorBody?.code.toString(),
                pendingAuth = errorBody?.pendingAuth
            )
        }
    }

    /**
     * Generic version of handleEncryptedJsonRequest. The decrypted reply is treated as Base64
     * text, decoded to bytes and handed to transform, so the caller chooses the result type.
     */
    private suspend fun <T> handleEncryptedRequest(
        data: String,
        endpoint: String,
        action: ApiAction,
        transform: (ByteArray) -> T
    ): ApiResult<T> {
        val payload = Base64.decode(data, Base64.DEFAULT)
        val timestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(Date())
        val encryptedData = encryptionService.encryptPayload(timestamp, payload)

        val requestData = RequestFactory.createGateWayEncryptedRequestJson(
            context,
            encryptedData.encryptedData,
            encryptedData.encryptedSessionKey,
            encryptedData.hmac,
            encryptedData.iv,
            encryptedData.thumbPrint,
            action
        )

        val apiService = RetrofitProvider.createProcessApi(action, endpoint)
        val response = withContext(Dispatchers.IO) {
            apiService.process(requestData)
        }

        return if (response.isSuccessful && response.body() != null) {
            val apiResponse = response.body()!!
            val decryptedData = encryptionService.decryptPayload(
                apiResponse.payload.metadata,
                apiResponse.payload.data
            )
            // For example, a decrypted reply of "AQI=" becomes the bytes 1, 2 before transform
            // runs.
            val responseData = Base64.decode(decryptedData, Base64.DEFAULT)
            ApiResult.Success(transform(responseData))
        } else {
            val errorConverter =
                RetrofitProvider.getErrorConverter(AcgErrorResponse::class.java)
            val errorBody: AcgErrorResponse? = errorConverter.convert(response.errorBody())

            // Here the code stays nullable instead of being converted to text, so a missing code
            // reaches the caller as null.
            ApiResult.Error(
                message = errorBody?.message.toString(),
                localMessage = errorBody?.message.toString(),
                code = errorBody?.code,
                pendingAuth = errorBody?.pendingAuth
            )
        }
    }

    /**
     * onMessage only receives text when the pre-check fails, on a weak network or when the
     * internet is unreachable. The no-network case returns without calling it.
     */
    private suspend fun <T> handleNonceRequest(
        data: String,
        endpoint: String,
        transform: (ByteArray) -> T,
        onMessage: ((String) -> Unit)? = null,
        skipNetworkCheck: Boolean = false
    ): ApiResult<T> {

        // When executeRequest calls this, skipNetworkCheck is true, so the reachability probe
        // below is not run on that path.
        if (!skipNetworkCheck) {
            val status = networkChecker.checkNetworkStatus()

            when (status.strength) {

                NetworkStrengthChecker.NetworkStrength.NO_NETWORK -> return ApiResult.Error(
                    message = "No internet connection",
                    localMessage = "Please check your network settings and try again.",
                    code = "NO_NETWORK"
                )

                NetworkStrengthChecker.NetworkStrength.WEAK -> {
                    onMessage?.invoke(status.details)
                    return ApiResult.Error(
                        message = "Weak network connection",
                        localMessage = "Your network connection is too weak. Please move to a better location or switch to a stronger network.",
                        code = "WEAK_NETWORK"
                    )
                }

                else -> {
                    // The probe runs only for strengths other than NO_NETWORK and WEAK, to catch a
                    // connected device with no working internet.
                    val reachable = InternetReachability.isInternetReachable()
                    if (!reachable) {
                        onMessage?.invoke("Unable to reach the internet")
                        return ApiResult.Error(
                            message = "Cannot reach the server",
                            localMessage = "Your device is connected but cannot access the internet.",
                            code = "REACHABILITY_FAILED"
                        )
                    }
                }
            }
        }

        // Retry with exponential backoff on I/O failures
        var retryCount = 0
        // A limit of 1 allows at most two attempts.
        val maxRetries = 1

        while (retryCount <= maxRetries) {
            // Each attempt returns its result directly. Only the retry branch for IOException uses
            // continue to go around the loop again.
            return try {

                // The nonce request carries data as passed in, not Base64-decoded or encrypted.
                val requestData = RequestFactory.createGateWayNonceRequestJson(context, data)
                val apiService = RetrofitProvider.createProcessApi(ApiAction.NONCE, endpoint)

                val response = withContext(Dispatchers.IO) {
                    apiService.process(requestData)
                }

                if (response.isSuccessful && response.body() != null) {
                    val apiResponse = response.body()!!
                    // Nonce replies are not decrypted. Their data is only Base64-decoded before
                    // transform.
                    val responseData = Base64.decode(apiResponse.payload.data, Base64.DEFAULT)
                    ApiResult.Success(transform(responseData))

                } else {
                    val errorConverter =
                        RetrofitProvider.getErrorConverter(AcgErrorResponse::class.java)
                    val errorBody = errorConverter.convert(response.errorBody())

                    // Unlike the encrypted handlers, this one takes localMessage from messageLocal
                    // and sets no pendingAuth.
                    ApiResult.Error(
                        message = errorBody?.message.toString(),
                        localMessage = errorBody?.messageLocal.toString(),
                        code = errorBody?.code.toString()
                    )
                }

            } catch (e: IOException) {
                // First failure: retryCount becomes 1 and the delay is 1000 × (1 shl 1) = 2000 ms.
                // A second IOException is classified and returned.
                if (retryCount < maxRetries) {
                    retryCount++
                    delay(1000L * (1 shl retryCount))
                    continue
                }
                classifyIoException(e)

            } catch (e: HttpException) {
                // A status of 503, for example, gives the code "HTTP_503".
                ApiResult.Error(
                    message = "HTTP error: ${e.code()}",
                    localMessage = e.message(),
                    code = "HTTP_${e.code()}"
                )

            } catch (e: Exception) {
                // Rethrowing keeps coroutine cancellation propagating instead of turning it into
                // an error result.
                if (e is CancellationException) throw e
                retryCount++
                ApiResult.Error(
                    message = e.message.toString(),
                    localMessage = e.message.toString(),
                    code = e.toString()
                )
            }
        }

        return ApiResult.Error(
            message = "Unknown error",
            localMessage = "An unknown error occurred",
            code = "UNKNOWN_ERROR"
        )
    }


    private suspend fun handleUnencryptedJsonRequest(
        data: String,
        endpoint: String,
        action: ApiAction
    ): ApiResult<String> {
        // The data goes into the gateway request without Base64 decoding or encryption.
        val requestData = RequestFactory.createGateWayUnencryptedRequestJson(
            context,
            data,
            action
        )

        val apiService = RetrofitProvider.createProcessApi(action, endpoint)
        val response = withContext(Dispatchers.IO) {
            apiService.process(requestData)
        }

        return if (response.isSuccessful && response.body() != null) {
            val apiResponse = response.body()!!
            // The reply's data string is returned as received, with no decryption or decoding.
            val decryptedData = apiResponse.payload.data
            ApiResult.Success(decryptedData)
        } else {
            val errorConverter =
                RetrofitProvider.getErrorConverter(AcgErrorResponse::class.java)
            val errorBody: AcgErrorResponse? = errorConverter.convert(response.errorBody())

            ApiResult.Error(
                message = errorBody?.message.toString(),
                localMessage = errorBody?.message.toString(),
                code = errorBody?.code.toString(),
                pendingAuth = errorBody?.pendingAuth
            )
            ApiResult.Error(
                message = errorBody?.message.toString(),
                localMessage = errorBody?.message.toString(),
                code = errorBody?.code.toString(),
                pendingAuth = errorBody?.pendingAuth
            )
        }
    }

    /**
     * Errors from this wrapper carry no code, only the exception text, which distinguishes them
     * from server-reported errors.
     */
    suspend fun executeJsonRequest(data: String, endpoint: String, action: ApiAction):
            ApiResult<String> {
        return try {
            handleEncryptedJsonRequest(data, endpoint, action)
        } catch (e: Exception) {
            ApiResult.Error(
                message = "Failed to execute request: ${e.message.toString()}",
                localMessage = e.localizedMessage.toString()
            )
        }
    }


    suspend fun <T> executeRequest(
        data: String, endpoint: String, action: ApiAction, transform: (ByteArray) -> T
    ): ApiResult<T> {
        return try {
            // Only NONCE takes the unencrypted nonce path. Every other action goes through
            // encryption.
            if (action == ApiAction.NONCE) {
                // Check network strength before making the request
                val networkStatus = networkChecker.checkNetworkStatus()
                // Gives up if the device is disconnected or the signal is weak. The user-facing
                // text comes from getStatusMessage.
                if (!networkStatus.isConnected || networkStatus.strength == NetworkStrengthChecker.NetworkStrength.WEAK) {
                    return ApiResult.Error(
                        message = "Network unavailable",
                        localMessage = networkChecker.getStatusMessage(),
                        code = "POOR_NETWORK"
                    )
                }
                // The strength check was just done, so handleNonceRequest is told to skip its own.
                // That skip also means its reachability probe does not run here.
                handleNonceRequest(data, endpoint, transform, skipNetworkCheck = true)
            } else {
                handleEncryptedRequest(data, endpoint, action, transform)
            }
        } catch (e: Exception) {
            ApiResult.Error(
                message = "Failed to execute request: ${e.message.toString()}",
                localMessage = e.localizedMessage.toString()
            )
        }
    }

    /**
     * Same wrapping as executeJsonRequest, but the data is neither encrypted nor decoded on the
     * way out or back.
     */
    suspend fun executeUnencryptedJsonRequest(
        data: String,
        endpoint: String,
        action: ApiAction
    ):
            ApiResult<String> {
        return try {
            handleUnencryptedJsonRequest(data, endpoint, action)
        } catch (e: Exception) {
            ApiResult.Error(
                message = "Failed to execute request: ${e.message.toString()}",
                localMessage = e.localizedMessage.toString()
            )
        }
    }
}
