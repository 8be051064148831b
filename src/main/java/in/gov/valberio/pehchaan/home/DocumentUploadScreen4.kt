/*
 * Handles a finished or failed fetch. A returned payload is Base64-decoded as UTF-8 text and
 * parsed by Gson into a FetchResponse. An error in that response is shown in the snackbar;
 * otherwise its numeric language code becomes the screen's language code and onDone runs. A failed
 * fetch shows a long Toast, and a fetch still in progress does nothing.
 */
package `in`.gov.valberio.pehchaan.home

import android.util.Base64
import android.widget.Toast

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

import com.google.gson.Gson

import `in`.gov.valberio.pehchaan.model.FetchResponse
import `in`.gov.valberio.pehchaan.network.ApiState

import kotlin.text.Charsets

internal suspend fun documentUploadScreen4(
    snackbarState: SnackbarHostState,
    screen: DocumentBasedUpdate,
    onDone: () -> Unit,
    fetchState: State<ApiState<*>>
) {
    // The state is read once here, so a later change in fetchState takes effect only when this
    // function is called again.
    when (val state = (fetchState.value)) {
        is ApiState.Content<*> -> {
            // The cast assumes the content is a String; any other payload type throws
            // ClassCastException before decoding.
            val decodedResponse = Base64.decode((state.response as String).toByteArray(), Base64.DEFAULT)
                .toString(Charsets.UTF_8)
            val fetchResponse = Gson().fromJson(decodedResponse, FetchResponse::class.java)
            // Error details take precedence: when present, onDone is never called and the language
            // code stays unchanged.
            if (fetchResponse.errorDetails != null) {
                // showSnackbar suspends until the snackbar is dismissed, so this function does not
                // return before then. A null English message shows an empty snackbar.
                snackbarState.showSnackbar(
                    fetchResponse.errorDetails.messageEnglish ?: ""
                )
            } else {
                with(screen.viewModel) {
                    // Codes 1 to 22 map to fixed language tags, for example 6 gives "hi". A null
                    // responseData, a null code or any other number falls back to "en".
                    screen.languageCode = when (fetchResponse.responseData?.langCode) {
                        1 -> "as"
                        2 -> "bn"
                        3 -> "brx"
                        4 -> "doi"
                        5 -> "gu"
                        6 -> "hi"
                        7 -> "kn"
                        8 -> "ks"
                        9 -> "kok"
                        10 -> "mai"
                        11 -> "ml"
                        12 -> "mni"
                        13 -> "mr"
                        14 -> "ne"
                        15 -> "or"
                        16 -> "pa"
                        17 -> "sa"
                        18 -> "sat"
                        19 -> "sd"
                        20 -> "ta"
                        21 -> "te"
                        22 -> "ur"
                        else -> "en"
                    }
                }
                // Runs only after the language code is set, so the caller sees the new value.
                onDone()
            }
        }

        is ApiState.Error -> {
            // The screen itself is passed as the Toast's Context.
            Toast.makeText(
                screen,
                state.msg,
                Toast.LENGTH_LONG
            ).show()
        }

        // Nothing is shown while the request is still in progress.
        ApiState.Fetching -> {}
    }
}
