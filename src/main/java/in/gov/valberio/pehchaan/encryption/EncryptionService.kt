/*
 * Encrypts outgoing payloads and decrypts incoming ones with a hybrid scheme. encryptPayload
 * creates a fresh AES key and encrypts both the payload and its SHA-256 digest with AES-GCM. It
 * then wraps the key with RSA-OAEP under a certificate chosen at construction and returns every
 * part Base64-encoded, plus a fixed thumbprint. decryptPayload unwraps the session key with a
 * private key from the Android keystore. It decrypts the value and the digest with that key and
 * one IV, and it rejects the data if the digests differ.
 */
package `in`.gov.valberio.pehchaan.encryption

import android.util.Base64
import `in`.gov.valberio.pehchaan.crypto.X509CertificateFactory
import `in`.gov.valberio.pehchaan.network.Metadata
import `in`.gov.valberio.pehchaan.utility.utils.CustomBuild
import java.security.KeyStore
import java.security.PrivateKey
import java.security.spec.MGF1ParameterSpec
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import org.bouncycastle.crypto.engines.AESEngine
import org.bouncycastle.crypto.modes.GCMBlockCipher
import org.bouncycastle.crypto.params.AEADParameters
import org.bouncycastle.crypto.params.KeyParameter

class EncryptionService {
    /**
     * Holds the certificate-bound RSA encrypter built once in init; the AES and digest helpers are
     * called on Encrypter itself.
     */
    private val encrypter: Encrypter

