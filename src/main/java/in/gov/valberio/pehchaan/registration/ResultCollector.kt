/*
 * Drives the result screen from apiResult states like the capture collector, but without telemetry
 * and without any QR follow-up, so Content always finishes the activity directly. Both terminal
 * branches pause two seconds so the user sees the outcome before the result is returned.
 */
package `in`.gov.valberio.pehchaan.registration

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.utility.extensions.hideView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * # [ResultCollector.kt]
 *
 * <1.0> : Collects API responses from the result flow of type [ApiState]
 * <1.1> : [ApiState.Fetching] -> Shows loading indicator to the user
 * <1.2> : [ApiState.Content] -> Displays success animation and finishes with result code 2000 and the response string
 * <1.3> : [ApiState.Error] -> Hides loading indicator, displays error message, and finishes with result code 2001
 */
class ResultCollector(private val activity: FaceAuthActivity) : FlowCollector<ApiState<*>> {

    override suspend fun emit(value: ApiState<*>) {
        with(activity) {
            when (value) {
                is ApiState.Error -> {
                    // Hides the loader that Fetching showed, then swaps the animation view to the
                    // failure drawable.
                    binding?.loader?.hideView()
                    binding?.animationView?.setImageDrawable(
                        AppCompatResources.getDrawable(this, com.valberio.facedetection.R.drawable.ic_journey_fail)
                    )
                    binding?.statusText?.text = getString(R.string.failure)
                    binding?.resultContainer?.visibility = View.VISIBLE
                    delay(2000)
                    finishWithResult(2001, null)
                }

                // Fetching changes only loader visibility; status texts and the result container
                // are left as they were.
                ApiState.Fetching -> {
                    binding?.loader?.visibility = View.VISIBLE
                }

                is ApiState.Content -> {
                    binding?.loader?.hideView()
                    // Scale 3 on both axes, half speed and zero repeats make the success animation
                    // play once, enlarged.
                    binding?.animationView?.scaleX = 3f
                    binding?.animationView?.scaleY = 3f
                    binding?.animationView?.apply {
                        setAnimation(R.raw.success)
                        speed = 0.5f
                        repeatCount = 0
                        playAnimation()
                    }
                    binding?.statusText?.text = getString(R.string.success)
                    binding?.messageText?.text = getText(R.string.success_msg)
                    binding?.resultContainer?.visibility = View.VISIBLE
                    delay(2000)
                    // A null response passes through the nullable cast as null; otherwise the
                    // string is delivered to the activity unchanged.
                    finishWithResult(2000, value.response as String?)
                }
            }
        }
    }
}
