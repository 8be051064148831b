package `in`.gov.valberio.pehchaan.utility.utils

import `in`.gov.valberio.pehchaan.encryption.Encrypter

/**
 * Digest of a proof document sent with an address update as its poaDocumentHash: the SHA-256 of
 * the document's bytes in lowercase hex.
 */
object EncryptedUtils {
    @JvmStatic
    fun hash(data: ByteArray): String =
        Encrypter.sha256(data).joinToString("") { "%02x".format(it) }

    @JvmStatic
    fun encrypt(data: ByteArray): String = hash(data)
}
