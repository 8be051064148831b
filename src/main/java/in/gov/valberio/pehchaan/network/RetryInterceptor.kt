package `in`.gov.valberio.pehchaan.network

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp interceptor that retries failed requests with exponential backoff.
 *
 * Retries on:
 * - Network failures (SocketTimeoutException, UnknownHostException, etc.)
 * - Server errors (5xx status codes)
 *
 * Does NOT retry on:
 * - Client errors (4xx status codes)
 * - Authentication failures (401)
 * - Successful responses (2xx, 3xx)
 *
 * @param maxRetries Maximum number of retry attempts (default: 3)
 * @param baseDelayMillis Base delay in milliseconds for exponential backoff (default: 300ms)
 */
class RetryInterceptor(
    private val maxRetries: Int = 3,
    private val baseDelayMillis: Long = 300L
) : Interceptor {

    /**
     * maxRetries counts total attempts, so with 3 the request is sent at most three times. Between
     * attempts the thread sleeps 300 ms, then 600 ms. After the last failure an IOException is
     * rethrown, or the last 5xx response is returned.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        var attempt = 0
        var delay = baseDelayMillis

        while (true) {
            try {
                val response = chain.proceed(chain.request())
                if (!shouldRetry(response)) {
                    return response
                }
                attempt++
                if (attempt >= maxRetries) {
                    // The final 5xx response is returned unclosed so the caller can still read its
                    // body.
                    return response
                }
                // Releases the connection of the discarded response before the next attempt.
                response.close()
                // Blocks the calling thread for the whole backoff.
                Thread.sleep(delay)
                delay *= 2
            } catch (e: IOException) {
                attempt++
                if (attempt >= maxRetries) {
                    throw e
                }
                Thread.sleep(delay)
                delay *= 2
            }
        }
    }

    private fun shouldRetry(response: Response): Boolean =
        response.code in 500..599
}
