/*
 * Drives the face-verification screen from a flow of ApiState values: it shows a loader while
 * fetching, a failure panel with a retry or blocked state on error, and a success animation on
 * content. observeFlow12 collects landmarkResults with this collector, so emit hands each state to
 * handleState one at a time, in order, on the collecting coroutine. Both the retries-exhausted and
 * success paths suspend in delay before calling finishWithResult, so the next emission waits until
 * that pause ends. Every view access goes through the nullable binding, so a missing binding skips
 * the view updates while telemetry and finishing still run.
 */
package `in`.gov.valberio.pehchaan.registration

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.utility.extensions.hideView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class FaceAuthActivityCollector12(private val activity: FaceAuthActivity) : FlowCollector<ApiState<*>> {

    override suspend fun emit(value: ApiState<*>) {
        handleState(value)
    }

    private suspend fun handleState(apiState: ApiState<*>) {
        when (apiState) {
            ApiState.Fetching -> {
                // Only the loader is changed here; the result layout and retry button keep
                // whatever state an earlier emission left them in.
                activity.binding?.loader?.visibility = View.VISIBLE
            }

            is ApiState.Error -> {
                // Shows the failure image, title, message and result panel, and records the status
                // code and message as the last error, before choosing between blocked, retry and
                // finish.
                activity.binding?.loader?.hideView()
                activity.binding?.statusAnimation?.setImageDrawable(
                    AppCompatResources.getDrawable(
                        activity,
                        com.valberio.facedetection.R.drawable.ic_journey_fail
                    )
                )
                // The title is a fixed string and statusMessage carries the message from the
                // state.
                activity.binding?.statusTitle?.setText(activity.getText(R.string.verification_failed))
                activity.binding?.statusMessage?.setText(apiState.msg)
                activity.binding?.resultLayout?.visibility = View.VISIBLE
                CaptureEventTelemetry.Companion.setLastError(apiState.statusCode, apiState.msg)
                // This error code offers no retry.
                if (apiState.statusCode?.contains("AAD-SEC-605") == true) {
                    // For a matching status code the result panel, retry button and loader are
                    // hidden, setBusy(true) is called and only the blocked layout is shown;
                    // finishWithResult is not called, so the screen stays open.
                    activity.binding?.resultLayout?.hideView()
                    activity.binding?.retryButton?.hideView()
                    activity.binding?.loader?.hideView()
                    activity.setBusy(true)
                    activity.binding?.blockedErrorLayout?.visibility = View.VISIBLE
                } else {
                    // maxAttempts is read as the remaining count: 2 shows the try-again text with
                    // 2 and re-enables the button, while 0 or a negative value takes the finishing
                    // branch.
                    val attemptsLeft: Int = activity.maxAttempts
                    if (attemptsLeft > 0) {
                        activity.binding?.retryButton?.text = activity.getString(R.string.try_again_attempts_left, attemptsLeft)
                        activity.binding?.retryButton?.visibility = View.VISIBLE
                        activity.binding?.retryButton?.isEnabled = true
                    } else {
                        // Records the event as unsuccessful before the screen closes.
                        CaptureEventTelemetry.Companion.updateEventData(null, null, false, null, 0)
                        activity.binding?.retryButton?.hideView()
                        // Leaves the failure panel on screen for five seconds, then closes with
                        // result code 2001.
                        delay(timeMillis = 5000)
                        activity.finishWithResult(2001, null)
                    }
                }
            }

            is ApiState.Content -> {
                // Records a successful event before any view changes.
                CaptureEventTelemetry.Companion.updateEventData(null, null, true, null, 0)
                activity.binding?.loader?.hideView()
                // Enlarges the status view threefold before the success animation starts.
                activity.binding?.statusAnimation?.let { lottieView ->
                    lottieView.scaleX = 3.0f
                    lottieView.scaleY = 3.0f
                }
                activity.binding?.statusAnimation?.let { viewFaceStatus ->
                    viewFaceStatus.apply {
                        // Plays the success animation once, at half speed.
                        setAnimation(R.raw.success)
                        speed = 0.5f
                        repeatCount = 0
                        playAnimation()
                    }
                }
                activity.binding?.statusTitle?.text = activity.getText(R.string.face_verified)
                activity.binding?.statusMessage?.text = activity.getText(R.string.success_msg_verification)
                activity.binding?.resultLayout?.visibility = View.VISIBLE
                // Let the success animation play before closing.
                delay(timeMillis = 2000)
                // Closes with result code 2000 after the two-second pause.
                activity.finishWithResult(2000, null)
            }
        }
    }
}
