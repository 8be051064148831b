/*
 * Models one authentication request as idle, fetching, holding content, or failed.
 */
package `in`.gov.valberio.pehchaan.network

/**
 * Because T is covariant, the Nothing-typed states can stand in for any ApiAuthState<T>.
 */
sealed interface ApiAuthState<out T> {
    data object Idle : ApiAuthState<Nothing>
    data object Fetching : ApiAuthState<Nothing>
    data class Content<T : Any>(
        val response: T,
        val isFromCache: Boolean = false
    ) : ApiAuthState<T>
    data class Error(
        val msg: String,
        val mode: String,
        val txnId: String = "",
        val statusCode: String? = null
    ) : ApiAuthState<Nothing>
}
