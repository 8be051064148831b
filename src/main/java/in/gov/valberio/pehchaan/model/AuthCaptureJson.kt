/*
 * One capture entry: a transaction id, an integer method code and an optional data string.
 */
package `in`.gov.valberio.pehchaan.model

data class AuthCaptureJson(
    val txnid: String,
    val method: Int,
    val data: String?
)
