/*
 * Immutable holder grouping a callback URL, transaction ID and sdjwt string.
 */
package `in`.gov.valberio.pehchaan.model

data class CallBackUrlModel(
    val callbackurl: String,
    val txnID: String,
    val sdjwt: String
)
