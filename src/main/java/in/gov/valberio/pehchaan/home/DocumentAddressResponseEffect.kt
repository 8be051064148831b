/*
 * Acts once on the current document-address API state. A Content payload is Base64-decoded and
 * parsed with Gson into SRNResponse; then either its English error message is shown in a toast or
 * its urn goes to onSuccess. An Error state shows its msg as a long toast.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.util.Base64
import android.widget.Toast
import androidx.compose.runtime.State
import com.google.gson.Gson
import `in`.gov.valberio.pehchaan.model.SRNResponse
import `in`.gov.valberio.pehchaan.network.ApiState
import kotlinx.coroutines.CoroutineScope

internal class DocumentAddressResponseEffect(
    private val context: Context,
    private val onSuccess: NavigateToUpdateLambda,
    private val responseState: State<ApiState<*>?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        featureFlagRepository.run {
            when (val state = responseState.value) {
                is ApiState.Content<*> -> {
                    val encodedResponse = state.response as String
                    // The payload is Base64 text. It is decoded to bytes, turned into a String
                    // with the platform default charset, and only then parsed as JSON.
                    val decodedResponse = Gson().fromJson(
                        String(Base64.decode(encodedResponse.toByteArray(), Base64.DEFAULT)),
                        SRNResponse::class.java
                    )

                    // errorDetails takes precedence: when it is present, onSuccess is never
                    // called, even if responseData is also filled.
                    if (decodedResponse.errorDetails != null) {
                        Toast.makeText(
                            context,
                            decodedResponse.errorDetails.messageEnglish,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // If responseData is absent, a null urn is passed on unchanged.
                        onSuccess(decodedResponse.responseData?.urn)
                    }
                }

                is ApiState.Error ->
                    Toast.makeText(
                        context,
                        state.msg,
                        Toast.LENGTH_LONG
                    ).show()

                // Fetching and null states leave the screen as it is.
                ApiState.Fetching, null -> {}
            }
        }
    }
}
