/*
 * Fetches a fresh credential for one profile, verifies it and swaps it into local storage, as an
 * extension on MainActivityViewModel that reports progress through loadingState and results
 * through authResults. The request carries the uid, the device's Android ID and, when present, a
 * stored face capture. The returned credential is read as an SD-JWT of the form jwt~disclosure~…,
 * and is accepted only if its RSA SHA-256 signature checks against a build-selected PEM
 * certificate and every non-empty disclosure hashes to an entry of the payload's _sd array.
 * Acceptance replaces the stored entry at pos; rejection deletes the profile picture and clears
 * the logged-in flag.
 */
package `in`.gov.valberio.pehchaan.home

import android.app.Application
import android.util.Base64
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.auth0.android.jwt.JWT
import com.google.gson.Gson
import com.valberio.andromeda.v1.credential.Apicredentialserver
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.pehchaan.crypto.X509CertificateFactory
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.utility.datastore.getDataStore2
import `in`.gov.valberio.pehchaan.utility.utils.CustomBuild
import java.security.MessageDigest
import java.security.PublicKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * PEM certificate whose public key verifies credential signatures when the flavor is "staging" and
 * no local server is configured.
 */
const val STG_PEH_SIGN_PUBLIC_CERT = """-----BEGIN CERTIFICATE-----
MIIDZzCCAk+gAwIBAgIBATANBgkqhkiG9w0BAQsFADBtMQswCQYDVQQGEwJJTjEO
MAwGA1UECBMFRGVsaGkxDjAMBgNVBAcTBURlbGhpMQ4wDAYDVQQKEwVVSURBSTEO
MAwGA1UECxMFVUlEQUkxHjAcBgNVBAMWFVBlaF9zaWduX3B1YmtleV9yczI1NjAe
Fw0yNjAxMDcwMDAwMDBaFw0zMTAxMDYwMDAwMDBaMG0xCzAJBgNVBAYTAklOMQ4w
DAYDVQQIEwVEZWxoaTEOMAwGA1UEBxMFRGVsaGkxDjAMBgNVBAoTBVVJREFJMQ4w
DAYDVQQLEwVVSURBSTEeMBwGA1UEAxYVUGVoX3NpZ25fcHVia2V5X3JzMjU2MIIB
IjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvtghheso/7Xl+cNPa6g6JJpH
gmHKcZE9v8QaZWTU2rO9bDQn5hb7/xBxxEwVhywUQu7fISQ8EZ/GqKXXGW8ylf1D
iOzojVWFLGFPHjM0+I+fYuYYI1seXmAFFHV5iCWLgp7KvbGk8RTvK42e7IFkeGf7
Za/LMyX0FQzWhQZBJv0zXPAXy1A5AR2TiqQF3st7+NNdnt8ca67E86Hxj2FFHQiC
KpKmFp70QWO5EjvXATmnIdm0RB2UFB7LRBkSFbSIVrWQReokewPJ27fcdZjiC1iK
PgJa/VvViYSsMUiQEEUeaALdFyfhfSOkaSFWpqrokwUAdoIAsiBvK8GR5fXTZwID
AQABoxIwEDAOBgNVHQ8BAf8EBAMCAgQwDQYJKoZIhvcNAQELBQADggEBAJdLndEn
mPjDwLSFtMOACfpucHb4CwOl5Y/VxlJLZ3SGtWhjTtP5zeQzFILMCsQTCwyqu7DI
DciIzbaIMI35DWPnuDDtn6rK27CtnLHz9+iNgdbwHxZ7HWObmOCSwLpO50cI+zAJ
2QXic0Icpc3B2BM2M8UsjHlHeHdCiwSFbJZQS2HeS5IjEmtf+1jr0EmV+kbKezEw
Mw/eSt13UJit2om6au/hq40mDoT5CcCk8udLEg39AOatYGEg7a5/GA6PIvmBhD8F
qQYk1L8SQFBJ/bbbYBxqnZxY0+EGwKQouIUIgXS9vWqhNur+FIRRmGglxmeen+jo
Fod3UGihBYBzvRI=
-----END CERTIFICATE-----"""
/**
 * PEM certificate used for verification when localServer is off and the flavor is anything other
 * than "staging".
 */
