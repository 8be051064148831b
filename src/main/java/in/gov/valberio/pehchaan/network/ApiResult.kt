/*
 * Success carries the reply, and Error carries its messages with an optional mode, code and
 * pending auth. Error's Nothing type lets it fit any ApiResult.
 */
package `in`.gov.valberio.pehchaan.network

sealed class ApiResult<out T> {
    data class Success<T>(val response: T) : ApiResult<T>()
    data class Error(
        val message: String,
        val localMessage: String,
        val mode: String? = null,
        val code: String? = null,
        val pendingAuth: PendingAuth? = null,
    ) : ApiResult<Nothing>()
}
