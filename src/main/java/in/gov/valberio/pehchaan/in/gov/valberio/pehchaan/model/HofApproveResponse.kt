/*
 * Pairs a status string with a non-null boolean result flag.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model

data class HofApproveResponse(
    val status: String,
    val responseData: Boolean
)
