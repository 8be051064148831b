/*
 * Reacts to the result of a draft-cancel request. An error state shows its message. A content
 * state is Base64-decoded into JSON and parsed as an SRNCancelResponse, which then either reports
 * the server's error or removes matching entries from the shared list. Any other state, including
 * null, does nothing.
 */
package `in`.gov.valberio.pehchaan.home

import android.util.Base64
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.google.gson.Gson
import `in`.gov.valberio.pehchaan.model.SRNCancelResponse
import `in`.gov.valberio.pehchaan.network.ApiState

suspend fun <T> apiStateEffect(
    snackbarHostState: SnackbarHostState,
    viewModel: AadhaarDetailsUpdateViewModel,
    items: SnapshotStateList<T>,
    apiState: State<ApiState<*>?>
) {
    // Reading apiState.value once keeps every branch on the same state. showSnackbar suspends
    // until the message is dismissed, so the calling coroutine waits here.
    when (val state = apiState.value) {
        is ApiState.Error -> {
            snackbarHostState.showSnackbar(state.msg)
        }

        is ApiState.Content -> {
            // The response string's bytes are decoded with Base64.DEFAULT before they are read as
            // JSON text.
            val decodedBytes =
                Base64.decode((state.response as String).toByteArray(), Base64.DEFAULT)
            val decodedString = String(decodedBytes)
            val response = Gson().fromJson(decodedString, SRNCancelResponse::class.java)
            // A non-null errorDetails means the cancel failed. If it carries no English message, a
            // fixed fallback text is shown.
            if (response.errorDetails != null) {
                snackbarHostState.showSnackbar(
                    response.errorDetails?.messageEnglish
                        ?: "Error Cancelling Draft"
                )
            } else {
                // The draft was cancelled: drop the entries matching its SRN
                items.removeAll { InputFieldMatcher(viewModel.lastSrn.orEmpty(), 1).invoke(it) as Boolean }
            }
        }

        else -> {}
    }
}
