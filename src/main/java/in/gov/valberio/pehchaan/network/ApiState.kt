/*
 * A screen's fetch state: loading, an error with mode and optional transaction id and status, or
 * content flagged when it comes from cache.
 */
package `in`.gov.valberio.pehchaan.network

sealed interface ApiState<out T> {
    data object Fetching : ApiState<Nothing>
    data class Error(
        val msg: String, val mode: String, val txnId: String = "", val statusCode: String? = null
    ) : ApiState<Nothing>

    data class Content<T : Any>(
        val response: T, val isFromCache: Boolean = false
    ) : ApiState<T>
}
