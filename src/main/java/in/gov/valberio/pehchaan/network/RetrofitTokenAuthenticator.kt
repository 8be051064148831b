/*
 * Handles OkHttp authentication challenges by renewing the session token and retrying the request
 * once. runBlocking blocks the OkHttp thread until TokenManager.refreshTokenL1 finishes. The new
 * token is read back from storage through sessionToken. Returning null passes the failing response
 * to the caller.
 */
package `in`.gov.valberio.pehchaan.network

import com.valberio.andromeda.v1.security.Apisecurityservice.TokenRenewalResponsePayload
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class RetrofitTokenAuthenticator : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        // The first challenge has count 1 and triggers a renewal; a challenge on the retried
        // request has count 2 and stops.
        if (responseCount(response) >= 2) {
            return null
        }
        val originalRequest = response.request
        val newAccessToken: TokenRenewalResponsePayload? = runBlocking {
            TokenManager.refreshTokenL1()
        }
        if (newAccessToken == null) {
            return null
        }
        val newRequest = originalRequest.newBuilder()
            .header("Authorization", "Bearer ${TokenManager.sessionToken.toString()}")
        return newRequest.build()
    }

    private fun responseCount(response: Response?): Int {
        var count = 1
        var current = response
        while (current?.priorResponse != null) {
            count++
            current = current.priorResponse
        }
        return count
    }
}
