package `in`.gov.valberio.pehchaan.registration

import android.view.View

import androidx.appcompat.content.res.AppCompatResources

import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.utility.extensions.hide

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class ApiStateCollector(private val activity: FaceAuthActivity) : FlowCollector<ApiState> {

    override suspend fun emit(value: ApiState) = activity.run { handleState(value) }
    
    private suspend fun FaceAuthActivity.handleState(state: ApiState) {
        when (state) {
            is ApiState.Content -> {
                CaptureEventTelemetry.updateEventData(isAuthenticated = true)
                
                binding?.progressView?.hide()
                binding?.faceAnimation?.scaleX = 3.0f
                binding?.faceAnimation?.scaleY = 3.0f
                binding?.faceAnimation?.setAnimation(R.raw.success)
                binding?.faceAnimation?.speed = 0.5f
                binding?.faceAnimation?.repeatCount = 0
                binding?.faceAnimation?.playAnimation()
                binding?.titleText?.text = getText(R.string.face_authenticated)
                binding?.messageText?.text = getText(R.string.success_msg)
                binding?.resultLayout?.visibility = View.VISIBLE
                // Keeps the success animation on screen for 2 seconds before finishing with 2000.
                delay(2000)
                finishWithResult(2000, null)
            }
            is ApiState.Error -> {
                binding?.progressView?.hide()
                binding?.faceAnimation?.setImageDrawable(AppCompatResources.getDrawable(this, com.valberio.facedetection.R.drawable.ic_journey_fail))
                binding?.titleText?.text = getText(R.string.authentication_failed)
                binding?.messageText?.text = state.msg
                binding?.resultLayout?.visibility = View.VISIBLE
                
                // Recorded before branching, so every error path keeps the last error.
                CaptureEventTelemetry.setLastError(state.statusCode, state.msg)
                // A status code containing AAD-SEC-605 wins over the flow checks below: result,
                // retry and progress views are hidden, the activity is set busy, only the security
                // error layout stays shown, and nothing finishes here.
                if (state.statusCode?.contains("AAD-SEC-605") == true) {
                    binding?.resultLayout?.hide()
                    binding?.retryButton?.hide()
                    binding?.progressView?.hide()
                    setBusy(true)
                    binding?.securityErrorLayout?.visibility = View.VISIBLE
                } else {
                    if (isVidFlow) {
                        // In the VID flow only a code containing AAD-SEC-517 avoids finishing;
                        // FaceAuthRunnable with 3 is posted to the UI thread instead.
                        if (state.statusCode?.contains("AAD-SEC-517") == true) {
                            binding?.resultLayout?.hide()
                            binding?.retryButton?.hide()
                            binding?.progressView?.hide()
                            runOnUiThread(FaceAuthRunnable(this, 3))
                        } else {
                            binding?.retryButton?.hide()
                            CaptureEventTelemetry.updateEventData(isAuthenticated = false)
                            delay(5000)
                            finishWithResult(2001, null)
                        }
                    } else {
                        val reTry = maxAttempts
                        // Retry is offered only while maxAttempts is positive; at zero the failure
                        // is recorded and the activity finishes with 2001 after 5 seconds.
                        if (reTry > 0) {
                            binding?.retryButton?.text = getString(R.string.try_again_attempts_left, reTry)
                            binding?.retryButton?.visibility = View.VISIBLE
                            binding?.retryButton?.isEnabled = true
                        } else {
                            CaptureEventTelemetry.updateEventData(isAuthenticated = false)
                            binding?.retryButton?.hide()
                            delay(5000)
                            finishWithResult(2001, null)
                        }
                    }
                }
            }
            ApiState.Fetching -> {
                binding?.progressView?.visibility = View.VISIBLE
            }
        }
    }
}
