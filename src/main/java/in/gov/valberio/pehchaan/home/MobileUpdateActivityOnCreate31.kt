/*
 * Reacts to each user consent API state. Fetching sets the loading flag; Content and Error clear
 * it before anything else. A Content response that activity.responseError turns into a non-null
 * message ends in a short Toast; otherwise updateCallback runs. Error shows its message in a long
 * Toast.
 */
package `in`.gov.valberio.pehchaan.home

import android.widget.Toast
import androidx.compose.runtime.MutableState
import `in`.gov.valberio.pehchaan.network.ApiState
import kotlinx.coroutines.flow.FlowCollector

@Suppress("SpellCheckingInspection")
class MobileUpdateActivityOnCreate31(private val activity: MobileUpdateActivity, private val loadingState: MutableState<Boolean>) :
    FlowCollector<ApiState<Any>> {
    override suspend fun emit(value: ApiState<Any>) {
        when (value) {
            is ApiState.Fetching -> loadingState.value = true
            is ApiState.Content -> {
                // The flag is cleared before the refusal check, so the loader also stops for a
                // refused response.
                loadingState.value = false
                val refusal = activity.responseError(value.response)
                if(refusal != null){
                    Toast.makeText(activity, refusal, Toast.LENGTH_SHORT).show()
                    // Returning here skips updateCallback, so a refused response does not advance
                    // the flow.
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
