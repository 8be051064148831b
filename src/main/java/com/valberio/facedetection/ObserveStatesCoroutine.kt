/*
 * Runs the liveness step for one status update. Once the update reports a blink while both
 * face-state flags are set, it scores the frame with a screen-detector model and applies a
 * face-size rule, plus a focus-distance rule for the back lens. It then saves the frame as Base64
 * PNG in encrypted preferences and finishes the activity with code 19800 and the metrics as
 * extras. Without the blink or the face state, it only records the blink flag.
 */
package com.valberio.facedetection

import android.content.Intent
import android.graphics.Bitmap
import android.util.Base64
import android.util.Log
import android.util.Pair
import android.view.View
import androidx.camera.core.CameraSelector
import com.valberio.facedetection.core.mlwrappers.FaceAuthenticateSDK
import com.valberio.facedetection.core.mlwrappers.MLConnection
import com.valberio.facedetection.core.mlwrappers.ScreenDetectorLite
import com.valberio.facedetection.domain.MetaData
import com.valberio.facedetection.facedetector.FaceDetectionData
import java.io.ByteArrayOutputStream
import kotlin.math.exp

class ObserveStatesCoroutine(
    private val activity: FaceAuthPreviewActivity,
    private val metaData: MetaData,
) {
    fun run() {
        // Copied on every call, so the back handler sees the latest blink value even when this run
        // does nothing else.
        activity.blinkDetected = metaData.isEyeBlinked
        if (metaData.isEyeBlinked &&
            activity.faceState.first &&
            activity.faceState.second
        ) {
            // Frame counts add up across runs and are reported as FCLibCountBlink.
            activity.blinkCount += metaData.framesCount
            activity.binding?.progressBar?.visibility = View.VISIBLE
            val bitmap = metaData.bitmap
            // A null bitmap gives area 0, so the ratio becomes infinite or NaN and falls outside
            // the range.
            val area = bitmap?.let { (it.height * it.width) } ?: 0
            val faceRatio = (FaceDetectionData.faceArea / area.toFloat()) * 100.0f
            // The face must cover 5 to 15 percent of the frame. A 640 by 480 frame has 307200
            // pixels, so a 30720-pixel face gives 10 and passes.
            val inRange = faceRatio.toDouble() in 5.0..15.0
            val mlFaceStartTime = System.currentTimeMillis()
            val utilityResult = bitmap?.let {
                // These checks throw before the try, so a missing SDK or ML connection escapes
                // run() instead of taking the fallback below.
                if (FaceAuthenticateSDK.instance == null) {
                    throw Exception("FaceAuthenticateSDK is not initialised.")
                }
                if (MLConnection.instance == null) {
                    throw Exception("Ml connection not initialised")
                }
                val screenDetector = MLConnection.detector
                try {
                    val imageArray =
                        ScreenDetectorLite.bitmapToTensor(Bitmap.createScaledBitmap(it, 224, 224, true))
                    // model input is 1 x 3 x 224 x 224, output is a single logit
                    val input = Array(1) { Array(3) { Array(224) { FloatArray(224) } } }
                    input[0] = imageArray
                    val output = Array(1) { FloatArray(1) }
                    screenDetector.interpreter.h(input, output)
                    // The sigmoid turns the logit into a score between 0 and 1: logit 0 gives 0.5,
                    // and logit -2.2 gives about 0.0997.
                    val livenessScore = (1.0 / (exp(-output[0][0].toDouble()) + 1.0)).toFloat()
                    Pair(livenessScore > 0.1f, livenessScore)
                } catch (e: Exception) {
                    Log.e("Error---", " $e")
                    // Any failure yields a score of 1.0, which fails the below-0.1 test, so an
                    // error reports liveness failed.
                    Pair(true, 1.0f)
                }
            }
            val mlFaceEndTime = System.currentTimeMillis()
            val mlFaceTook = mlFaceEndTime - mlFaceStartTime
            val mlModelScoreForPreview = utilityResult?.second
            val faceStatus: String? = when (activity.cameraFacing) {
                // The back lens passes only with a score below 0.1, a focus distance strictly
                // between 1 and 5 diopters and the face ratio in range. The && chain stops before
                // the focus checks when the score is null.
                CameraSelector
                    .LENS_FACING_BACK -> {
                    // This value is stored for the result and for StartCameraCoroutine; a null or
                    // 0 minimum turns the division into one by 0f, giving infinity or NaN.
                    activity.normalisedFocusDistance =
                        activity.focusDistance?.div(activity.minimumFocusDistance ?: 0f)
                    activity.getString(
                        if (
                            mlModelScoreForPreview != null && mlModelScoreForPreview < 0.1f &&
                            activity.focusDistance!! < 5f &&
                            activity.focusDistance!! > 1f &&
                            inRange
                        ) {
                            R.string.liveness_passed
                        } else {
                            R.string.liveness_failed
                        },
                    )
                }

                CameraSelector
                    .LENS_FACING_FRONT -> {
                    activity.getString(
                        if (mlModelScoreForPreview != null && mlModelScoreForPreview < 0.1f && inRange) {
                            R.string.liveness_passed
                        } else {
                            R.string.liveness_failed
                        },
                    )
                }

                else -> {
                    null
                }
            }
            val score = utilityResult?.second
            activity.binding?.progressBar?.visibility = View.GONE
            val ivBase64Data = bitmap?.let {
                val baos = ByteArrayOutputStream()
                // PNG is lossless, so the quality argument has no effect.
                it.compress(Bitmap.CompressFormat.PNG, 100, baos)
                Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
            }
            // sharedPrefHandler must already be set by the SDK success callback, or this lateinit
            // read throws.
            val preferenceHandler = activity.sharedPrefHandler

            val editor = preferenceHandler.sharedPreferences.edit()
            editor.putString("keyFullImage", ivBase64Data)
            // apply() writes asynchronously; the image goes to preferences under keyFullImage, not
            // into the result intent.
            editor.apply()
            // Restart the timeout timer
            activity.timeoutHandler.removeCallbacks(activity.timeoutTask)
            activity.timeoutHandler.postDelayed(activity.timeoutTask, 30_000L)

            val endTime = System.currentTimeMillis()
            // Total time runs from the start time set in onCreate to now.
            val totalTime = endTime - activity.startTime
            val intent = Intent()
            intent.putExtra("keyLivenessMessage", faceStatus)
            intent.putExtra("keyJson", metaData.jsonString)
            intent.putExtra("FCLibDurationTotal", totalTime)
            intent.putExtra("FCLibDurationLiveness", mlFaceTook)
            intent.putExtra("FCLibCountFaceDet", activity.faceDetectionCount)
            intent.putExtra("FCLibCountBlink", activity.blinkCount)
            intent.putExtra("FCLibVersionMLKit", "16.1.7")
            intent.putExtra("FCLibVersionLiveness", "faceliveness_v4.0.0.txt")
            intent.putExtra("FCLibFocusDistance", activity.focusDistance)
            intent.putExtra("FCLibLivenessScore", score)
            intent.putExtra(
                "CameraUsed",
                when (activity.cameraFacing) {
                    CameraSelector.LENS_FACING_BACK ->
                        "BackCamera"

                    CameraSelector.LENS_FACING_FRONT ->
                        "FrontCamera"

                    else -> {
                        null
                    }
                },
            )
            intent.putExtra("FaceRatio", faceRatio)
            intent.putExtra("MinimumFocusDistance", activity.minimumFocusDistance)
            intent.putExtra("NormalisedFocusDistance", activity.normalisedFocusDistance)

            // The SDK error path uses the same code 19800; callers tell the two apart by the
            // extras, since that path sets only occurred_exception.
            activity.setResult(19800, intent)
            activity.finish()
        }
    }
}
