/*
 * Turns face authentication states into the on-screen result and closes the activity with result
 * code 2000 after success or 2001 after failure. Fetching only shows the loader. Success and
 * failure each record the event outcome, show the result container, then pause before finishing,
 * and this collector takes no further states during the pause.
 */
package `in`.gov.valberio.pehchaan.registration

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.utility.extensions.hideView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Anonymous FlowCollector
class FaceAuthActivityOnCreate8Collector(private val `this`: FaceAuthActivity) : FlowCollector<Any?> {
    suspend fun handleState(state: ApiState<*>) {
        if (state is ApiState.Error) {
            // Records a failed outcome, then keeps the status code and message as the last error.
            CaptureEventTelemetry.Companion.updateEventData(null, null, false, null, 0)
            CaptureEventTelemetry.Companion.setLastError(state.statusCode, state.msg)
            `this`.binding?.loaderAnimation?.hideView()
            val binding = `this`.binding
            binding?.let{
                it.resultAnimation.setImageDrawable(AppCompatResources.getDrawable(`this`, com.valberio.facedetection.R.drawable.ic_journey_fail))
            }
            `this`.binding?.resultTitle?.text = `this`.getText(R.string.authentication_failed)
            `this`.binding?.resultContainer?.visibility = View.VISIBLE
            // Keeps the failure visible for five seconds before returning result 2001.
            delay(5000)
            `this`.finishWithResult(2001, null)
        } else if (state is ApiState.Fetching) {
            `this`.binding?.loaderAnimation?.visibility = View.VISIBLE
        } else if (state is ApiState.Content) {
            CaptureEventTelemetry.Companion.updateEventData(null, null, true, null, 0)
            // Enlarges the result view threefold; the success animation below then plays once at
            // half speed.
            `this`.binding?.resultAnimation?.scaleX = 3f
            `this`.binding?.resultAnimation?.scaleY = 3f
            `this`.binding?.loaderAnimation?.hideView()
            `this`.binding?.resultAnimation?.setAnimation(R.raw.success)
            `this`.binding?.resultAnimation?.speed = 0.5f
            `this`.binding?.resultAnimation?.repeatCount = 0
            `this`.binding?.resultAnimation?.playAnimation()
            `this`.binding?.resultTitle?.text = `this`.getText(R.string.face_authenticated)
            `this`.binding?.resultMessage?.text = `this`.getText(R.string.success_msg)
            `this`.binding?.resultContainer?.visibility = View.VISIBLE
            // The success screen stays two seconds, shorter than the failure screen's five.
            delay(2000)
            `this`.finishWithResult(2000, null)
        }
    }
    
    override suspend fun emit(value: Any?) {
        // Values that are not an ApiState, including null, make this cast throw.
        handleState(value as ApiState<*>)
    }
}
