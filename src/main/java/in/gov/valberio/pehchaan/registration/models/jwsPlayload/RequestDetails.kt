/*
 * Holds the requesting package name and nonce; the timestamp defaults to zero when not passed.
 */
package `in`.gov.valberio.pehchaan.registration.models.jwsPlayload

data class RequestDetails(
    val requestPackageName: String,
    val nonce: String,
    val timestampMillis: Long = 0L
)
