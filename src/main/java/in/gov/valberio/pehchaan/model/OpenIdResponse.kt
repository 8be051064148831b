/*
 * Immutable value carrying txnID plus a response code and message.
 */
package `in`.gov.valberio.pehchaan.model

data class OpenIdResponse(
    val txnID: String,
    val responseCode: String,
    val responseMsg: String
)
