/*
 * Checks connectivity with one HTTP request on the IO dispatcher, reporting true only when the
 * response is 204 No Content.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

object InternetReachability {
    suspend fun isInternetReachable(): Boolean = withContext(Dispatchers.IO) {
        try {
            val con = URL("https://clients3.google.com/generate_204")
                .openConnection() as HttpURLConnection
            // Connect and read are each capped at 3 s, so a dead link fails quickly instead of
            // waiting on default timeouts.
            con.connectTimeout = 3000
            con.readTimeout = 3000
            con.setRequestProperty("User-Agent", "Android")
            con.doInput = false
            // Any other status, such as a page served in place of the empty reply, counts as
            // unreachable, as does any exception below.
            con.responseCode == HttpURLConnection.HTTP_NO_CONTENT
        } catch (_: Exception) {
            false
        }
    }
}