    init {
        // A local-server build uses the configured certificate. Any flavor other than "staging"
        // uses the first embedded certificate, and staging uses the second.
        val publicKeyPEM: String = if (CustomBuild.localServer) {
            CustomBuild.serverCertificate
        } else if (CustomBuild.flavor != "staging") {
            "-----BEGIN CERTIFICATE-----\nMIIDzzCCAregAwIBAgIICWlaFu/73jswDQYJKoZIhvcNAQELBQAwgY0xCzAJBgNV\nBAYTAklOMRIwEAYDVQQIEwlLYXJuYXRha2ExEjAQBgNVBAcTCUJhbmdhbG9yZTEO\nMAwGA1UEChMFVUlEQUkxJTAjBgNVBAsMHFVJREFJX3JzYXBheWxvYWRzaWduXzIw\nMjVfMzAxHzAdBgNVBAMMFnJzYXBheWxvYWRzaWduXzIwMjVfMzAwHhcNMjUwMzI3\nMTEzMzExWhcNMzAwMzI2MTEzMzExWjCBjTELMAkGA1UEBhMCSU4xEjAQBgNVBAgT\nCUthcm5hdGFrYTESMBAGA1UEBxMJQmFuZ2Fsb3JlMQ4wDAYDVQQKEwVVSURBSTEl\nMCMGA1UECwwcVUlEQUlfcnNhcGF5bG9hZHNpZ25fMjAyNV8zMDEfMB0GA1UEAwwW\ncnNhcGF5bG9hZHNpZ25fMjAyNV8zMDCCASIwDQYJKoZIhvcNAQEBBQADggEPADCC\nAQoCggEBALOIfNZj/h0UXAVoZTLL8vN5Y09lU1L6YssCD3g38FWevlBFUfLUhXJ2\nraabXhME6AHJ4qrhSjkZYwHgj4swDo1Mop8PRLQkRvNTjXG8BYpiBmnLaxYbJoTm\n8RdwQmf5ApoMb8o5QSObQk4YRw02fJXavp9cwCnv/AYwUxar6/gN3TMO6BhVhmZ8\nXOhST8Fk7Uhv9UEunVyfgcYXH0zcTHfmSXnwPZ7mVhv9uY+7NjF79FiHWOl5k+kT\n5yk0N0bT51CQGxKasIGfC7qLz8z/c5gG8GSiDrXUT9kgeuAob+gsWJtRFTRvykiH\ntVwlohq+Qpwf/C0L1hlTXbD3OuhNa50CAwEAAaMxMC8wHQYDVR0OBBYEFEQ1lMPX\n6xlcUaw5N/lqX3q2hSHYMA4GA1UdDwEB/wQEAwIE8DANBgkqhkiG9w0BAQsFAAOC\nAQEAf1IbUiJMEXmOH99w68rvUJLx2Z+rvE2dSLxF/dSex69hSWbZHKFYU/ilp0pi\nMsIO2zJcX8cEtII63S7ynaBYg0QJruCUclybQW+P6ULLjIlPc7Tphs3NwfwgN4wF\n78Og7PCy8Uy+VHfN1PO4iXCEPZqjYfqv7cP2wapvJQkhfajaUkPtwH1UJNFApn0o\nCrb6kA1krDM+VjZbDrImIIafPMuRanfmDdz6M0P6wMzjZG44AuK5RVlJmIiCzHFD\nAXA8A1jvZpmcrhvnNp/z+PbMIcp1UV6IaISIlPnJUk4hW4qlp1lVeJRFmSjO6HDA\nZJWTaeqTROui0wG3nlgRsNxvNg==\n-----END CERTIFICATE-----"
        } else {
            "-----BEGIN CERTIFICATE-----\nMIIDiTCCAnGgAwIBAgIEd7exOjANBgkqhkiG9w0BAQsFADBtMQswCQYDVQQGEwJJ\nTjESMBAGA1UECBMJS2FybmF0YWthMRIwEAYDVQQHEwlCYW5nYWxvcmUxDjAMBgNV\nBAoTBVVJREFJMQ4wDAYDVQQLEwVVSURBSTEWMBQGA1UEAxMNRUlEVUlEVXRpbGl0\neTAeFw0yNDA4MTkxMTU4MzVaFw0yNzA4MjAxMTU4MzVaMG0xCzAJBgNVBAYTAklO\nMRIwEAYDVQQIEwlLYXJuYXRha2ExEjAQBgNVBAcTCUJhbmdhbG9yZTEOMAwGA1UE\nChMFVUlEQUkxDjAMBgNVBAsTBVVJREFJMRYwFAYDVQQDEw1FSURVSURVdGlsaXR5\nMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAoJUL7jN8gDADFEIrbB/t\nZXn1mJ2xFlGsHyZ9GO9CMx4iFCmmucutlK/Q+bnUB1DA3bovP9qa/clPhk2CVHBr\nTudA2u5MOfK9QPKBtZQugawgVZHotta4ZUnZDpHo0E4/KmTf1dS1LJjCLi8FBcbJ\nvR1cmp+As1/1W6b/bc+TOhbt6i9dMRcNyl9SSLgcMcWpqi0YedkE/3D+ErZ5vCUb\nTsDV4TIUDlR7wo5Yx4DVabnhrGMsxI9eVMgv1zBEWLh79bxgd3igXoSu7sk0U82s\ndn+BMC4WV8XdhQjBZ/BX797JVK/BMV3SQJLqNqy8cStSSGpXIw9tqg901zUc1DPI\nEQIDAQABozEwLzAOBgNVHQ8BAf8EBAMCBPAwHQYDVR0OBBYEFBCRaDm3KN74XulK\nErWtR9cHknB1MA0GCSqGSIb3DQEBCwUAA4IBAQB8VfHgTDvhAbLPH+jQAtCatZE8\nXtrruMZWm/dyvJVFPnD2CIF/Tsk6CQYlal4y41oOmEwfs4atxL4NKcfpfihb+h09\nVcz9wXBD236xMSZGq5LxSYarOFBr71h6eJ3HpIjWfquJ3yoEccaQjmCDyNAxXhWE\nR5i5GVtexkV/XXaYuCNZo4aSE1DA9UIC1XGpwsIvK5ENZRHezaMlF/6AgQchgNTF\np6n/tOJALUkAN+75HuAzfeAxnSdfQ9q6TAbu/cEE0eyqE3bjMjYoQczW7/oNXDZY\n5PYEzg5qymlzJo+nfQzPH/woJB9qbAtn30P+efckLvWAVbJkZktUztVV1Yg0\n-----END CERTIFICATE-----"
        }
        val publicCertificate = X509CertificateFactory.parsePemCertificate(publicKeyPEM)
        // A null parse result makes construction throw, so no EncryptionService exists without an
        // encrypter.
        if (publicCertificate != null) {
            encrypter = Encrypter(publicCertificate)
        } else {
            throw RuntimeException("Failed to generate certificate: Certificate is null")
        }
    }

