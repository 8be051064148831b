/*
 * Routes the results of launched activities and a success callback to the screen named by target,
 * choosing the path from kind. For face capture it reads measurement extras and a Base64 image
 * stored in shared preferences, records the attempt with CaptureEventTelemetry, then either shows
 * a liveness failure with a retry button or hands the image to the view model's processFaceImage
 * in a coroutine. Timeout and user abort codes show a status screen and post a FaceAuthRunnable
 * after three seconds. For the additional authentication flow it collects one AuthCapture per
 * challenge and moves on to the next. The About screen is recreated on RESULT_OK.
 */
package `in`.gov.valberio.pehchaan.registration

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.gms.tasks.OnSuccessListener
import com.valberio.andromeda.v1.common.Apicommon
import `in`.gov.valberio.analyticsmod.AnalyticsEvent
import `in`.gov.valberio.pehchaan.errors.CaptureError
import `in`.gov.valberio.pehchaan.utility.extensions.hideView
import `in`.gov.valberio.pehchaan.utility.storage.sharedpref.SharedPreferenceHandlerImpl
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * target must match kind: FaceAuthActivity for KIND_FACE, AboutAadhaarActivity for KIND_ABOUT,
 * PerformAdditionalAuthenticationActivity for any other kind, and DrawAndLinkHandler when this
 * object is used as a success listener. A mismatch ends in a ClassCastException at the cast.
 */