internal const val PROD_AUTH_SIGN_PUBLIC_CERT = """-----BEGIN CERTIFICATE-----
MIIHlDCCBXygAwIBAgIQAhCoG6isRBuXAuX0ooqHPzANBgkqhkiG9w0BAQsFADBp
MQswCQYDVQQGEwJVUzEXMBUGA1UEChMORGlnaUNlcnQsIEluYy4xQTA/BgNVBAMT
OERpZ2lDZXJ0IFRydXN0ZWQgRzQgQ29kZSBTaWduaW5nIFJTQTQwOTYgU0hBMzg0
IDIwMjEgQ0ExMB4XDTI1MDExNzAwMDAwMFoXDTI2MDEyMDIzNTk1OVowgZsxCzAJ
BgNVBAYTAklOMRIwEAYDVQQIEwlLYXJuYXRha2ExEjAQBgNVBAcTCUJlbmdhbHVy
dTExMC8GA1UEChMoVU5JUVVFIElERU5USUZJQ0FUSU9OIEFVVEhPUklUWSBPRiBJ
TkRJQTExMC8GA1UEAxMoVU5JUVVFIElERU5USUZJQ0FUSU9OIEFVVEhPUklUWSBP
RiBJTkRJQTCCAiIwDQYJKoZIhvcNAQEBBQADggIPADCCAgoCggIBAKxyrEBKWBvJ
5gvia/DymKnfFzJ2dxCLHeMCppS5aabzbQr3ayWwVPJZj5nm0nZ0GvpwJHVoUTJ9
+M6WxXG1Niii3eLXdHrm5Y8Utyev5hBbpMgwefkFV+5LUWaWgniARHNE7fGGg/b6
pImgYa1jyDCn8Pes4n8xsS2zY8CqJDYaWh7fkCiXuUwebO6KUuRoiW5040uvjwhX
w7K3a06ZSTnfRvDCIYDtYJ68EOHHD7sneCwaLwdTKwiPL1KclVeEbgh0jNzrVoIg
HSw4Kg7gY3zIjODFI5Wa0AhT0S+Ctl6Hh+YBqmjH8bWv1+NJ/WzOJ57qjKHQtk9T
D1q0EYd5yW13xmlQdEM3QFpjgO2Ww64kEm7kbFRYFcvA1HCpVkV4YQqeVKrWVRaI
1qJ9cZCmToQvYaQuux+8S6RsusUTvKP23qnhmTULNO44OuVFXxUihs4d5EXzfJAi
qyMriS3k9+qoIpUDhjl9I/2ajdVLmn+OztzRc98co+yd7nxxNWPWi6AMxWpG2KxL
B6s1SWSqn+7+ux4VOOrpCOglqjZV7Y3TIBmGRuC4sYX12FSG7LI8SUnL2oBPZ4aX
45WQfn56tzCE+e21WUaRM7QSSW3DEkEEXONmR9hjW9softh4t1KwmvDIihp2IouW
CCxjx4z64/5TRAcmKWavEVc2wA/PXmMXAgMBAAGjggIDMIIB/zAfBgNVHSMEGDAW
gBRoN+Drtjv4XxGG+/5hewiIZfROQjAdBgNVHQ4EFgQUn/ghh0Fm5frBjQSJfh6T
B+yMsmEwPgYDVR0gBDcwNTAzBgZngQwBBAEwKTAnBggrBgEFBQcCARYbaHR0cDov
L3d3dy5kaWdpY2VydC5jb20vQ1BTMA4GA1UdDwEB/wQEAwIHgDATBgNVHSUEDDAK
BggrBgEFBQcDAzCBtQYDVR0fBIGtMIGqMFOgUaBPhk1odHRwOi8vY3JsMy5kaWdp
Y2VydC5jb20vRGlnaUNlcnRUcnVzdGVkRzRDb2RlU2lnbmluZ1JTQTQwOTZTSEEz
ODQyMDIxQ0ExLmNybDBToFGgT4ZNaHR0cDovL2NybDQuZGlnaWNlcnQuY29tL0Rp
Z2lDZXJ0VHJ1c3RlZEc0Q29kZVNpZ25pbmdSU0E0MDk2U0hBMzg0MjAyMUNBMS5j
cmwwgZQGCCsGAQUFBwEBBIGHMIGEMCQGCCsGAQUFBzABhhhodHRwOi8vb2NzcC5k
aWdpY2VydC5jb20wXAYIKwYBBQUHMAKGUGh0dHA6Ly9jYWNlcnRzLmRpZ2ljZXJ0
LmNvbS9EaWdpQ2VydFRydXN0ZWRHNENvZGVTaWduaW5nUlNBNDA5NlNIQTM4NDIw
MjFDQTEuY3J0MAkGA1UdEwQCMAAwDQYJKoZIhvcNAQELBQADggIBAMbRIFNYp57V
ryxGQoJ256II5brscydWuTq9ptJIN8tGWy2tuZpCGR5inPnrC7kP2cYiaSGPyLMg
k66nICZTgLfaK2UX3+0m2Lznnq0PuIIvskKP3T3XLp5IjIMWwuI5VBfUtGetz5x0
nln82YNh3rEEAKjEbryQB2gperiHhG+ZBfqD2T7nkMKIkGAojZ2J8svVMmkaXIDT
whIr7Kv5vjgmHMK1xn4y4uvAh7FQhlCURCUTw+Q6/q21JzDxOebY62I6hVpCTdho
u+60/LHHq8JJP0ADl7rxqzRl9WNGDNCmaijWoS0Ec25kd7a6jH6K6cP0r/bxT4yU
NKyggZgNUajFk61CHImyAXRjg+IEtUcn+OqxJsxOsYy4R0To4gU9tR75pDRQ4gEL
Ae6d1JY1kQF16SbvR+UK9h9hf/Qnep+Ki9GpWbwLhD7cH7sEtwb+lNFjXXixFVVl
Wt1q9ZUs8oLt7wuUqJrWnO/sd5np069iWsm4yZVSZM4ssLgbDt6atZnaIj+tH2qV
WOAluJatqqJzPrqj8H/vn8XRsnhC2ggdcY7UbMovIloDr4JFDKrsIFgNnLzMxII2
updTmXiu8h83wMPtSJ+2VKK08WUGh54r17b7AvKvELRF7pAAr/z2hGx7jIxBjYYT
KJLa91t28mY5G/OxJl3jE7O4dOrtm8Ad
-----END CERTIFICATE-----"""
/**
 * Must run in a coroutine, as it suspends for the network call, the event emits and the DataStore
 * write. pos is one index applied to the stored Aadhaar details, QR code and SD-JWT lists alike.
 * loadingState goes true at entry and is reset on both the error and success branches of the
 * response.
 */
