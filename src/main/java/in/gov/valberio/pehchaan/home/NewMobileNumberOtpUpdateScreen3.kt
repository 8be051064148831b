package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.util.Base64
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.google.gson.Gson
import `in`.gov.valberio.pehchaan.model.MobileUpdateResponse
import `in`.gov.valberio.pehchaan.network.ApiState

/**
 * Handles the response to the mobile-update request. onSuccess runs only when the server reports
 * no error.
 */
class NewMobileNumberOtpUpdateScreen3(
    private val context: Context,
    private val onSuccess: AddressUpdateState,
    private val activity: MobileUpdateActivity,
    private val apiStateHolder: MutableState<ApiState?>,
    private val loadingState: MutableState<Boolean>
) {
    operator fun invoke() {
        val apiState = apiStateHolder.value
            when (apiState) {
                is ApiState.Content -> {
                    MobileUpdateActivity.updateState(loadingState, false)
                    // The body is a Base64 string. Its decoded bytes are read as UTF-8 JSON and
                    // parsed into MobileUpdateResponse.
                    var value = Gson().fromJson(
                        String(Base64.decode((apiState.response as String).toByteArray(), Base64.DEFAULT)),
                        MobileUpdateResponse::class.java
                    )
                    // A successful call can still carry errorDetails. In that case the English
                    // message is shown and onSuccess is skipped.
                    if(value.errorDetails!=null){
                        Toast.makeText(context,value.errorDetails!!.messageEnglish,Toast.LENGTH_SHORT).show()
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
