/*
 * Requests a credential from the server, checks the returned selective-disclosure token against a
 * certificate chosen by build settings, and stores the disclosed claims.
 * sendCredentialRequestCoroutine is an extension on RegistrationViewModel. It emits Fetching on
 * profileHintEvents, sends the Base64-encoded request, and on success splits the credential on "~"
 * into the signed token and its disclosures. isSignatureValid checks the RSA signature and
 * confirms that each disclosure's SHA-256 digest appears in the payload's _sd array. Only after
 * that are the disclosures decoded into a key/value map, saved in preferencesStorage, and the raw
 * credential appended to the stored list. Each branch ends with one Error or Content emission.
 */
package `in`.gov.valberio.pehchaan.registration

import android.util.Base64

import com.auth0.android.jwt.JWT
import com.google.gson.Gson
import com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialRequestPayload
import com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialResponsePayload

import `in`.gov.valberio.analyticsmod.AnalyticsEvent
import `in`.gov.valberio.analyticsmod.AnalyticsService
import `in`.gov.valberio.pehchaan.crypto.X509CertificateFactory
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.utility.datastore.getDataStore2
import `in`.gov.valberio.pehchaan.utility.datastore.set
import `in`.gov.valberio.pehchaan.utility.utils.CustomBuild

import java.security.MessageDigest
import java.security.PublicKey
import java.security.Signature

import org.json.JSONArray
import org.json.JSONObject

