/*
 * Handles an email-verification API state once per run: Content passes newEmail to
 * onEmailVerified, Error shows its message in a long toast, and any other state does nothing.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import `in`.gov.valberio.pehchaan.network.ApiState

data class EmailVerifiedEffect(
    val context: Context,
    val state: State<ApiState<*>>,
    val onEmailVerified: (String) -> Unit,
    val newEmail: String,
) {

    suspend fun run() {
        when (state.value) {
            is ApiState.Content<*> -> {
                onEmailVerified(newEmail)
            }

            is ApiState.Error -> {
                // state.value is an interface property, so Kotlin cannot smart-cast it and it is
                // cast explicitly.
                val error = (state.value as ApiState.Error).msg
                Toast.makeText(context, error, Toast.LENGTH_LONG).show()
            }

            else -> {}
        }
    }
}
