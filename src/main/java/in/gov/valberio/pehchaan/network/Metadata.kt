/*
 * Groups algorithm names, session key, IV, HMAC and thumbprint as strings.
 */
package `in`.gov.valberio.pehchaan.network

data class Metadata(
    val keyAlg: String,
    val encAlg: String,
    val sessionKey: String,
    val iv: String,
    val hmac: String,
    val thumbprint: String
)
