/*
 * Updates the on-screen guidance for one face-detection result. It clears the distance hint, then
 * sets the title and message prompts and starts or pauses the Lottie animation, based on
 * isFaceDetected, the activity's face-state flags and, for the back lens, the normalised focus
 * distance. Each time the blink prompt is shown it also increments faceDetectionCount, which the
 * capture result reports.
 */
package com.valberio.facedetection

import android.widget.TextView
import androidx.camera.core.CameraSelector

class StartCameraCoroutine(
    private val activity: FaceAuthPreviewActivity,
    private val isFaceDetected: Boolean,
) {
    fun run() {
        // Cleared on every run, so the distance hint disappears once the back-lens distance is
        // acceptable or the front lens is in use.
        activity.requireViewById<TextView>(R.id.txtDistance).text = ""
        // A lens value other than front or back updates nothing except the cleared hint.
        when (activity.cameraFacing) {
            CameraSelector
                .LENS_FACING_FRONT ->
                if (isFaceDetected) {
                    // With the first flag set but not the second, neither branch runs, and the
                    // previous prompt and animation state stay as they were.
                    if (!activity.faceState.first) {
                        val pickTitle: String = activity.getString(R.string.face_not_detected)
                        val informationMessage: String = activity.getString(R.string.position_your_face)
                        showPrompt(pickTitle, informationMessage)
                        activity.lottieAnimationView.pauseAnimation()
                    } else if (activity.faceState.first && activity.faceState.second) {
                        // Counts each run that shows the blink prompt, not distinct faces.
                        activity.faceDetectionCount = activity.faceDetectionCount.plus(1)
                        val pickTitle: CharSequence =
                            activity.getString(R.string.blink_to_capture)
                        val information: CharSequence =
                            activity.getString(R.string.blink_until_circle)
                        showPrompt(pickTitle, information)
                        // Checked so that repeated runs do not restart an animation that is
                        // already playing.
                        if (!activity.lottieAnimationView.isAnimating) {
                            activity.lottieAnimationView.playAnimation()
                        }
                    }
                } else {
                    val pickTitle: String =
                        activity.getString(R.string.face_not_detected)
                    val informationMessage: String = activity.getString(R.string.position_your_face)
                    showPrompt(pickTitle, informationMessage)
                    activity.lottieAnimationView.pauseAnimation()
                }

            CameraSelector
                .LENS_FACING_BACK -> {
                when {
                    // The distance checks come before face detection, so while a hint shows, the
                    // title and message prompts are left unchanged. normalisedFocusDistance must
                    // be non-null here. For example, focus 2 over minimum 10 gives 0.2 and asks to
                    // move closer, 12 over 2 gives 6 and asks to move farther, and values from 1.0
                    // to 5.0 inclusive fall through.
                    activity.normalisedFocusDistance!! < 1.0f -> {
                        activity.requireViewById<TextView>(R.id.txtDistance).text = activity.getString(R.string.please_move_closer)
                        activity.lottieAnimationView.pauseAnimation()
                    }

                    activity.normalisedFocusDistance!! > 5.0f -> {
                        activity.requireViewById<TextView>(R.id.txtDistance).text = activity.getString(R.string.please_move_farther)
                        activity.lottieAnimationView.pauseAnimation()
                    }

                    // Same face-state handling as the front lens, reached only when the distance
                    // is within range.
                    isFaceDetected -> {
                        if (!activity.faceState.first) {
                            val pickTitle: String =
                                activity.getString(R.string.face_not_detected)
                            val informationMessage: String =
                                activity.getString(R.string.position_your_face)
                            showPrompt(pickTitle, informationMessage)
                            activity.lottieAnimationView.pauseAnimation()
                        } else if (activity.faceState.first && activity.faceState.second) {
                            activity.faceDetectionCount = activity.faceDetectionCount.plus(1)
                            val pickTitle: CharSequence =
                                activity.getString(R.string.blink_to_capture)
                            val information: CharSequence =
                                activity.getString(R.string.blink_until_circle)
                            showPrompt(pickTitle, information)
                            if (!activity.lottieAnimationView.isAnimating) {
                                activity.lottieAnimationView.playAnimation()
                            }
                        }
                    }

                    else -> {
                        val pickTitle: String =
                            activity.getString(R.string.face_not_detected)
                        val informationMessage: String =
                            activity.getString(R.string.position_your_face)
                        showPrompt(pickTitle, informationMessage)
                        activity.lottieAnimationView.pauseAnimation()
                    }
                }
            }
        }
    }

    /** Shows the title and message in the layout's greeting and blink text views. */
    private fun showPrompt(title: CharSequence, message: CharSequence) {
        activity.requireViewById<TextView>(R.id.greeting).text = title
        activity.requireViewById<TextView>(R.id.blink).text = message
    }
}
