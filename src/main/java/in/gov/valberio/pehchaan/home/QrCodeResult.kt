/*
 * Decodes a QR link whose value parameter is a decimal integer holding gzip-compressed token
 * bytes, then routes the token. A token with a redirect_uri claim goes to the OpenID JWT flow, and
 * any other starts signature verification with its own claims. Both paths run in launched
 * coroutines, so the try covers only decoding and launching.
 */
package `in`.gov.valberio.pehchaan.home

import android.net.Uri
import androidx.lifecycle.viewModelScope
import `in`.gov.valberio.pehchaan.home.MainActivityViewModel.Companion.getJwtClaim
import java.math.BigInteger
import kotlinx.coroutines.launch

internal suspend fun MainActivityViewModel.qrCodeResult(qrUri: String) {
    try {
        val qrQueryParam = Uri.parse(qrUri).getQueryParameter("value")
        // BigInteger.toByteArray gives big-endian two's-complement bytes, so "255" becomes 00 FF
        // with a leading sign byte. A missing value parses as "" and throws.
        val qrEnc = (decompressGzip(BigInteger(qrQueryParam ?: "").toByteArray()) ?: ByteArray(0)).let { decoded ->
            // Drop a trailing 0xFF delimiter byte
            if (decoded.isNotEmpty() && decoded.last() == (-1).toByte()) {
                decoded.copyOfRange(0, decoded.size - 1)
            } else {
                decoded
            }
        }.toString(Charsets.ISO_8859_1)
        // ISO-8859-1 maps each byte to exactly one character, so the conversion drops or rejects
        // no byte.
        val redirectUri = getJwtClaim(qrEnc, "redirect_uri")
        if(redirectUri!="")
            viewModelScope.launch {
                qrCodeOpenIdJwtResult(redirectUri, qrEnc)
            }
        else {
            val clientId = getJwtClaim(qrEnc, "ch")
            val consentModels = getJwtClaim(qrEnc, "sc")
            val nonce = getJwtClaim(qrEnc, "txn")
            val callbackUrl = getJwtClaim(qrEnc, "cb")
            val verifyPin = getJwtClaim(qrEnc, "pop")
            val authenticationCredentialId = getJwtClaim(qrEnc, "ac")
            val filteredConsentModels = filterRequestedFields(consentModels)
            viewModelScope.launch {
                startVerifySignature(
                    clientId = clientId,
                    jwt = qrEnc,
                    consentModels = filteredConsentModels,
                    nonce = nonce,
                    verifyPin = verifyPin,
                    callbackUrl = callbackUrl,
                    authenticationCredentialId = authenticationCredentialId
                )
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
