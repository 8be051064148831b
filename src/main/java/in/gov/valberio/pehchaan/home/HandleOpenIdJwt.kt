/*
 * Turns a JWT-form OpenID presentation request into an SdJWTModel and emits it on cooldownEvents.
 * Only the payload segment is decoded, and its presentation_definition is walked through input
 * descriptors and their constraint fields. Each credentialSubject attribute is sorted into a
 * required or an optional list. The request-level values come from the payload and its
 * client_metadata, with missing strings defaulting to empty. The model gets a fresh random txnid
 * and is flagged as the OpenID flow.
 */
package `in`.gov.valberio.pehchaan.home

import android.util.Base64
import `in`.gov.valberio.pehchaan.model.SdJWTModel
import java.util.Locale
import java.util.UUID
import org.json.JSONObject

internal suspend fun MainActivityViewModel.handleOpenIdJwt(jwtEvent: String) {
    // parts[1] is the payload of header.payload.signature, and input with fewer than two segments
    // throws here.
    val parts = jwtEvent.split(".")
    // URL_SAFE decodes the base64url alphabet that JWT segments use.
    val decodedPayload = String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_WRAP), Charsets.UTF_8)
    val payloadJson = JSONObject(decodedPayload)

    val reqDisclosureList = ArrayList<String>()
    val optDisclosureList = ArrayList<String>()
    // getJSONObject and getJSONArray throw when a key is missing, so a request without these ends
    // before anything is emitted.
    val presentationDef = payloadJson.getJSONObject("presentation_definition")
    val inputDescriptors = presentationDef.getJSONArray("input_descriptors")

    for (i in 0 until inputDescriptors.length()) {
        val constraints = inputDescriptors.getJSONObject(i).getJSONObject("constraints")
        val fields = constraints.getJSONArray("fields")

        for (j in 0 until fields.length()) {
            val fieldObj = fields.getJSONObject(j)
            val paths = fieldObj.getJSONArray("path")
            // A field without an "optional" flag counts as required.
            val isOptional = fieldObj.optBoolean("optional", false)

            for (k in 0 until paths.length()) {
                val path = paths.getString(k)
                if (path.startsWith("\$.credentialSubject.")) {
                    // For example, "$.credentialSubject.Name" becomes "name". Paths outside
                    // credentialSubject are skipped, and repeated paths are added again.
                    val attribute = path.removePrefix("\$.credentialSubject.").lowercase(Locale.getDefault())
                    if (isOptional) optDisclosureList.add(attribute) else reqDisclosureList.add(attribute)
                }
            }
        }
    }

    // Required, unlike the optString values below, which fall back to an empty string.
    val clientMetadata = payloadJson.getJSONObject("client_metadata")

    val sdJwtModel = SdJWTModel(
        jwt = jwtEvent,
        requestedValues = reqDisclosureList,
        txnid = UUID.randomUUID().toString(),
        callbackurl = payloadJson.optString("response_uri", ""),
        isIntentFlow = false,
        isWebIntentFlow = false,
        isOpenIdFlow = true,
        auaName = clientMetadata.optString("client_name", ""),
        auaImage = clientMetadata.optString("logo_uri", ""),
        pop = payloadJson.optString("pop", ""),
        clientID = payloadJson.optString("client_id", ""),
        nonce = payloadJson.optString("nonce", ""),
        id = payloadJson.optJSONObject("presentation_definition")?.optString("id", "") ?: "",
        state = payloadJson.optString("state", ""),
        optionalValues = optDisclosureList
    )

    reqDisclosureList.toString()
    optDisclosureList.toString()
    cooldownEvents.emit(sdJwtModel)
}
