package `in`.gov.valberio.pehchaan.home

import android.util.Base64
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.google.gson.Gson
import `in`.gov.valberio.pehchaan.model.SSUPMobileUpdateUserConsentResponse
import `in`.gov.valberio.pehchaan.network.ApiState
import kotlinx.coroutines.flow.FlowCollector

@Suppress("SpellCheckingInspection")
class MobileUpdateActivityOnCreate41(private val activity: MobileUpdateActivity, private val loadingState: MutableState<Boolean>) :
    FlowCollector<ApiState> {
    override suspend fun emit(value: ApiState) {
        when (value) {
            is ApiState.Fetching -> loadingState.value = true
            is ApiState.Content -> {
                // The loader is cleared before parsing, so a parse exception cannot leave it
                // spinning.
                loadingState.value = false
                // The content must be a String holding Base64 JSON; another type throws
                // ClassCastException, and bad Base64 throws IllegalArgumentException.
                val response = Gson().fromJson(
                    Base64.decode(
                        (value.response as String).toByteArray(Charsets.UTF_8),
                        Base64.DEFAULT
                    ).toString(Charsets.UTF_8),
                    SSUPMobileUpdateUserConsentResponse::class.java)
                // Server error details win: the English message is shown and the update callback
                // is skipped.
                if(response.errorDetails != null){
                    Toast.makeText(activity, response.errorDetails!!.messageEnglish, Toast.LENGTH_SHORT).show()
                    return
                }
                activity.updateCallback?.invoke()
            }
            is ApiState.Error -> {
                loadingState.value = false
                Toast.makeText(activity, value.msg, Toast.LENGTH_LONG).show()
            }
        }
    }
}
