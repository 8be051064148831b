package `in`.gov.valberio.pehchaan.home

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Transliterates a list of English source texts into [targetLanguage] using the Bhashini pipeline and returns
 * the transliterations in input order, followed by all of them joined with ", ".
 */
internal class BhashiniRepositoryTranslateAddressList2(
    private val sourceTexts: List<*>,
    private val targetLanguage: String
) {
    /**
    * Transliterates the list of source texts and returns a list: [transliterations..., joined transliterations]
    * If the request fails or the response has no body, returns empty list.
    */
    suspend fun translate(): List<String> {
        return try {
            // 1. Prepare input array
            val inputArray = JSONArray()
            for (text in sourceTexts) {
                // Elements are put as they are, and the list is untyped, so each value keeps its
                // own JSON type.
                inputArray.put(JSONObject().put("source", text))
            }
            // 2. Build pipeline task config
            val pipelineTasks = JSONArray().put(
                JSONObject().apply {
                    put("taskType", "transliteration")
                    put(
                        "config",
                        JSONObject().apply {
                            put(
                                "language",
                                JSONObject().apply {
                                    put("sourceLanguage", "en")
                                    put("targetLanguage", targetLanguage)
                                }
                            )
                            put("serviceId", "ai4bharat/indicxlit--cpu-fsv2")
                            put("isSentence", true)
                            // Only the first suggestion is read from each target, so only one is
                            // requested.
                            put("numSuggestions", 1)
                        }
                    )
                }
            )
            val jsonBody = JSONObject().apply {
                put("pipelineTasks", pipelineTasks)
                put("inputData", JSONObject().put("input", inputArray))
            }
            val requestBody = jsonBody.toString().toRequestBody("application/json".toMediaType())
            val request = Request.Builder()
                .url(System.getProperty("pehchaan.bhashini.url") ?: "https://dhruva-api.bhashini.gov.in/services/inference/pipeline")
                .method("POST", requestBody)
                .addHeader("Authorization", "YOUR_BHASHINI_API_KEY")
                .build()
            val client = OkHttpClient()
            val response = client.newCall(request).execute()
            val responseBodyString = response.body?.string()
            if (responseBodyString != null) {
                val json = JSONObject(responseBodyString)
                // Only the first pipeline task's output is read, which matches the single
                // transliteration task sent.
                val output = json.getJSONArray("pipelineResponse")
                    .getJSONObject(0)
                    .getJSONArray("output")
                // One entry per input; empty string when no target was returned
                val afterList = mutableListOf<String?>()
                for (i in 0 until output.length()) {
                    val outObj = output.getJSONObject(i)
                    val targetArr = outObj.optJSONArray("target")
                    // A missing or empty target array adds an empty string, so the list keeps one
                    // entry per response item and each position matches its input.
                    if (targetArr != null && targetArr.length() > 0) {
                        afterList.add( targetArr.getString(0))
                    }else {
                        afterList.add( "")
                    }
                }
                val finalList = mutableListOf<String>()
                // Append the transliterations, ignoring nulls
                afterList.filterNotNull().let { finalList.addAll(it)}
                // Append all transliterations joined by ", " at the end
                finalList.add(finalList.joinToString(", "))
                return finalList
            }
            emptyList()
        } catch (_: Exception) {
            emptyList()
        }
    }
}