class ResultDispatcher(
    val target: Any,
    val kind: Int,
) : ActivityResultCallback<Any?>, OnSuccessListener<Any?> {

    /**
     * Every branch casts result to ActivityResult, so a null or any other type throws at the cast
     * instead of being ignored.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            KIND_FACE -> {
                result as ActivityResult
                val act = target as FaceAuthActivity

                val data = result.data
                // With no Intent attached, nothing happens for any result code, including timeout
                // and abort.
                if (data != null) {
                    // Result codes other than 19800, 102 and 100 fall through with no telemetry
                    // and no UI change.
                    when (result.resultCode) {
                        19800 -> {
                            // Only an analytics event is sent here; processing continues with the
                            // remaining extras as usual.
                            if (data.hasExtra("occurred_exception")) {
                                data.getStringExtra("occurred_exception")
                                act.analyticsService.enqueue(
                                    AnalyticsEvent.FaceAuthException("Face Auth Exception Occurred")
                                )
                            }
                            val livenessMessage = data.getStringExtra("keyLivenessMessage")
                            // Missing extras default to 0, which lies outside the ratio window
                            // checked below. With the front camera and a score of at most 0.1, a
                            // missing ratio therefore yields "737-2".
                            val ratio = data.getFloatExtra("FaceRatio", 0.0f)
                            val focus = data.getFloatExtra("MinimumFocusDistance", 0.0f)
                            val norm = data.getFloatExtra("NormalisedFocusDistance", 0.0f)
                            val durTotal = data.getLongExtra("FCLibDurationTotal", 0L)
                            val durLive = data.getLongExtra("FCLibDurationLiveness", 0L)
                            val faceCount = data.getLongExtra("FCLibCountFaceDet", 0L)
                            val blinkCount = data.getLongExtra("FCLibCountBlink", 0L)
                            val focusDist = data.getFloatExtra("FCLibFocusDistance", 0.0f)
                            val livenessScore = data.getFloatExtra("FCLibLivenessScore", 0.0f)
                            val mlKitVersion = data.getStringExtra("FCLibVersionMLKit")
                            val livenessVersion = data.getStringExtra("FCLibVersionLiveness")
                            val cameraUsed = data.getStringExtra("CameraUsed")

                            // Sensor resolution in megapixels; "null MP" when the size is unavailable
                            val frontCameraMp = try {
                                // With a 4000 x 3000 sensor, 12000000 / 1000000 gives "12 MP". The
                                // integer division truncates, so 1920 x 1080 gives "2 MP". Any
                                // exception while looking up the camera gives null instead of a
                                // string.
                                FaceAuthActivity.findCameraCharacteristics(
                                    act.applicationContext,
                                    CameraCharacteristics.LENS_FACING_FRONT,
                                )?.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE)
                                    .let { size -> "${size?.let { it.height * it.width / 1000000 }} MP" }
                            } catch (e: Exception) {
                                null
                            }
                            // Same computation for the back-facing lens; only one of the two
                            // values is sent, chosen later by cameraUsed.
                            val backCameraMp = try {
                                FaceAuthActivity.findCameraCharacteristics(
                                    act.applicationContext,
                                    CameraCharacteristics.LENS_FACING_BACK,
                                )?.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE)
                                    .let { size -> "${size?.let { it.height * it.width / 1000000 }} MP" }
                            } catch (e: Exception) {
                                null
                            }
                            // Library versions and the transaction id are recorded before the
                            // image is checked, so they are stored even when the image is missing
                            // or liveness fails.
                            CaptureEventTelemetry.Companion.updateEventData(
                                mlKitVersion,
                                livenessVersion,
                                null,
                                act.txnId,
                                0,
                            )

                            // The image comes from shared preferences under "keyFullImage", not
                            // from the result Intent. It must be written there before this result
                            // arrives; otherwise only the EmptyImage event is sent and the screen
                            // stays unchanged.
                            val bitmapString = SharedPreferenceHandlerImpl(act).prefs
                                .getString("keyFullImage", null)
                            bitmapString?.take(30)
                            if (bitmapString == null) {
                                act.analyticsService.enqueue(AnalyticsEvent.EmptyImage)
                            } else {
                                // The progress view appears before decoding. Only the
                                // liveness-failure branch hides it again here.
                                act.binding?.progressView?.visibility = View.VISIBLE
                                // The stored Base64 text is decoded to bytes and then to a Bitmap,
                                // only so that it can be re-compressed below.
                                val decoded = Base64.decode(bitmapString, Base64.DEFAULT)
                                val bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.size)
                                val stream = ByteArrayOutputStream()
                                // WEBP_LOSSLESS exists only from API 30, so older devices use the
                                // WEBP constant instead.
                                val format = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    Bitmap.CompressFormat.WEBP_LOSSLESS
                                } else {
                                    Bitmap.CompressFormat.WEBP
                                }
                                bitmap.compress(format, 100, stream)
                                // NO_WRAP keeps the Base64 on one line. This re-encoded string
                                // goes only to telemetry; processFaceImage receives the original
                                // stored string.
                                val capturedImage = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)

                                // Failure is detected by matching the message extra against the
                                // localized liveness_failed text. Any other message, including
                                // null, takes the success path.
                                if (livenessMessage == act.getString(R.string.liveness_failed)) {
                                    act.analyticsService.enqueue(AnalyticsEvent.LivenssFail)
                                    act.binding?.progressView?.hideView()
                                    act.binding?.statusIcon?.setImageDrawable(
                                        AppCompatResources.getDrawable(
                                            act,
                                            com.valberio.facedetection.R.drawable.ic_journey_fail,
                                        )
                                    )
                                    act.binding?.statusText?.text = act.getText(R.string.liveness_failed)
                                    act.binding?.statusView?.visibility = View.VISIBLE

                                    // Front camera: a score above 0.1 gives "737-1"; otherwise a
                                    // ratio outside 5..15 gives "737-2", and inside it gives null.
                                    // Back camera adds a norm check on 1..5, so ratio 10 with norm
                                    // 0.5 gives "737-3". Any other cameraUsed value, including
                                    // null, gives null.
                                    val errorCode: String? = if (cameraUsed == "FrontCamera") {
                                        if (livenessScore > 0.1f) {
                                            "737-1"
                                        } else {
                                            if (5.0f <= ratio && ratio <= 15.0f) {
                                                null
                                            } else {
                                                "737-2"
                                            }
                                        }
                                    } else if (cameraUsed == "BackCamera") {
                                        if (livenessScore > 0.1f) {
                                            "737-1"
                                        } else {
                                            if (5.0f <= ratio && ratio <= 15.0f) {
                                                if (1.0f <= norm && norm <= 5.0f) {
                                                    null
                                                } else {
                                                    "737-3"
                                                }
                                            } else {
                                                "737-2"
                                            }
                                        }
                                    } else {
                                        null
                                    }

                                    // The attempt number is 4 minus maxAttempts, so maxAttempts 3
                                    // gives 1. The megapixel value follows cameraUsed, so any
                                    // value other than "FrontCamera", including null, reports the
                                    // back camera.
                                    CaptureEventTelemetry.Companion.addCaptureAttempt(
                                        4 - act.maxAttempts,
                                        cameraUsed,
                                        capturedImage,
                                        if (cameraUsed == "FrontCamera") {
                                            frontCameraMp
                                        } else {
                                            backCameraMp
                                        },
                                        errorCode,
                                        "Capture failed. Please improve lighting.",
                                        ratio,
                                        focus,
                                        norm,
                                        durTotal,
                                        durLive,
                                        faceCount,
                                        blinkCount,
                                        focusDist,
                                        livenessScore,
                                    )

                                    // maxAttempts is only read here, never changed; the retry
                                    // label shows it as the count left.
                                    val remaining = act.maxAttempts
                                    if (remaining > 0) {
                                        act.binding?.retryButton?.text = act.getString(
                                            R.string.try_again_attempts_left,
                                            remaining,
                                        )
                                        act.binding?.retryButton?.visibility = View.VISIBLE
                                        act.binding?.retryButton?.isEnabled = true
                                    } else {
                                        // Once no attempts remain, telemetry is updated with
                                        // false, the retry button disappears and FaceAuthRunnable
                                        // with 1 runs on the main looper after three seconds.
                                        act.analyticsService.enqueue(AnalyticsEvent.RetryExhaust)
                                        act.binding?.retryButton?.hideView()
                                        CaptureEventTelemetry.Companion.updateEventData(null, null, false, null, 0)
                                        Handler(Looper.getMainLooper()).postDelayed(
                                            FaceAuthRunnable(act, 1),
                                            3000L,
                                        )
                                    }
                                } else {
                                    // Fails early when uid was never initialised
                                    act.uid
                                    // The success path records the attempt with null error fields
                                    // and 24576 as the final argument.
                                    CaptureEventTelemetry.Companion.addCaptureAttemptWithDefaults(
                                        4 - act.maxAttempts,
                                        cameraUsed,
                                        capturedImage,
                                        if (cameraUsed == "FrontCamera") {
                                            frontCameraMp
                                        } else {
                                            backCameraMp
                                        },
                                        ratio,
                                        focus,
                                        norm,
                                        durTotal,
                                        durLive,
                                        faceCount,
                                        blinkCount,
                                        focusDist,
                                        livenessScore,
                                        null,
                                        null,
                                        24576,
                                    )

                                    // A missing "keyJson" extra is passed on as an empty string.
                                    val pidJson = data.getStringExtra("keyJson") ?: ""
                                    // Activity state is read once into locals before launching, so
                                    // the coroutine uses the values as they are at this moment.
                                    val vm = act.viewModel
                                    val uid = act.uid
                                    val srn = act.srn
                                    val txn = act.txnId
                                    val isIntent = act.isIntentFlow
                                    val isLogin = act.isLoginFlow
                                    val isProfileAdd = act.isProfileAddFlow
                                    val isPid = act.isPidFlow
                                    val isOfflineFlow = act.isOfflineFlow
                                    val isAadhaarDetailsUpdateFlow = act.isAadhaarDetailsUpdateFlow
                                    val isProfilePhotoFlow = act.isProfilePhotoFlow
                                    val isMinor = act.isMinor
                                    val request = act.request

                                    """
        processFaceImage STARTED
        uid=$uid
        txnId=$txn
        isIntentFlow=$isIntent
        isLoginFlow=$isLogin
        isProfileAddFlow=$isProfileAdd
        isPIDFlow=$isPid
        isOfflineFlow=$isOfflineFlow
        isAadhaarDetailsUpdateFlow=$isAadhaarDetailsUpdateFlow
        isProfilePhotoFlow=$isProfilePhotoFlow
        """.trimIndent()

                                    // processFaceImage runs on Dispatchers.Default in the view
                                    // model's lifecycleScope, off the main thread. FaceAuthSuccess
                                    // is enqueued right after the launch, without waiting for
                                    // processing to finish.
                                    vm.lifecycleScope.launch(Dispatchers.Default) {
                                        vm.processFaceImage(
                                            bitmapString,
                                            pidJson,
                                            txn,
                                            request,
                                            isLogin,
                                            isIntent,
                                            isProfileAdd,
                                            isAadhaarDetailsUpdateFlow,
                                            isPid,
                                            uid,
                                            srn,
                                            isMinor,
                                            isOfflineFlow,
                                            isProfilePhotoFlow,
                                        )
                                    }
                                    act.analyticsService.enqueue(AnalyticsEvent.FaceAuthSuccess)
                                }
                            }
                        }

                        // Timeout: the attempt is logged with error "738" and all measurements
                        // null. The capture and progress views are hidden, a failure status is
                        // shown, and FaceAuthRunnable with 0 is posted after three seconds.
                        102 -> {
                            // As on the 19800 path, the transaction id is recorded, here together
                            // with false.
                            CaptureEventTelemetry.Companion.updateEventData(null, null, false, act.txnId, 0)
                            CaptureEventTelemetry.Companion.addCaptureAttemptWithDefaults(
                                4 - act.maxAttempts,
                                null, null, null, null, null, null, null, null, null, null, null, null,
                                "738",
                                "Capture Timeout",
                                0,
                            )
                            act.analyticsService.enqueue(AnalyticsEvent.FaceAuthTimeOut)
                            act.binding?.captureView?.hideView()
                            act.binding?.progressView?.hideView()
                            act.binding?.statusIcon?.setImageDrawable(
                                AppCompatResources.getDrawable(
                                    act,
                                    com.valberio.facedetection.R.drawable.ic_journey_fail,
                                )
                            )
                            // Only the timeout path recolours the status text.
                            act.binding?.statusText?.setTextColor(
                                act.getColor(R.color.image_capture_failed_blue_color)
                            )
                            act.binding?.statusText?.text = act.getText(R.string.capture_timeout)
                            act.binding?.statusView?.visibility = View.VISIBLE
                            Handler(Looper.getMainLooper()).postDelayed(
                                FaceAuthRunnable(act, 0),
                                3000L,
                            )
                        }

                        // User abort: the same steps as timeout, but with error "731", a BackPress
                        // event, the user_abort text and FaceAuthRunnable with 2.
                        100 -> {
                            CaptureEventTelemetry.Companion.updateEventData(null, null, false, act.txnId, 0)
                            CaptureEventTelemetry.Companion.addCaptureAttemptWithDefaults(
                                4 - act.maxAttempts,
                                null, null, null, null, null, null, null, null, null, null, null, null,
                                "731",
                                "User abort",
                                0,
                            )
                            act.binding?.captureView?.hideView()
                            act.analyticsService.enqueue(AnalyticsEvent.BackPress)
                            act.binding?.progressView?.hideView()
                            act.binding?.statusIcon?.setImageDrawable(
                                AppCompatResources.getDrawable(
                                    act,
                                    com.valberio.facedetection.R.drawable.ic_journey_fail,
                                )
                            )
                            act.binding?.statusText?.text = act.getText(R.string.user_abort)
                            act.binding?.statusView?.visibility = View.VISIBLE
                            Handler(Looper.getMainLooper()).postDelayed(
                                FaceAuthRunnable(act, 2),
                                3000L,
                            )
                        }
                    }
                }
            }

            // Only RESULT_OK recreates the About screen so that it reloads; any other code leaves
            // it as it is.
            KIND_ABOUT -> {
                result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    (target as AboutAadhaarActivity).recreate()
                }
            }

            else -> {
                // Any kind other than 0 or 1 lands here, so target must be the additional
                // authentication activity.
                result as ActivityResult
                val data = result.data
                if (data != null) {
                    val act = target as PerformAdditionalAuthenticationActivity
                    when (result.resultCode) {
                        // pendingAuth must be non-null and challengeIndex must point inside its
                        // challenges. Otherwise the !! or the list access throws.
                        2000 -> {
                            val pid = data.getStringExtra("PID") ?: ""
                            val txnid = act.pendingAuth!!.challenges[act.challengeIndex].txnid
                            val method = act.pendingAuth!!.challenges[act.challengeIndex].method
                            // Only a challenge whose method number equals FACE_HOF keeps FACE_HOF;
                            // every other method is recorded as FACE.
                            val authCapture = Apicommon.AuthCapture.newBuilder()
                                .setTxnid(txnid)
                                .setMethod(
                                    if (method != Apicommon.AuthMethod.FACE_HOF.number) {
                                        Apicommon.AuthMethod.FACE
                                    } else {
                                        Apicommon.AuthMethod.FACE_HOF
                                    }
                                )
                                .setData(pid)
                                .build()
                            // The capture is appended before the index advances, so
                            // handleNextChallenge sees the following challenge and authCaptures
                            // stays in challenge order.
                            act.authCaptures.add(authCapture)
                            act.challengeIndex++
                            act.handleNextChallenge()
                        }

                        // Codes 737 and 731 both set result 0, which is Activity.RESULT_CANCELED,
                        // and close the screen without recording a capture.
                        737 -> {
                            CaptureError.ErrorNotMapped
                            act.setResult(0)
                            act.finish()
                        }
                        731 -> {
                            act.setResult(0)
                            act.finish()
                        }

                        // 2001 only shows a toast. challengeIndex is unchanged, so the same
                        // challenge stays current.
                        2001 -> Toast.makeText(act, "Please retry", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Forwards the Task result unchanged to target, which must be a DrawAndLinkHandler.
     */
    override fun onSuccess(result: Any?) {
        (target as DrawAndLinkHandler).invoke(result)
    }

    /**
     * Only 0 and 1 are named. Any other kind selects the additional authentication path in
     * onActivityResult.
     */
    private companion object {
        const val KIND_FACE = 0
        const val KIND_ABOUT = 1
    }
}
