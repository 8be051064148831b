/*
 * Renews the level-one session token. It sends a protobuf request, built from the uid in the first
 * stored aadhar record and the device id, through ApiRequestHandler with the AUTH_REFRESH action.
 * On success the renewed tokens are saved before the payload is returned. The mutex runs one
 * renewal at a time, but a caller that waited for the lock still sends its own request afterwards.
 * Storage and the device id are resolved lazily from RetrofitProvider's context, so
 * RetrofitProvider.init must run first.
 */
package `in`.gov.valberio.pehchaan.network

import android.util.Base64
import com.google.gson.Gson
import com.valberio.andromeda.v1.security.Apisecurityservice.TokenRenewalRequestPayload
import com.valberio.andromeda.v1.security.Apisecurityservice.TokenRenewalResponsePayload
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import java.util.UUID
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object TokenManager {
    private val mutex = Mutex()
    private val sharedPreferences by lazy { createSharedPreferencesStorage() }
    private val deviceId by lazy { createDeviceId() }

    fun createSharedPreferencesStorage(): SharedPreferencesStorage = SharedPreferencesStorage(RetrofitProvider.getAppContext()!!)

    fun createDeviceId(): String = DeviceInfo.getAndroidId(RetrofitProvider.getAppContext()!!)

    /**
     * Read from storage on each access, so it returns whatever saveRenewedTokens last wrote.
     */
    val sessionToken: String?
        get() = sharedPreferences.getString("sessionTokenL1")

    suspend fun refreshTokenL1(): TokenRenewalResponsePayload? {
        return mutex.withLock() {
            try {
                // With no stored aadhar record, it returns null without contacting the server.
                val aadharJson = sharedPreferences.getAadharDetails().firstOrNull() ?: return null
                val aadharResponse = Gson().fromJson(aadharJson, AadharResponse::class.java)
                val requestId = UUID.randomUUID().toString()
                val payload = TokenRenewalRequestPayload.newBuilder()
                    .setUid(aadharResponse.uid)
                    .setDeviceId(deviceId)
                    .build()
                // Base64.DEFAULT inserts line breaks every 76 characters and adds padding.
                val requestBodyBase64 = Base64.encodeToString(payload.toByteArray(), Base64.DEFAULT)
                val handler = ApiRequestHandler.getInstance(RetrofitProvider.getAppContext()!!)
                // The lambda decodes the raw response bytes by calling the generated protobuf
                // parseFrom reflectively.
                val result = handler.apiService.executeRequest(
                    requestBodyBase64,
                    requestId,
                    ApiAction.AUTH_REFRESH,
                    { bytes: ByteArray ->
                        TokenRenewalResponsePayload::class.java
                            .getMethod("parseFrom", ByteArray::class.java)
                            .invoke(null, bytes) as TokenRenewalResponsePayload
                    }
                )
                when (result) {
                    is ApiResult.Success -> {
                        val response = result.response
                        // The tokens are saved before the return, so the authenticator's
                        // sessionToken read sees the new value.
                        sharedPreferences.saveRenewedTokens(response)
                        response
                    }
                    else -> null
                }
            } catch (e: Exception) {
                e.message
                null
            }
        }
    }
}