suspend fun RegistrationViewModel.sendCredentialRequestCoroutine(
    documentName: String,
    request: CredentialRequestPayload
) {
    // Fetching goes out before any network work, and every branch below follows it with either
    // Error or Content.
    profileHintEvents.emit(ApiState.Fetching)
    val apiService = ApiRequestHandler.getInstance(hostContext).apiService


    // Base64.DEFAULT wraps lines and adds a trailing newline, unlike the URL-safe, unwrapped
    // decoding used for disclosures further down.
    val payload = Base64.encodeToString(request.toByteArray(), Base64.DEFAULT)

    // The result is either an Error carrying localMessage or a Success carrying the response
    // parsed by CredentialResponseParser.
    when (val result = apiService.executeRequest(
        payload,
        documentName,
        ApiAction.VC_DOWNLOAD,
        CredentialResponseParser
    )) {
        is ApiResult.Error -> {
            // On failure, pending state is cleared first, then the error is emitted with code
            // "api_error" and the server's message is logged to analytics.
            clearPendingState()
            profileHintEvents.emit(ApiState.Error(result.localMessage, "api_error"))
            AnalyticsService.service.enqueue(AnalyticsEvent.VCApiFailed(documentName, result.localMessage))
        }
        is ApiResult.Success -> {
            val response = result.response as CredentialResponsePayload
            // Success analytics is recorded here, before any signature check, so it is logged even
            // when validation fails below.
            AnalyticsService.service.enqueue(AnalyticsEvent.VCApiSuccess(documentName))
            // A local-server build uses CustomBuild.serverCertificate; otherwise the flavor
            // "staging" picks the first embedded PEM and every other flavor picks the second.
            val pemCertificate = if (CustomBuild.localServer) CustomBuild.serverCertificate else when (CustomBuild.flavor) {
                "staging" -> "-----BEGIN CERTIFICATE-----\nMIIDZzCCAk+gAwIBAgIBATANBgkqhkiG9w0BAQsFADBtMQswCQYDVQQGEwJJTjEO\nMAwGA1UECBMFRGVsaGkxDjAMBgNVBAcTBURlbGhpMQ4wDAYDVQQKEwVVSURBSTEO\nMAwGA1UECxMFVUlEQUkxHjAcBgNVBAMWFVBlaF9zaWduX3B1YmtleV9yczI1NjAe\nFw0yNjAxMDcwMDAwMDBaFw0zMTAxMDYwMDAwMDBaMG0xCzAJBgNVBAYTAklOMQ4w\nDAYDVQQIEwVEZWxoaTEOMAwGA1UEBxMFRGVsaGkxDjAMBgNVBAoTBVVJREFJMQ4w\nDAYDVQQLEwVVSURBSTEeMBwGA1UEAxYVUGVoX3NpZ25fcHVia2V5X3JzMjU2MIIB\nIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvtghheso/7Xl+cNPa6g6JJpH\ngmHKcZE9v8QaZWTU2rO9bDQn5hb7/xBxxEwVhywUQu7fISQ8EZ/GqKXXGW8ylf1D\niOzojVWFLGFPHjM0+I+fYuYYI1seXmAFFHV5iCWLgp7KvbGk8RTvK42e7IFkeGf7\nZa/LMyX0FQzWhQZBJv0zXPAXy1A5AR2TiqQF3st7+NNdnt8ca67E86Hxj2FFHQiC\nKpKmFp70QWO5EjvXATmnIdm0RB2UFB7LRBkSFbSIVrWQReokewPJ27fcdZjiC1iK\nPgJa/VvViYSsMUiQEEUeaALdFyfhfSOkaSFWpqrokwUAdoIAsiBvK8GR5fXTZwID\nAQABoxIwEDAOBgNVHQ8BAf8EBAMCAgQwDQYJKoZIhvcNAQELBQADggEBAJdLndEn\nmPjDwLSFtMOACfpucHb4CwOl5Y/VxlJLZ3SGtWhjTtP5zeQzFILMCsQTCwyqu7DI\nDciIzbaIMI35DWPnuDDtn6rK27CtnLHz9+iNgdbwHxZ7HWObmOCSwLpO50cI+zAJ\n2QXic0Icpc3B2BM2M8UsjHlHeHdCiwSFbJZQS2HeS5IjEmtf+1jr0EmV+kbKezEw\nMw/eSt13UJit2om6au/hq40mDoT5CcCk8udLEg39AOatYGEg7a5/GA6PIvmBhD8F\nqQYk1L8SQFBJ/bbbYBxqnZxY0+EGwKQouIUIgXS9vWqhNur+FIRRmGglxmeen+jo\nFod3UGihBYBzvRI=\n-----END CERTIFICATE-----"
                else -> "-----BEGIN CERTIFICATE-----\nMIIHlDCCBXygAwIBAgIQAhCoG6isRBuXAuX0ooqHPzANBgkqhkiG9w0BAQsFADBp\nMQswCQYDVQQGEwJVUzEXMBUGA1UEChMORGlnaUNlcnQsIEluYy4xQTA/BgNVBAMT\nOERpZ2lDZXJ0IFRydXN0ZWQgRzQgQ29kZSBTaWduaW5nIFJTQTQwOTYgU0hBMzg0\nIDIwMjEgQ0ExMB4XDTI1MDExNzAwMDAwMFoXDTI2MDEyMDIzNTk1OVowgZsxCzAJ\nBgNVBAYTAklOMRIwEAYDVQQIEwlLYXJuYXRha2ExEjAQBgNVBAcTCUJlbmdhbHVy\ndTExMC8GA1UEChMoVU5JUVVFIElERU5USUZJQ0FUSU9OIEFVVEhPUklUWSBPRiBJ\nTkRJQTExMC8GA1UEAxMoVU5JUVVFIElERU5USUZJQ0FUSU9OIEFVVEhPUklUWSBP\nRiBJTkRJQTCCAiIwDQYJKoZIhvcNAQEBBQADggIPADCCAgoCggIBAKxyrEBKWBvJ\n5gvia/DymKnfFzJ2dxCLHeMCppS5aabzbQr3ayWwVPJZj5nm0nZ0GvpwJHVoUTJ9\n+M6WxXG1Niii3eLXdHrm5Y8Utyev5hBbpMgwefkFV+5LUWaWgniARHNE7fGGg/b6\npImgYa1jyDCn8Pes4n8xsS2zY8CqJDYaWh7fkCiXuUwebO6KUuRoiW5040uvjwhX\nw7K3a06ZSTnfRvDCIYDtYJ68EOHHD7sneCwaLwdTKwiPL1KclVeEbgh0jNzrVoIg\nHSw4Kg7gY3zIjODFI5Wa0AhT0S+Ctl6Hh+YBqmjH8bWv1+NJ/WzOJ57qjKHQtk9T\nD1q0EYd5yW13xmlQdEM3QFpjgO2Ww64kEm7kbFRYFcvA1HCpVkV4YQqeVKrWVRaI\n1qJ9cZCmToQvYaQuux+8S6RsusUTvKP23qnhmTULNO44OuVFXxUihs4d5EXzfJAi\nqyMriS3k9+qoIpUDhjl9I/2ajdVLmn+OztzRc98co+yd7nxxNWPWi6AMxWpG2KxL\nB6s1SWSqn+7+ux4VOOrpCOglqjZV7Y3TIBmGRuC4sYX12FSG7LI8SUnL2oBPZ4aX\n45WQfn56tzCE+e21WUaRM7QSSW3DEkEEXONmR9hjW9softh4t1KwmvDIihp2IouW\nCCxjx4z64/5TRAcmKWavEVc2wA/PXmMXAgMBAAGjggIDMIIB/zAfBgNVHSMEGDAW\ngBRoN+Drtjv4XxGG+/5hewiIZfROQjAdBgNVHQ4EFgQUn/ghh0Fm5frBjQSJfh6T\nB+yMsmEwPgYDVR0gBDcwNTAzBgZngQwBBAEwKTAnBggrBgEFBQcCARYbaHR0cDov\nL3d3dy5kaWdpY2VydC5jb20vQ1BTMA4GA1UdDwEB/wQEAwIHgDATBgNVHSUEDDAK\nBggrBgEFBQcDAzCBtQYDVR0fBIGtMIGqMFOgUaBPhk1odHRwOi8vY3JsMy5kaWdp\nY2VydC5jb20vRGlnaUNlcnRUcnVzdGVkRzRDb2RlU2lnbmluZ1JTQTQwOTZTSEEz\nODQyMDIxQ0ExLmNybDBToFGgT4ZNaHR0cDovL2NybDQuZGlnaWNlcnQuY29tL0Rp\nZ2lDZXJ0VHJ1c3RlZEc0Q29kZVNpZ25pbmdSU0E0MDk2U0hBMzg0MjAyMUNBMS5j\ncmwwgZQGCCsGAQUFBwEBBIGHMIGEMCQGCCsGAQUFBzABhhhodHRwOi8vb2NzcC5k\naWdpY2VydC5jb20wXAYIKwYBBQUHMAKGUGh0dHA6Ly9jYWNlcnRzLmRpZ2ljZXJ0\nLmNvbS9EaWdpQ2VydFRydXN0ZWRHNENvZGVTaWduaW5nUlNBNDA5NlNIQTM4NDIw\nMjFDQTEuY3J0MAkGA1UdEwQCMAAwDQYJKoZIhvcNAQELBQADggIBAMbRIFNYp57V\nryxGQoJ256II5brscydWuTq9ptJIN8tGWy2tuZpCGR5inPnrC7kP2cYiaSGPyLMg\nk66nICZTgLfaK2UX3+0m2Lznnq0PuIIvskKP3T3XLp5IjIMWwuI5VBfUtGetz5x0\nnln82YNh3rEEAKjEbryQB2gperiHhG+ZBfqD2T7nkMKIkGAojZ2J8svVMmkaXIDT\nwhIr7Kv5vjgmHMK1xn4y4uvAh7FQhlCURCUTw+Q6/q21JzDxOebY62I6hVpCTdho\nu+60/LHHq8JJP0ADl7rxqzRl9WNGDNCmaijWoS0Ec25kd7a6jH6K6cP0r/bxT4yU\nNKyggZgNUajFk61CHImyAXRjg+IEtUcn+OqxJsxOsYy4R0To4gU9tR75pDRQ4gEL\nAe6d1JY1kQF16SbvR+UK9h9hf/Qnep+Ki9GpWbwLhD7cH7sEtwb+lNFjXXixFVVl\nWt1q9ZUs8oLt7wuUqJrWnO/sd5np069iWsm4yZVSZM4ssLgbDt6atZnaIj+tH2qV\nWOAluJatqqJzPrqj8H/vn8XRsnhC2ggdcY7UbMovIloDr4JFDKrsIFgNnLzMxII2\nupdTmXiu8h83wMPtSJ+2VKK08WUGh54r17b7AvKvELRF7pAAr/z2hGx7jIxBjYYT\nKJLa91t28mY5G/OxJl3jE7O4dOrtm8Ad\n-----END CERTIFICATE-----"
            }
            val cert = X509CertificateFactory.parsePemCertificate(pemCertificate)
            // If parsing yields null, publicKey is null, initVerify fails inside
            // isSignatureValid's try, and control goes to the signature-failure branch.
            val publicKey = cert?.publicKey

            val credential = response.credential
            // Example: "h.p.s~d1~d2~" splits into ["h.p.s","d1","d2",""], giving the token h.p.s
            // and disclosures ["d1","d2",""]; both loops skip the trailing empty piece. Without
            // any "~", disclosures is empty.
            val parts = credential.split("~")
            val jwt = parts[0]
            val disclosures = parts.drop(1)

            val isValid = isSignatureValid(jwt, disclosures, publicKey)

            if (isValid) {
                // Parsing throws if the token is malformed
                JWT(jwt)
                val resultMap : MutableMap<String, String> = mutableMapOf()
                for (disclosure in disclosures) {
                    if (disclosure.isEmpty()) continue
                    // Each disclosure is a base64url JSON array [salt, claim name, claim value];
                    // index 1 becomes the key and index 2 the value, and getString coerces
                    // non-string values to text. A repeated claim name keeps the later value, and
                    // an array shorter than three elements throws a JSONException that propagates
                    // out of this coroutine.
                    val decodedDisclosure = String(Base64.decode(disclosure, Base64.URL_SAFE or Base64.NO_WRAP), Charsets.UTF_8)
                    val decodedDisclosureArray = JSONArray(decodedDisclosure)
                    val value = decodedDisclosureArray.getString(2)
                    val key = decodedDisclosureArray.getString(1)
                    resultMap[key] = value
                }
                val gson = Gson()
                val userDetails = gson.toJson(resultMap)
                // The claims are stored as one JSON object string such as {"name":"A"}. The full
                // credential, disclosures included, is then appended to the existing list without
                // any duplicate check.
                preferencesStorage.value.saveAadharDetails(userDetails)
                preferencesStorage.value.setSdJwtList(preferencesStorage.value.getSdJwtList().toMutableList() + credential)
                // Content carries the parsed server response, not the claims map.
                profileHintEvents.emit(ApiState.Content(result.response))
            } else {
                // A "saveSignatureFailure" flag set to "true" is persisted before the error is
                // emitted with an empty code.
                hostContext.getDataStore2().set("saveSignatureFailure", "true")
                profileHintEvents.emit(ApiState.Error("Signature Validation Failed", ""))
            }
        }
    }
}


