/*
 * Issues a GET to requestUri with the encrypted JWT as a bearer token and returns the whole
 * response body as a string.
 */
package `in`.gov.valberio.pehchaan.home

import java.io.BufferedReader
import java.net.HttpURLConnection
import java.net.URL

internal suspend fun sendJWTToRequestUri(requestUri: String, jwtEncrypted: String): String {
    val url = URL(requestUri)
    val connection = (url.openConnection() as HttpURLConnection).apply {
        requestMethod = "GET"
        setRequestProperty("Content-Type", "application/json")
        setRequestProperty("Authorization", "Bearer $jwtEncrypted")
        doOutput = false
    }

    // Nothing here switches dispatcher, so the blocking read runs on the caller's dispatcher. The
    // connection is disconnected even when the read throws.
    try {
        return connection.inputStream.bufferedReader().use(BufferedReader::readText)
    } finally {
        connection.disconnect()
    }
}
