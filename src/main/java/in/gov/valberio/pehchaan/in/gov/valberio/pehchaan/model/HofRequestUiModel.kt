/*
 * Carries request details as non-null values, including an integer day count, so consumers need no
 * null checks.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model

data class HofRequestUiModel(
    val urn: String,
    val status: String,
    val requesterName: String,
    val expiryDays: Int,
    val addressLocal: String,
    val addressEnglish: String,
    val hofRelationship: String,
    val requestorUid: String
)