/**
 * Returns true only when the token has exactly three dot-separated parts, its signature verifies
 * with publicKey, its payload holds an _sd array, and every non-empty disclosure's digest is
 * listed there. Any exception, including a null key or bad Base64, yields false.
 */
fun isSignatureValid(jwt: String, disclosures: List<String>, publicKey: PublicKey?): Boolean {
    return try {
        val jwtParts = jwt.split(".")
        if (jwtParts.size != 3) return false

        val headerB64 = jwtParts[0]
        val payloadB64 = jwtParts[1]
        val signature = Base64.decode(jwtParts[2], Base64.URL_SAFE or Base64.NO_PADDING)

        // Verify JWT signature
        val signedData = "$headerB64.$payloadB64".toByteArray(Charsets.UTF_8)
        // SHA256withRSA is RSA PKCS#1 v1.5 over SHA-256 (RS256). The signed bytes are the header
        // and payload segments exactly as received, joined by a dot, so they are never re-encoded.
        val signatureVerifier = Signature.getInstance("SHA256withRSA")
        signatureVerifier.initVerify(publicKey)
        signatureVerifier.update(signedData)
        if (!signatureVerifier.verify(signature)) {
            return false
        }

        // Decode payload to get _sd array
        val payloadJson = JSONObject(String(Base64.decode(payloadB64, Base64.URL_SAFE or Base64.NO_PADDING), Charsets.UTF_8))
        // A payload without _sd fails even when there are no disclosures to check.
        val sdArray = payloadJson.optJSONArray("_sd") ?: return false

        // Compute SHA-256 hash for each disclosure and check if in _sd
        val digest = MessageDigest.getInstance("SHA-256")
        for (disclosure in disclosures) {
            if (disclosure.isEmpty()) continue
            // digest() resets the MessageDigest after each call, so one instance serves the whole
            // loop.
            val hash = digest.digest(disclosure.toByteArray(Charsets.UTF_8))
            // The hash covers the disclosure's base64url text itself, not its decoded JSON, and is
            // compared as unpadded base64url; a 32-byte SHA-256 value becomes 43 characters.
            val hashEncoded = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(hash)

            var found = false
            // This is a linear scan, so n disclosures against m _sd entries cost up to n×m string
            // comparisons; _sd entries without a matching disclosure are allowed.
            for (i in 0 until sdArray.length()) {
                if (sdArray.getString(i) == hashEncoded) {
                    found = true
                    break
                }
            }
            if (!found) return false // disclosure tampered with or not included in JWT
        }

        true
    } catch (e: Exception) {
        false
    } }
