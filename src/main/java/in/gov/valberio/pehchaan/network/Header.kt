/*
 * Holds the string fields of a request header, from action and message id through certificate, key
 * algorithm and language.
 */
package `in`.gov.valberio.pehchaan.network

data class Header(
    val action: String,
    val deviceId: String,
    val messageId: String,
    val timestamp: String,
    val certificate: String,
    val osType: String,
    val keyAlg: String,
    val langCode: String
)
