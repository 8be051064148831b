/*
 * Renders each ApiState from detectionResults on the face-authentication screen, as collected by
 * observeFlow13. Fetching shows the loader. Error puts the message in the title, records the last
 * error, and then either blocks the screen, offers a retry, or closes after a pause. Content plays
 * a success animation and closes after two seconds. Both closing paths suspend in delay, so the
 * next emission waits until that pause ends. Unlike Collector12, this collector never calls
 * updateEventData.
 */
package `in`.gov.valberio.pehchaan.registration

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.utility.extensions.hideView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class FaceAuthActivityCollector13(private val activity: FaceAuthActivity) : FlowCollector<ApiState<*>> {

    override suspend fun emit(value: ApiState<*>) {
        handleState(value)
    }

    private suspend fun handleState(apiState: ApiState<*>) {
        when (apiState) {
            ApiState.Fetching -> {
                // Only the loader is changed; the other views keep their earlier state.
                activity.binding?.loader?.visibility = View.VISIBLE
            }

            is ApiState.Error -> {
                activity.binding?.loader?.hideView()
                activity.binding?.statusAnimation?.setImageDrawable(
                    AppCompatResources.getDrawable(
                        activity,
                        com.valberio.facedetection.R.drawable.ic_journey_fail
                    )
                )
                // The message from the state goes into the title; statusMessage is not set on this
                // path.
                activity.binding?.statusTitle?.text = apiState.msg
                activity.binding?.resultLayout?.visibility = View.VISIBLE
                // Stored before the branch, so blocked, retry and finish cases all record the
                // error.
                CaptureEventTelemetry.Companion.setLastError(apiState.statusCode, apiState.msg)
                // This error code offers no retry.
                if (apiState.statusCode?.contains("AAD-SEC-605") == true) {
                    // A matching status code hides the result panel, retry button and loader,
                    // calls setBusy(true) and shows only the blocked layout; finishWithResult is
                    // not called, so the screen stays open.
                    activity.binding?.resultLayout?.hideView()
                    activity.binding?.retryButton?.hideView()
                    activity.binding?.loader?.hideView()
                    activity.setBusy(true)
                    activity.binding?.blockedErrorLayout?.visibility = View.VISIBLE
                } else {
                    // maxAttempts is read as the remaining count: 3 shows the try-again text with
                    // 3 and enables the button, while 0 or below closes the screen.
                    val attemptsLeft: Int = activity.maxAttempts
                    if (attemptsLeft > 0) {
                        activity.binding?.retryButton?.text = activity.getString(
                            R.string.try_again_attempts_left,
                            attemptsLeft
                        )
                        activity.binding?.retryButton?.visibility = View.VISIBLE
                        activity.binding?.retryButton?.isEnabled = true
                    } else {
                        activity.binding?.retryButton?.hideView()
                        // Keeps the failure panel visible for five seconds before closing with
                        // result code 2001.
                        delay(timeMillis = 5000)
                        activity.finishWithResult(2001, null)
                    }
                }
            }

            is ApiState.Content -> {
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
                activity.binding?.statusTitle?.text = activity.getText(R.string.face_authenticated)
                activity.binding?.statusMessage?.text = activity.getText(R.string.success_msg)
                activity.binding?.resultLayout?.visibility = View.VISIBLE
                // Let the success animation play before closing.
                delay(timeMillis = 2000)
                // Closes with result code 2000 after the two-second pause.
                activity.finishWithResult(2000, null)
            }
        }
    }
}
