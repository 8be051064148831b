/*
 * Reads the request_uri of a scanned OpenID link and fetches the request JWT. The JWT goes to
 * handleOpenIdJwt only after verifyCertificateChain accepts its x5c chain with the key from
 * getRootPublicKey and isJwtValid accepts the token. A missing parameter, a failed fetch, a
 * rejected chain or an invalid token ends it without further action.
 */
package `in`.gov.valberio.pehchaan.home

import android.net.Uri
import android.util.Base64
import androidx.lifecycle.viewModelScope
import `in`.gov.valberio.pehchaan.home.MainActivityViewModel.Companion.isJwtValid
import java.net.URLDecoder
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun MainActivityViewModel.qrCodeOpenIdUriResult(uriString: String) {
    val decodedUrl = URLDecoder.decode(uriString, Charsets.UTF_8.name())
    Uri.parse(decodedUrl).getQueryParameter("client_id")
    // A link without request_uri returns here.
    val requestUri = Uri.parse(decodedUrl).getQueryParameter("request_uri")
        ?: return
    callRequestUri(requestUri).onSuccess { header ->
        val jwtHeader = parseJwtHeader(header)
        val publicKeyBytes = getRootPublicKey()
        if (runCatching { verifyCertificateChain(jwtHeader.x5c, publicKeyBytes) }.isFailure) {
            return@onSuccess
        }
        // The JWT is checked against the key of the first certificate in its x5c chain
        val certificateBytes = Base64.decode(jwtHeader.x5c.first(), Base64.DEFAULT)
        val cert = CertificateFactory.getInstance("X.509")
            .generateCertificate(certificateBytes.inputStream()) as X509Certificate
        if (isJwtValid(header, cert.publicKey)) {
            // Handling continues in a new coroutine on the Default dispatcher, so this function
            // returns without waiting for it.
            viewModelScope.launch(Dispatchers.Default) {
                handleOpenIdJwt(header)
            }
        }
    }.onFailure { it.message }
}
