package `in`.gov.valberio.pehchaan.registration

import android.content.Context
import android.util.Base64
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.gson.Gson
import `in`.gov.valberio.pehchaan.registration.models.jwsPlayload.PlayIntegrityVerdict
import java.security.SecureRandom

/**
 * The device check before a capture for a calling app: a Play Integrity verdict bound to a fresh
 * nonce must name this package, be recognised by Play and meet device integrity. The callback gets
 * whether it passed, the app recognition verdict, and the reason when it did not.
 */
object ShakeIntegrity {
    fun startListening(cloudProjectNo: Long, context: Context, callback: (isVerified: Boolean, status: String?, error: String?) -> Unit) {
        val nonce = Base64.encodeToString(ByteArray(24).also { SecureRandom().nextBytes(it) },
            Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        PlayIntegrityServiceImpl.requestIntegrityToken(
            3,
            500L,
            IntegrityManagerFactory.a(context),
            PlayIntegrityServiceImpl(context),
            nonce,
            { token: String ->
                val verdict = try {
                    decode(token)
                } catch (e: Exception) {
                    null
                }
                when {
                    verdict == null -> callback(false, null, "The integrity verdict cannot be read")
                    verdict.requestDetails.nonce != nonce || verdict.requestDetails.requestPackageName != context.packageName ->
                        callback(false, verdict.appIntegrity.appRecognitionVerdict, "The integrity verdict is not for this request")
                    verdict.appIntegrity.appRecognitionVerdict != "PLAY_RECOGNIZED" ->
                        callback(false, verdict.appIntegrity.appRecognitionVerdict, "The app is not recognised by Play")
                    "MEETS_DEVICE_INTEGRITY" !in verdict.deviceIntegrity.deviceRecognitionVerdict ->
                        callback(false, verdict.appIntegrity.appRecognitionVerdict, "The device does not meet integrity")
                    else -> callback(true, verdict.appIntegrity.appRecognitionVerdict, null)
                }
                Unit
            },
            { error: Exception ->
                callback(false, null, error.message ?: error.toString())
                Unit
            },
        )
    }

    /** The verdict payload of the token: the token itself, or the payload part of a JWS. */
    private fun decode(token: String): PlayIntegrityVerdict {
        val payload = token.split('.').let { if (it.size == 3) it[1] else token }
        val json = String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING), Charsets.UTF_8)
        return Gson().fromJson(json, PlayIntegrityVerdict::class.java)
    }
}
