/*
 * Handles the ApiState of a request whose reply the activity checks. Fetching sets the loading
 * flag, and Error clears it and toasts the message. Content clears it and then either toasts the
 * refusal text from responseError or, when that returns null, runs onSuccess. A null state does
 * nothing.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import `in`.gov.valberio.pehchaan.network.ApiState

class NewMobileNumberOtpUpdateScreen3(
    private val context: Context,
    private val onSuccess: () -> Unit,
    private val activity: MobileUpdateActivity,
    private val apiStateHolder: MutableState<ApiState<Any>?>,
    private val loadingState: MutableState<Boolean>
) {
    operator fun invoke() {
        val apiState = apiStateHolder.value
            when (apiState) {
                is ApiState.Content -> {
                    MobileUpdateActivity.updateState(loadingState, false)
                    // The body is a Base64 string. Its decoded bytes are read as UTF-8 JSON.
                    val refusal = activity.responseError(apiState.response)
                    // A null result is the only path to onSuccess; any non-null text blocks it and
                    // is shown instead.
                    if(refusal!=null){
                        Toast.makeText(context,refusal,Toast.LENGTH_SHORT).show()
                    }else{
                        onSuccess.invoke()
                    }
                }

                is ApiState.Error -> {
                    MobileUpdateActivity.updateState(loadingState, false)
                    val errorMessage = apiState.msg
                    Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
                }

                is ApiState.Fetching -> {
                    MobileUpdateActivity.updateState(loadingState, true)
                    // Show loading indicator, e.g., CircularProgressIndicator
                }

                null -> {}
            }
    }
}
