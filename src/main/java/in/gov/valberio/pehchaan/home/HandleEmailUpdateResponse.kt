/*
 * Handles the current value of an email-update request's state. On success it unwraps a
 * Base64-wrapped SRNResponse and either shows its English error message or passes on the returned
 * URN. On failure it shows the error text.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.util.Base64
import android.widget.Toast

import androidx.compose.runtime.State

import com.google.gson.Gson

import `in`.gov.valberio.pehchaan.model.SRNResponse
import `in`.gov.valberio.pehchaan.network.ApiState

import kotlin.text.Charsets

fun handleEmailUpdateResponse(
    context: Context,
    onUrnReceived: (String) -> Unit,
    responseState: State<ApiState<*>?>
) {
    // States other than Content and Error, including null, fall through to the empty else branch
    // and do nothing.
    when (val state = responseState.value) {

        is ApiState.Content -> {
            // The response is treated as Base64 text. It is decoded with DEFAULT flags and the
            // resulting bytes are read as UTF-8 JSON.
            val decoded = Base64.decode((state.response as String).toByteArray(Charsets.UTF_8), Base64.DEFAULT)
                .toString(Charsets.UTF_8)

            val response = Gson().fromJson(decoded, SRNResponse::class.java)

            // When errorDetails is present, the URN is never delivered, even if responseData also
            // holds one.
            if (response.errorDetails != null) {
                Toast.makeText(context, response.errorDetails?.messageEnglish, Toast.LENGTH_SHORT).show()
            } else {
                // If responseData or its urn is null, the callback receives an empty string
                // instead.
                onUrnReceived(response.responseData?.urn ?: "")
            }
        }

        is ApiState.Error -> {
            // Network errors show a long toast, while server error details above use a short one.
            Toast.makeText(context, state.msg, Toast.LENGTH_LONG).show()
        }

        else -> {}
    }
}
