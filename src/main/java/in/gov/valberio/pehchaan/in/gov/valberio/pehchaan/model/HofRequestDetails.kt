/*
 * Wraps a status with a nullable list of approval records, which may also be empty.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model

data class HofRequestDetails(
    val status: String?,
    val responseData: List<HofApprovalResponse>?
)
