/*
 * Parses liveness API states without any activity access, so nothing it does reaches the screen or
 * the activity result. Content responses are treated as JSON text and decoded with Gson into
 * LivenessData.
 */
package `in`.gov.valberio.pehchaan.registration

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.gov.valberio.pehchaan.network.ApiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * # [LogCollector.kt]
 *
 * <1.0> : Collects API states of type [ApiState]
 * <1.1> : [ApiState.Content] -> Parses the response with gson, unwrapping a quoted JSON string first
 * <1.2> : [ApiState.Error] -> Reads the error details
 * <1.3> : [ApiState.Fetching] -> Nothing is done
 */
class LogCollector : FlowCollector<ApiState<*>> {

    override suspend fun emit(value: ApiState<*>) {
        value.toString()
        when (value) {
            is ApiState.Content -> {
                // Any exception here, such as a non-String response or malformed JSON, lands in
                // the catch, so emit never throws for Content.
                try {
                    var responseString: String = (value.response as String).trim().toString()
                    // A response double-encoded as a JSON string, e.g. "{\"a\":1}" wrapped in
                    // quotes, is decoded once by Gson into {"a":1} so the brace check below can
                    // see the object.
                    if (responseString.startsWith("\"") && responseString.endsWith("\"")) {
                        responseString = Gson().fromJson(
                            responseString, TypeToken.get(String::class.java)
                        )
                    }
                    if (responseString.startsWith("{")) {
                        val loginResponse = Gson().fromJson(responseString, TypeToken.get(LivenessData::class.java)) as LivenessData?
                        if (loginResponse == null) {
                            throw ClassCastException()
                        }
                        val res = "true"
                        val score: Float = 0F
                    }
                } catch (ex: Exception) {
                    var error = ex.message
                }

            }

            is ApiState.Error -> {
                val statusCode = value.statusCode
                val msg = value.msg
                val res = "true"
                val score: Float = 0F
            }

            // Fetching carries no data, so nothing is parsed.
            ApiState.Fetching -> {

            }
        }
    }
}