    fun encryptPayload(
        transactionId: String,
        payload: ByteArray
    ): EncryptionResult {
        // A new key is generated on every call, so each payload gets its own session key.
        val aesKey = Encrypter.generateAesKey()
        // Encrypt the payload using AES
        val result =
            Encrypter.encryptAesGcm(transactionId, aesKey, payload, false)
        // Encrypt the AES key using RSA-OAEP
        val encryptedAesKey = encrypter.encryptRsaOaep(transactionId, aesKey)
        // encryptRsaOaep can return null; the result then carries a null encryptedSessionKey
        // instead of the call failing.
        val encodedEncryptedKey =
            encryptedAesKey?.let { Base64.encodeToString(encryptedAesKey, Base64.NO_WRAP) }

        // Encrypt the payload's SHA-256 digest using AES-GCM
        val encryptedHmacData: Triple<ByteArray, ByteArray, ByteArray> =
            Encrypter.encryptAesGcm(transactionId, aesKey, Encrypter.sha256(payload), false)
        // Only the IV from the payload encryption is returned, and decryptPayload likewise uses a
        // single IV for both the value and the digest.
        val iv = Base64.encodeToString((result.first), Base64.NO_WRAP)
        // The third element of each encryption Triple is used as its ciphertext: the payload's
        // becomes encryptedData and the digest's becomes hmac.
        val hmac = Base64.encodeToString(encryptedHmacData.third, Base64.NO_WRAP)
        // The thumbprint is the SHA-256 of the bytes of the fixed Base64 constant, re-encoded
        // without line breaks, so it is identical for every call.
        val thumbPrint = Base64.encodeToString(Encrypter.sha256(Base64.decode("LS0tLS1CRUdJTiBDRVJUSUZJQ0FURS0tLS0tCk1JSURDakNDQWZLZ0F3SUJBZ0lSQU8yUm1hN3ZnRDF2LzJIMUxpcUNJZHN3RFFZSktvWklodmNOQVFFTEJRQXcKSGpFTk1Bc0dBMVVFQ2hNRVNHVklaVEVOTUFzR0ExVUVBeE1FU0dGSVlUQWVGdzB5TlRBeE1EY3dPREU1TXpOYQpGdzB5TmpBeE1EY3dPREU1TXpOYU1CNHhEVEFMQmdOVkJBb1RCRWhsU0dVeERUQUxCZ05WQkFNVEJFaGhTR0V3CmdnRWlNQTBHQ1NxR1NJYjNEUUVCQVFVQUE0SUJEd0F3Z2dFS0FvSUJBUUNvTWYxUkM0RkViTUVRZDZHWlJmbi8KRWlEaW5WQzE3WXErL2E0Z1pVTGtnTXgxSmhvVm9yUnZ3QkpjWng0bDdvZVpkdHM3d3NLN1BVd3NRMzAwR3ZYNgpNSGo4b1dvNWorbFNBcC9ZWkJPR0o2TVptamFFeXFuWmdCS25ISi9ESTljeEhVdzQxRVJ4QkExdDVTQlprckhOCjgyWXBybDhxMjhuYkhnR2VEVEcrQUt2KzJTZ05DZjljQ1NhTGxwV05hSTVMbVhoeUVkK3VKZjdNM1NtWWcyLzUKeUFmZmx1MkpZMFFEZjJNNlMwZjZBUGhZVVNvYUszVW4zRXpGQ3VsMGxsblpES2pZUTdFYzZGVjFnV3ZLN0tydgpzSGpEcUZaOUdhQUExZHNuMGNUSmNScDVFYlg3aCtDVWtoRDJSZUY3LzRvdFpBMWRDTXVJUjhaYTBueVo4NVE1CkFnTUJBQUdqUXpCQk1BNEdBMVVkRHdFQi93UUVBd0lGb0RBVEJnTlZIU1VFRERBS0JnZ3JCZ0VGQlFjREFUQWEKQmdOVkhSRUVFekFSZ2dsMWFXUmhhUzVqYjIySEJIOEFBQUV3RFFZSktvWklodmNOQVFFTEJRQURnZ0VCQUhpOQpjeHo4NVJxSWpWelAvY0hjeEF3NFNwNXFwSUZoL083L2VoWW5FZzJING8rZ2FVY1daNVRvSkNDdUlOM0VscWQxCkNiS2lsK2NCeXJzZTNxcXhQbTgvZWNuNC8yMnloMGdzZ1ZNUFlMWG03QUdPYy92M3hPSXoyR0c3VFZxWWxtOUEKaHZxSjhOS0owaHdRSDlxOHF6YTVrUXNSaHkrek96b3BldlJqYUorZUVxOUhHUnZwcDNXenVLcE13WVRZd0wwUwo3MEJqeGhOL2JVLzhGcm9WSndwWnJSc1daa3dvUjFYMEZjREwzanlyVTNRaG50bWRVVUx2cnJLRzhIYlZ5ZkQvCkFRMDNxdnVOU053K25FeGhGVEEzRFZ0YW85SERXUzlDNVNuamFNTG5IRE9kaTZtNVgyRVMxeDNKZHZ2RUdMNWsKZVNoMGdBMUFNdndoK0FVbGF4cz0KLS0tLS1FTkQgQ0VSVElGSUNBVEUtLS0tLQ==",
            Base64.NO_WRAP)), Base64.NO_WRAP)
        return EncryptionResult(
            result.third,
            encodedEncryptedKey,
            hmac,
            iv,
            thumbPrint
        )
    }

