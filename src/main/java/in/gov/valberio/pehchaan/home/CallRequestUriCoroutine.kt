package `in`.gov.valberio.pehchaan.home

import java.io.IOException
import okhttp3.Request

/**
 * Executes an HTTP GET request to [url] and returns the raw response body.
 *
 * On success, returns [Result.success] wrapping the body string only when the
 * subtype of the response's media type is exactly "oauth-authz-req+jwt".
 *
 * Returns [Result.failure] for:
 * - Any HTTP error response (non-2xx status codes).
 * - A wrong or missing media type.
 * - Network failures (IOException) or any unexpected exception.
 *
 * This coroutine does NOT update any StateFlow.  The caller receives the raw
 * Result and is responsible for updating the appropriate UI state.
 */
internal class CallRequestUriCoroutine(
    private val url: String,
    private val viewModel: MainActivityViewModel
) {
    /**
     * Runs the HTTP request and returns the raw response body on success.
     *
     * @return [Result.success] with the response body string if the request
     *   succeeded and the media subtype is "oauth-authz-req+jwt", otherwise
     *   [Result.failure] with an [IOException] or [Exception].
     */
    suspend fun run(): Result<String> {
        // Every exception thrown from here on becomes a failure, so callers never see a throw from
        // this method.
        return try {
            val httpClient = viewModel.httpClient
            val request = Request.Builder()
                .url(url)
                .method("GET", null)
                .addHeader("Content-Type", "application/json")
                .build()
            val response = httpClient.newCall(request).execute()
            val responseBody = response.body
            val mediaType = responseBody?.contentType()
            // A body without a media type maps to "unknown", which always fails the subtype check
            // below.
            val contentType = mediaType?.subtype ?: "unknown"
            // The body is read before the status check so error failures can carry the server's
            // text; string() consumes the body, so it is read only once.
            val responseBodyString = responseBody?.string() ?: ""
            if (!response.isSuccessful) {
                // For example, a 404 whose body is "not found" yields "HTTP 404: not found".
                return Result.failure(java.io.IOException("HTTP ${response.code}: $responseBodyString"))
            }
            if (contentType != "oauth-authz-req+jwt") {
                return Result.failure(java.io.IOException("Unsupported Content-Type"))
            }
            Result.success(responseBodyString)
        } catch (e: java.io.IOException) {
            // IOException must stay caught before Exception, or network failures would lose their
            // own message prefix.
            Result.failure(java.io.IOException("Network error: ${e.message}", e))
        } catch (e: Exception) {
            Result.failure(Exception("Unexpected error: ${e.message}", e))
        }
    }
}
