/*
 * Reports each VC analytics event through VcShareManager, adding the first stored SD-JWT's id and
 * expiry and a timestamp. The id and expiry are written to the activity, so when decoding fails,
 * the values kept from an earlier event are sent instead.
 */
package `in`.gov.valberio.pehchaan.home

import android.util.Base64
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.useranalytics.useranalytics.VcShareManager
import `in`.gov.valberio.pehchaan.useranalytics.useranalytics.VcShareMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class VcAnalyticsCollector(val activity: MainActivity) : FlowCollector<MainActivityViewModel.VcAnalyticsEvent> {
    override suspend fun emit(
        event: MainActivityViewModel.VcAnalyticsEvent
    ) {
        val timestamp = System.currentTimeMillis()
        // Formatted in the device's default time zone, with no offset suffix.
        val formattedTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date(timestamp))
        // With no stored SD-JWT, getOrNull gives null and toString turns it into the text "null",
        // which has no dot and so skips decoding.
        val sdJwtString: String = SharedPreferencesStorage(activity).getSdJwtList().getOrNull(0).toString()
        try {
            // An SD-JWT joins the issuer JWT and its disclosures with tildes; the second
            // dot-separated part of that JWT is its base64url payload.
            val jwtPart = sdJwtString.split("~")[0]
            val payloadPart = jwtPart.split(".")
            if (payloadPart.size >= 2) {
                val decodedPayloadJson = String(Base64.decode(payloadPart[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP), Charsets.UTF_8)
                val payloadObject = JSONObject(decodedPayloadJson)
                activity.lastCredentialId = payloadObject.optString("id", null)
                // A missing or null exp becomes null, and toString then stores it as "null".
                val rawExp: Long? = if (payloadObject.has("exp") && !payloadObject.isNull("exp")) payloadObject.getLong("exp") else null
                activity.lastCredentialExpiry = rawExp.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        VcShareManager.recordAndSend(
            activity,
            activity.lastCredentialId.orEmpty(),
            event.method,
            event.auaCode,
            VcShareMode.LEGACY,
            activity.lastCredentialExpiry.orEmpty(),
            event.requestedValues,
            "n",
            activity.transactionId.orEmpty(),
            "n",
            event.errorCode,
            "",
            formattedTime,
            event.pop,
            "",
            "",
            "",
            "",
            "",
            "",
            event.errorMessage
        )
    }
}