internal suspend fun MainActivityViewModel.refreshCredential(uid: String, accessToken: String, pos: Int) {
    val authEvents = authResults
    val context = this.getApplication<Application>()
    loadingState.value = true
    // Stored face capture for this uid; a null or blank value leaves the optional request field
    // unset.
    val localFaceCapture = getProfileById(uid)

    val request = Apicredentialserver.CredentialRequestPayload.newBuilder()
        .setUid(uid)
        .setDeviceId(DeviceInfo.getAndroidId(context))

    if (localFaceCapture != null && localFaceCapture.isNotBlank())
        request.setLocalFaceCapture(localFaceCapture)

    val data = request.build()

    // The protobuf payload is Base64-encoded with DEFAULT flags, which add line breaks, and sent
    // with the access token under VC_DOWNLOAD; the lambda parses the raw response bytes into a
    // CredentialResponsePayload.
    when(val apiResult = ApiRequestHandler.getInstance(context).apiService.executeRequest<Apicredentialserver.CredentialResponsePayload>(Base64.encodeToString(data.toByteArray(),Base64.DEFAULT),accessToken,
        ApiAction.VC_DOWNLOAD) { Apicredentialserver.CredentialResponsePayload.parseFrom(it) }){
        is ApiResult.Error -> {
            // remove image and dismiss the loading
            deleteProfilePictureById(uid)
            loadingState.value = false
            // The error carries the handler's local message with the "api_error" tag, while a
            // signature failure further down uses an empty tag.
            authEvents.emit(ApiState.Error(apiResult.localMessage, "api_error"))
            return
        }
        is ApiResult.Success<Apicredentialserver.CredentialResponsePayload> -> {
            val data = apiResult.response

            data.credential
            apiResult.toString()
            data.status
            data.txnId
            data.credential

            // Signature validation
            val publicCert: PublicKey? = X509CertificateFactory.parsePemCertificate(if(CustomBuild.localServer) CustomBuild.serverCertificate else if(CustomBuild.flavor =="staging") STG_PEH_SIGN_PUBLIC_CERT else PROD_AUTH_SIGN_PUBLIC_CERT)?.publicKey
            // Loading ends before verification starts. publicCert comes from
            // CustomBuild.serverCertificate when localServer is set, otherwise from the staging or
            // production constant; if parsing yields null, any exception from initVerify is caught
            // below and becomes false.
            loadingState.value = false
            val result = try {
                // Example: "h.p.s~d1~d2~" gives ["h.p.s", "d1", "d2", ""]; index 0 is the signed
                // JWT and the rest are disclosures, the trailing empty one being skipped later.
                val tokenParts = data.credential.split("~")
                val compactToken = tokenParts[0]
                val disclosures = tokenParts.drop(1)

                val segments = compactToken.split(".")
                // A compact JWS has exactly header, payload and signature; any other count fails
                // without verifying anything.
                if (segments.size != 3) {
                    false // not a compact JWT
                } else {
                    val headerEncoded = segments[0]
                    val payloadEncoded = segments[1]
                    // The signature segment is base64url without padding; a decoding error is
                    // caught and yields false.
                    val signatureBytes = Base64.decode(segments[2], Base64.URL_SAFE or Base64.NO_PADDING)

                    // Core digital signature validation
                    val signedContentString = "$headerEncoded.$payloadEncoded"
                    // The signed input is the two encoded segments joined by a dot exactly as
                    // received, not rebuilt from decoded JSON, so any changed byte breaks
                    // verification.
                    val signedContentBytes = signedContentString.toByteArray(Charsets.UTF_8)

                    // The algorithm is fixed here; the header's alg field is never read.
                    val signatureVerifier = java.security.Signature.getInstance("SHA256withRSA").apply {
                        initVerify(publicCert)
                        update(signedContentBytes)
                    }

                    // Check 1: was the payload tampered with?
                    if (!signatureVerifier.verify(signatureBytes)) {
                        false
                    } else run {
                        val decodedPayloadBytes = Base64.decode(payloadEncoded, Base64.URL_SAFE or Base64.NO_PADDING)
                        val payloadString = String(decodedPayloadBytes, Charsets.UTF_8)
                        val jsonPayloadData = JSONObject(payloadString)
                        // A payload with no _sd array rejects the credential through the labelled
                        // return, even when there are no disclosures.
                        val sdHashesArray = jsonPayloadData.optJSONArray("_sd") ?: return@run false
                        // Check 2: every disclosure must be bound by its SHA-256 hash to the signed _sd array
                        val sha256Digest = MessageDigest.getInstance("SHA-256")

                        var areAllDisclosuresValid = true
                        for (disclosureBase64 in disclosures) {
                            // Empty pieces, such as the one after a trailing ~, carry no claim and
                            // are skipped.
                            if (disclosureBase64.isEmpty()) continue

                            // 1. Hash the disclosure string
                            val disclosureBytes = disclosureBase64.toByteArray(Charsets.UTF_8)
                            // The hash is taken over the disclosure's base64url text as received,
                            // not its decoded JSON; digest() also resets the MessageDigest, so one
                            // instance serves every iteration.
                            val hashBytes = sha256Digest.digest(disclosureBytes)
                            val calculatedHashBase64url = java.util.Base64.getUrlEncoder()
                                .withoutPadding()
                                .encodeToString(hashBytes)

                            // 2. Attempt binding against the signed _sd array
                            var foundMatch = false
                            // Linear scan of _sd: entry order doesn't matter, and _sd entries with
                            // no matching disclosure are allowed.
                            for (j in 0 until sdHashesArray.length()) {
                                if (sdHashesArray.getString(j) == calculatedHashBase64url) {
                                    foundMatch = true
                                    break
                                }
                            }

                            // 3. A disclosure without a matching signed hash fails the validation
                            if (!foundMatch) {
                                areAllDisclosuresValid = false
                                break
                            }
                        }

                        if (!areAllDisclosuresValid) {
                            false // unsigned disclosure appended
                        } else {
                            true // signature and all hash bindings are valid
                        }
                        // Valid if both signature and hash-bindings are correct
                    }
                }
            } catch (e: Exception) {
                e.message
                false // malformed credential
            }

            if(result){
                // Drop the entry at pos from the stored lists
                val aadharDetails = storage.getAadharDetails()
                val qrCodeList = storage.getQrCodeList()
                val sdJwtList = storage.getSdJwtList()
                // The same pos is removed from all three lists so they stay aligned entry by
                // entry; nothing is stored unless verification passed.
                val remainingAadharDetails = MainActivityViewModel.removeAtIndex(pos, aadharDetails)
                val remainingQrCodes = MainActivityViewModel.removeAtIndex(pos, qrCodeList)
                val remainingSdJwts = MainActivityViewModel.removeAtIndex(pos, sdJwtList)
                storage.setAadharDetails(remainingAadharDetails)
                storage.setQrCodeList(remainingQrCodes)
                storage.setSdJwtList(remainingSdJwts)

                val segments = data.credential.split("~")
                // Splitting the already verified credential again, so these disclosures are the
                // same hash-bound set checked above.
                val toke = segments[0]

                val disclosures = segments.drop(1)

                JWT(toke)

                val aadhaarMap = run {
                    val resultMap = LinkedHashMap<String, String>()

                    for(disclosure in disclosures){
                        if (disclosure.isEmpty()) continue

                        // Each disclosure decodes to a JSON array of salt, claim name and claim
                        // value; the name becomes the key and the value is kept in string form. A
                        // repeated name overwrites the earlier value while LinkedHashMap keeps
                        // first-insertion order. An array with fewer than three elements makes
                        // getString(2) throw, and this block is outside the try.
                        val raw = String(Base64.decode(disclosure, Base64.URL_SAFE or Base64.NO_WRAP), Charsets.UTF_8)
                        val parts = JSONArray(raw);

                        resultMap[parts.getString(1)] = parts.getString(2)
                    }

                    resultMap
                }

                // Claims are stored as one flat JSON object mapping name to string value.
                storage.saveAadharDetails(Gson().toJson(aadhaarMap))

                // Re-reads the SD-JWT list after the removal above and appends the full credential
                // string, disclosures included, so the refreshed entry lands at the end of the
                // list.
                val currentList = storage.getSdJwtList().toMutableList()
                currentList.add(data.credential)
                storage.setSdJwtList(currentList)

                // Success is reported with the uid as content.
                authEvents.emit(ApiState.Content(uid))
            }else{
                // On any verification failure the stored lists are left untouched, the profile
                // picture is removed and the is_user_logged_in preference is set to false.
                deleteProfilePictureById(uid)
                val dataStore = context.getDataStore2()
                // The edit suspends until written, so the error below is emitted only after the
                // flag is stored.
                withContext(Dispatchers.Default) {
                    val key = booleanPreferencesKey("is_user_logged_in")
                    dataStore.edit { preferences -> preferences[key] = false }
                }
                authEvents.emit(ApiState.Error("Signature Validation Failed","")) // TEST THIS
            }
        }
    }
}
