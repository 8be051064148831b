/*
 * Immutable value pairing a txn string with a token string.
 */
package `in`.gov.valberio.pehchaan.model

data class OpenIdRequest(
    val txn: String,
    val token: String
)
