// Temporary, for the registration developer's private build only (listed in build-excluded.txt):
// the two CertificateUtils helpers the network layer calls, while crypto/CertificateUtils.java does
// not compile yet. Deleted before the registration work is handed over.
package `in`.gov.valberio.pehchaan.crypto

import android.content.Context
import android.util.Base64
import java.security.KeyStore
import java.security.cert.X509Certificate
import java.security.interfaces.RSAPublicKey

object CertificateUtils {
    @JvmStatic
    fun encodeRsaPublicKey(context: Context): String {
        val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        val key = (ks.getCertificate("mAadhaar") as X509Certificate).publicKey as RSAPublicKey
        val modulus = key.modulus.toByteArray().drop(1).toByteArray()
        return Base64.encodeToString(modulus + key.publicExponent.toByteArray(), Base64.DEFAULT)
    }

    @JvmStatic
    fun getCertificateChainPem(): String {
        val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        val pem = ks.getCertificateChain("mAadhaar").joinToString("\n") {
            "-----BEGIN CERTIFICATE-----\n" + java.util.Base64.getEncoder().encodeToString(it.encoded) + "\n-----END CERTIFICATE-----"
        }
        return Base64.encodeToString(pem.toByteArray(), Base64.DEFAULT)
    }
}
