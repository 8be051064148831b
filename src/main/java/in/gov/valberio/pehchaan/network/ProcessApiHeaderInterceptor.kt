/*
 * Adds tracing, device, shard and authorization headers to each outgoing OkHttp request for one
 * fixed action and transaction. Each intercept derives a shard hint from a hash of the device id
 * and loads the stored token that the action maps to. It then tries to decode that token's payload
 * claims into per-UID flag entries before passing the rebuilt request on. The storage wrapper is
 * built only on first use, so constructing the interceptor does no storage work.
 */
package `in`.gov.valberio.pehchaan.network

import android.content.Context
import android.util.Base64

import `in`.gov.valberio.pehchaan.SharedPreferencesStorage

import java.security.MessageDigest

import kotlin.text.Charsets

import okhttp3.Interceptor
import okhttp3.Response

import org.json.JSONObject

class ProcessApiHeaderInterceptor(
    private val deviceId: String,
    private val context: Context,
    private val action: ApiAction,
    private val txnId: String
) : Interceptor {

    /**
     * Created on first access, which happens during the first intercept call.
     */
    private val sharedPreferences: SharedPreferencesStorage by lazy { SharedPreferencesStorage(context) }

    private fun getShardHint(): Char {
        // First hex character of SHA-256(deviceId)
        val hex = getFirstCharOfHashedDeviceId(deviceId)
        return hex
    }

    /**
     * Hex-encoding each byte as two digits makes the first character the high nibble of the first
     * digest byte. A first byte of 0xa7 gives 'a', so the hint is always one of 16 lowercase hex
     * characters.
     */
    private fun getFirstCharOfHashedDeviceId(input: String): Char {
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(input.toByteArray(Charsets.UTF_8))
        // Each byte as a 2-digit lower-case hex chunk (no 0x prefix)
        return digest.digest().joinToString("") { "%02x".format(it) }.first()
    }

    /**
     * Maps the action to a storage key and returns what storage holds under that key. The else
     * branch covers every action not listed.
     */
    private fun getGrantForAction(action: ApiAction): String? {
        val grantKey = when (action) {
            ApiAction.DEVICE_REGISTRATION -> "sut"
            ApiAction.TOKEN_UPGRADE, ApiAction.BIOMETRIC_STATUS, ApiAction.UNLOCKBIOTEMP,
            ApiAction.FACERDTELEMETRY, ApiAction.PROFILEHINT, ApiAction.FACELIVENESS   -> {
                "sessionToken"
            }
            ApiAction.AUTH_REFRESH, ApiAction.PROFILE_ADDITION, ApiAction.PROFILE_REMOVAL -> {
                "refreshTokenL1"
            }
            // Default to a session token for all other API calls
            else -> "sessionTokenL1"
        }
        return sharedPreferences.getString(grantKey)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val shardHint = getShardHint()
        val grantToken = getGrantForAction(action)
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        // header replaces any existing value with the same name rather than adding a second one.
        requestBuilder.header("X-Request-ID", txnId)
        requestBuilder.header("X-Device-ID", deviceId)
        requestBuilder.header("X-Shard-Hint", shardHint.toString())
        requestBuilder.header("X-Version", "a-1.4.4")

        shardHint.toString()
        val flagList: List<UidFlags>? =
            if (grantToken != null) {
                // A stored token with no dot, or whose second part is not JSON, gives null here and
                // the request is still sent.
                runCatching {
                    val payloadObj = decodeJwtPayload(grantToken)
                    parseUidGrants(payloadObj)
                }.getOrNull()
            } else null
        flagList.toString()
        // Add Authorization header if a grant token is available for the action
        if (!grantToken.isNullOrEmpty()) {
            requestBuilder.header("Authorization", "Bearer $grantToken")
        }

        return chain.proceed(requestBuilder.build())
    }


    /**
     * One entry per uid_grants key; the three Boolean fields are the lowest three bits of value.
     */
    data class UidFlags(
        val hashedUid: String,
        val value: Int,          // the raw number
        val binary32: String,    // zero-padded binary (32 bit)
        val mobileVerified: Boolean,
        val isChild: Boolean,
        val isMobilePresent: Boolean
    )

    /**
     * Takes the second dot-separated segment, decodes it as unpadded URL-safe Base64 and parses
     * the result as JSON. It throws when there are fewer than two segments or when the segment or
     * the JSON is malformed.
     */
    fun decodeJwtPayload(jwt: String): JSONObject {
        val parts = jwt.split(".")
        require(parts.size >= 2) { "Invalid JWT" }

        val payloadBytes = Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        val payloadJson = String(payloadBytes, Charsets.UTF_8)
        return JSONObject(payloadJson)
    }

    /**
     * A missing or non-object uid_grants gives an empty list, and a value that cannot be read as
     * an int becomes 0. For value 5 (binary 101), mobileVerified and isMobilePresent are true and
     * isChild is false.
     */
    fun parseUidGrants(payload: JSONObject): List<UidFlags> {
        val obj = payload.optJSONObject("uid_grants") ?: return emptyList()
        val out = mutableListOf<UidFlags>()

        for (key in obj.keys()) {
            val value = obj.optInt(key, 0)
            out += UidFlags(
                hashedUid       = key,
                value           = value,
                binary32        = Integer.toBinaryString(value)
                    .padStart(32, '0'),
                mobileVerified  = (value and 0b001) != 0,
                isChild         = (value and 0b010) != 0,
                isMobilePresent = (value and 0b100) != 0
            )
        }
        return out
    }
}
