/*
 * Fetches a JWT from the redirect URI, collects the credentialSubject fields that its presentation
 * definition requests, and starts signature verification with them. A failed fetch, or a reply
 * without a jwt string, ends the function silently. Errors while decoding the token or reading the
 * definition only leave the field list empty or partial.
 */
package `in`.gov.valberio.pehchaan.home

import android.util.Base64
import `in`.gov.valberio.pehchaan.home.MainActivityViewModel.Companion.getJwtClaim
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun MainActivityViewModel.qrCodeOpenIdJwtResult(redirectUri: String, qrEnc: String) {
    val jwt = try {
        val result = withContext(Dispatchers.IO) {
            sendJWTToRequestUri(redirectUri, qrEnc)
        }
        JSONObject(result).getString("jwt")
    } catch (e: Exception) { e.message; return }

    val jwtPayload = try {
        val parts = jwt.split(".")
        // Only a three-part header.payload.signature token is decoded. Otherwise both halves are
        // null and the payload falls back to an empty object.
        if (parts.size == 3) {
            val header = JSONObject(String(Base64.decode(parts[0], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)))
            val payload = JSONObject(String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)))
            header.toString()
            payload.toString()
            header to payload
        } else null to null
    } catch (e: Exception) { e.message; null to null }
    // With an empty object the getJSONObject call below throws, so no fields are requested.
    val payloadJson = jwtPayload.second ?: JSONObject()
    val requestedFields = mutableListOf<String>()
    try {
        val pd = payloadJson.getJSONObject("presentation_definition")
        val inputDescriptors = pd.getJSONArray("input_descriptors")
        // A failure partway through keeps the fields already collected, because the catch sits
        // outside all three loops.
        for (i in 0 until inputDescriptors.length()) {
            val fields = inputDescriptors.getJSONObject(i).getJSONObject("constraints").getJSONArray("fields")
            for (j in 0 until fields.length()) {
                val paths = fields.getJSONObject(j).getJSONArray("path")
                for (k in 0 until paths.length()) {
                    val path = paths.getString(k)
                    // For example, "$.credentialSubject.name" yields "name", and paths outside
                    // credentialSubject are ignored.
                    if (path.startsWith("$.credentialSubject.")) {
                        requestedFields.add(path.removePrefix("$.credentialSubject."))
                    }
                }
            }
        }
    } catch (e: Exception) { e.message }
    val nonce = getJwtClaim(jwt, "txn")
    val call_back = getJwtClaim(jwt, "call_back")
    val authentication_credential_id = getJwtClaim(jwt, "ac")
    requestedFields.toString()
    // clientId, verifyPin and agreeToShareYourDetails are fixed here rather than read from the
    // token.
    startVerifySignature(
        clientId = "qr",
        jwt = jwt,
        consentModels = requestedFields,
        nonce = nonce,
        callbackUrl = call_back,
        verifyPin = "1",
        agreeToShareYourDetails = false,
        authenticationCredentialId = authentication_credential_id
    )
}
