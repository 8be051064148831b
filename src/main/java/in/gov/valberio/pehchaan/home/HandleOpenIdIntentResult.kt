/*
 * Handles an OpenID intent by URL-decoding the data and fetching a JWT from its request_uri. The
 * JWT's x5c chain is checked against the root public key. Only a JWT whose signature matches the
 * leaf certificate's key is passed to handleOpenIdJwt on the Default dispatcher.
 */
package `in`.gov.valberio.pehchaan.home

import android.net.Uri
import android.util.Base64
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.ByteArrayInputStream
import java.net.URLDecoder
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

internal suspend fun MainActivityViewModel.onOpenIdIntentResult(intentData: String) {
    var intentData = intentData
    intentData = URLDecoder.decode(intentData, Charsets.UTF_8.name())

    // Parse the intent data to get the request URI
    val uri = Uri.parse(intentData)
    val clientId = uri.getQueryParameter("client_id")
    // A missing request_uri ends the call without fetching anything or reporting an error.
    val request = uri.getQueryParameter("request_uri") ?: return
    callRequestUri(request)
        .onSuccess { jwtToken ->
            val header =
                parseJwtHeader(jwtToken)
            // Load the trusted public key
            val publicKey = getRootPublicKey()

            // Verify the certificate chain
            val x5cArray: ArrayList<String> = header.x5c
            verifyCertificateChain(
                x5cArray, publicKey
            )
            // The first x5c entry is treated as the leaf. Its Base64 text is decoded to DER bytes
            // and parsed as an X509Certificate, whose public key then verifies the JWT.
            val leafCertificate = Base64.decode(x5cArray.first(), Base64.DEFAULT)
            val cf = CertificateFactory.getInstance("X.509")
            val clientPublicCertificate =
                cf.generateCertificate(ByteArrayInputStream(leafCertificate)) as X509Certificate
            val verify = MainActivityViewModel.Companion.isJwtValid(
                jwtToken, clientPublicCertificate.publicKey
            )
            if (verify) viewModelScope.launch(Dispatchers.Default) {
                handleOpenIdJwt(jwtToken)
            }
        }
        .onFailure { it.message }
}
