/*
 * Pairs two non-null UID strings as one validation request.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model

data class HofValidateRequest(
    val HofUid: String,
    val applicantUid: String
)