    /**
     * Decrypts AES-GCM with a 128-bit tag and no associated data. getOutputSize leaves out the
     * 16-byte tag, so a 48-byte input yields a 32-byte result. doFinal checks the tag, and a wrong
     * key or IV, or altered data, fails there and is rethrown as CryptoException.
     */
    private fun decryptAesGcm(data: ByteArray, key: ByteArray, iv: ByteArray): ByteArray {
        val keyParam = KeyParameter(key)
        val parameters = AEADParameters(keyParam, 128, iv, null)
        val cipher = GCMBlockCipher(AESEngine())
        try {
            cipher.init(false, parameters)
            val outputBuffer: ByteArray =
                ByteArray(cipher.getOutputSize(data.size))
            val len: Int = cipher.processBytes(data, 0, data.size, outputBuffer, 0)
            cipher.doFinal(outputBuffer, len)
            return outputBuffer
        } catch (e: Exception) {
            throw CryptoException(
                "Error during AES decryption",
                e
            )
        }
    }

    /**
     * Wraps failures from the AES and RSA steps in one exception type. The digest mismatch and the
     * keystore lookup raise other exceptions.
     */
    class CryptoException(message: String?, cause: Throwable?) :
        Exception(message, cause)

    fun decryptPayload(
        metadata: Metadata,
        value: String,
    ): String {
        val encryptedValue = Base64.decode(value, Base64.DEFAULT)
        val encryptedSessionKey = metadata.sessionKey
        val iv = Base64.decode(metadata.iv, Base64.DEFAULT)

        // Load the private key from the Android keystore
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        /**
         * The Android keystore must be loaded with a null parameter before keys can be read from
         * it.
         */
        keyStore.load(null)
        /**
         * If no key exists under this alias, getKey returns null and the cast throws outside the
         * try, so that error is not wrapped in CryptoException.
         */
        val privateKey = keyStore.getKey("mAadhaar", null) as PrivateKey

        // Create a cipher using a key from keyStore
        var aesKey: ByteArray
        try {
            val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
            // OAEP uses SHA-256 as the main digest and SHA-1 for MGF1. The sender must wrap the
            // key with the same pair or doFinal fails.
            val oaepSpec = OAEPParameterSpec(
                "SHA-256", "MGF1", MGF1ParameterSpec.SHA1,
                PSource.PSpecified.DEFAULT
            )
            cipher.init(Cipher.DECRYPT_MODE, privateKey, oaepSpec)
            aesKey = cipher.doFinal(Base64.decode(encryptedSessionKey, Base64.DEFAULT))
        } catch (e: Exception) {
            throw CryptoException(
                "Error during RSA decryption", e
            )
        }
        /**
         * The value and the digest below are both decrypted with the same key and the IV from
         * metadata.
         */
        val decryptedData: ByteArray =
            decryptAesGcm(encryptedValue, aesKey, iv)
        val encryptedHmac = Base64.decode(metadata.hmac, Base64.DEFAULT)
        val hmac: ByteArray =
            decryptAesGcm(encryptedHmac, aesKey, iv)

        /**
         * The decrypted digest must equal a fresh SHA-256 of the decrypted data; any mismatch
         * throws SecurityException and nothing is returned.
         */
        val calculatedHmac = Encrypter.sha256(decryptedData)
        if (!hmac.contentEquals(calculatedHmac)) {
            throw SecurityException("HMAC verification failed")
        }
        /**
         * Base64.DEFAULT output breaks lines every 76 characters and ends with a newline, unlike
         * the NO_WRAP encoding used when encrypting.
         */
        return Base64.encodeToString(decryptedData, Base64.DEFAULT)
    }


    /**
     * Bundles the encrypted payload with Base64 strings for the wrapped key, the encrypted digest,
     * the IV and the thumbprint; encryptedSessionKey is null when RSA wrapping returned null.
     */
    data class EncryptionResult(
        val encryptedData: ByteArray,
        val encryptedSessionKey: String?,
        val hmac: String,
        val iv: String,
        val thumbPrint: String
    ) {
        /**
         * A data class would compare the ByteArray by reference, so encryptedData is compared by
         * content here and the strings by value.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EncryptionResult) return false

            if (!encryptedData.contentEquals(other.encryptedData)) return false
            if (encryptedSessionKey != other.encryptedSessionKey) return false
            if (hmac != other.hmac) return false
            if (iv != other.iv) return false
            return thumbPrint == other.thumbPrint
        }

        /**
         * Matches equals by hashing the array contents and combining fields with the usual 31
         * multiplier, with a null session key counted as 0.
         */
        override fun hashCode(): Int {
            var result = encryptedData.contentHashCode()
            result = 31 * result + (encryptedSessionKey?.hashCode() ?: 0)
            result = 31 * result + hmac.hashCode()
            result = 31 * result + iv.hashCode()
            result = 31 * result + thumbPrint.hashCode()
            return result
        }
    }
}
