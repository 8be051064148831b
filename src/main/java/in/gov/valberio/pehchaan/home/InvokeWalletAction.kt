/*
 * Builds an OpenID for Verifiable Credential Issuance request around the given state and passes it
 * to the Credential Manager, which runs the system flow for a wallet to receive a credential. The
 * call suspends until that flow ends, and nothing is returned to the caller.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.credentials.CreateDigitalCredentialRequest
import androidx.credentials.CredentialManager
import androidx.credentials.ExperimentalDigitalCredentialApi
import org.json.JSONArray
import org.json.JSONObject

@OptIn(ExperimentalDigitalCredentialApi::class)
suspend fun invokeWallet(activity: MainActivity, state: String) {
    try {
        val requests = JSONObject().apply {
            put("requests", JSONArray().put(JSONObject().apply {
                put("protocol", "openid4vci1.0")
                put("data", JSONObject().apply {
                    put("credential_issuer", "https://myaadhaar.valberio.gov.in")
                    put("credentials", JSONArray())
                    put("grants", JSONObject().apply {
                        // The caller's string is sent as issuer_state in an authorization_code
                        // grant, with an empty credentials array.
                        put("authorization_code", JSONObject().apply { put("issuer_state", state) })
                    })
                })
            }))
        }.toString()
        CredentialManager.create(activity).createCredential(
            activity, CreateDigitalCredentialRequest(requests)
        ).toString()
    } catch (e: Exception) {
        e.toString()
    }
}
