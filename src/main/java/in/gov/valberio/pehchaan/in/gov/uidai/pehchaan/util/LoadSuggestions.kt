/*
 * Looks up completions for the last space-separated word of the text in the chosen language, off
 * the main thread, and writes them into the suggestions state while isLoading flags the request;
 * failures end in an empty list.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

// Fetches word suggestions for the last typed word and publishes them into the given state.
suspend fun loadSuggestions(
    text: String,
    suggestions: MutableState<List<String>>,
    isLoading: MutableState<Boolean>,
    languageCode: String
) {
    // Splitting on single spaces means a trailing space gives an empty last word: "hello wor"
    // yields "wor", but "hello " yields "" and clears the list.
    val lastWord = text.split(" ").lastOrNull()?.trim().orEmpty()
    if (lastWord.length < 2) {
        suggestions.value = emptyList()
        return
    }

    isLoading.value = true
    try {
        // Language names not listed here fall back to "en".
        val googleLang = when (languageCode) {
            "Hindi" -> "hi"
            "Punjabi" -> "pa"
            "Marathi" -> "mr"
            "Tamil" -> "ta"
            "Telugu" -> "te"
            "Kannada" -> "kn"
            "Malayalam" -> "ml"
            "Bangla" -> "bn"
            "Gujarati" -> "gu"
            "Odia" -> "or"
            "Urdu" -> "ur"
            "Sanskrit" -> "sa"
            "Assamese" -> "as"
            else -> "en"
        }

        val raw = withContext(Dispatchers.IO) {
            (SuggestRetrofit.suggestApi.value as GoogleSuggestApi).fetchSuggestions("firefox", googleLang, lastWord)
        }
        // The response is a JSON array whose second element holds the suggested words.
        suggestions.value = try {
            // For example ["wor",["word","world"]] yields [word, world]; a malformed body gives an
            // empty list.
            val arr = JSONArray(raw).getJSONArray(1)
            (0 until arr.length()).map { arr.getString(it) }
        } catch (_: Exception) {
            emptyList()
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the calling coroutine still stops.
        throw e
    } catch (_: Exception) {
        suggestions.value = emptyList()
    }
    isLoading.value = false
}
