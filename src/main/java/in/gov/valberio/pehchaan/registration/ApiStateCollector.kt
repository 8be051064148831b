/*
 * Reacts to capture API states by updating the result screen, recording telemetry, and then either
 * finishing the activity or handing off to a further API call. Each state arrives through emit
 * inside the collecting coroutine, so the delays hold back later states until the current one is
 * handled. All view access goes through the nullable binding, so a missing binding skips those UI
 * updates.
 */
package `in`.gov.valberio.pehchaan.registration

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.utility.extensions.hideView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ApiStateCollector(private val activity: FaceAuthActivity) : FlowCollector<ApiState<*>> {

    override suspend fun emit(value: ApiState<*>) {
        with(activity) {
            when (value) {
                is ApiState.Error -> {
                    // Record the failure in telemetry
                    CaptureEventTelemetry.Companion.updateEventData(null, null, false, null, 0)
                    CaptureEventTelemetry.Companion.setLastError(value.statusCode, value.msg)
                    binding?.loader?.hideView()
                    binding?.animationView?.setImageDrawable(
                        AppCompatResources.getDrawable(this, com.valberio.facedetection.R.drawable.ic_journey_fail)
                    )
                    binding?.statusText?.text = getString(R.string.capture_failed)
                    binding?.messageText?.text = value.msg
                    binding?.resultContainer?.visibility = View.VISIBLE
                    // A status code containing AAD-SEC-605 wins over the flow checks below: result,
                    // retry and loader views are hidden, the activity is set busy, only the
                    // security error layout stays shown, and nothing finishes here.
                    if (value.statusCode?.contains("AAD-SEC-605") == true) {
                        binding?.resultContainer?.hideView()
                        binding?.retryButton?.hideView()
                        binding?.loader?.hideView()
                        setBusy(true)
                        binding?.blockedErrorLayout?.visibility = View.VISIBLE
                    } else if (isVidFlow) {
                        // In the VID flow only a code containing AAD-SEC-517 avoids finishing;
                        // FaceAuthRunnable with 3 is posted to the UI thread instead.
                        if (value.statusCode?.contains("AAD-SEC-517") == true) {
                            binding?.resultContainer?.hideView()
                            binding?.retryButton?.hideView()
                            runOnUiThread(FaceAuthRunnable(this, 3))
                        } else {
                            binding?.retryButton?.hideView()
                            // Keeps the failure screen visible for five seconds before the
                            // activity finishes.
                            delay(5000L)
                            finishWithResult(2001, null)
                        }
                    } else if (maxAttempts > 0) {
                        // Retry is offered only while attempts remain.
                        binding?.retryButton?.text = getString(R.string.try_again_attempts_left, maxAttempts)
                        binding?.retryButton?.visibility = View.VISIBLE
                        binding?.retryButton?.isEnabled = true
                    } else {
                        binding?.retryButton?.hideView()
                        delay(5000L)
                        finishWithResult(2001, null)
                    }
                }

                // Only shows the loader; the Error and Content branches are the ones that hide it
                // again.
                ApiState.Fetching -> {
                    binding?.loader?.visibility = View.VISIBLE
                }

                is ApiState.Content<*> -> {
                    // Update telemetry with success state
                    CaptureEventTelemetry.Companion.updateEventData(null, null, true, null, 0)

                    binding?.loader?.hideView()
                    // Enlarged three times on both axes; with speed 0.5 and repeatCount 0 the
                    // success animation plays once at half speed.
                    binding?.animationView?.scaleX = 3f
                    binding?.animationView?.scaleY = 3f
                    binding?.animationView?.apply {
                        setAnimation(R.raw.success)
                        speed = 0.5f
                        repeatCount = 0
                        playAnimation()
                    }
                    binding?.statusText?.text = getString(R.string.image_captured_succesfully)
                    binding?.messageText?.text = getText(R.string.success_msg)
                    binding?.resultContainer?.visibility = View.VISIBLE
                    delay(2000L)
                    // Stored on the activity before branching, so pid is set on both the QR and
                    // the direct path.
                    pid = value.response as String?
                    // With QR data present the result goes through a further API call
                    if (qrData != null) {
                        // launch returns at once, so emit finishes without waiting for callApi,
                        // and the result screen is hidden while that call runs.
                        lifecycleScope.launch {
                            callApi()
                        }
                        binding?.resultContainer?.hideView()
                    } else {
                        finishWithResult(2000, pid ?: null)
                    }
                }
            }
        }
    }
}
