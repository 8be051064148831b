/*
 * Carries an error code, messages in two forms, and a pending authentication.
 */
package `in`.gov.valberio.pehchaan.network

data class AcgErrorResponse(
    val code: String,
    val message: String,
    val messageLocal: String,
    val pendingAuth: PendingAuth
)
