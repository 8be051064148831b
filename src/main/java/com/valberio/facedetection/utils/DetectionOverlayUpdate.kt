/*
 * Redraws the face overlay for one frame's detection results and passes a single usable face on to
 * the processor's callbacks. The overlay is cleared, the processor's detectionCount is bumped, and
 * text warnings are added from the light flags that processFrame set for this frame. A FaceGraphic
 * is drawn with either the lone face or null. Only exactly one face with both eye values in [0, 1]
 * reaches frameCallback, while errorCallback gets the found-or-not result on every call.
 */
package com.valberio.facedetection.utils

import android.graphics.Bitmap
import com.google.mlkit.vision.face.Face
import com.valberio.facedetection.analysis.TextGraphic
import com.valberio.facedetection.facedetector.FaceDetectorProcessor
import com.valberio.facedetection.facedetector.FaceGraphic

fun updateDetectionOverlay(
    graphicOverlay: GraphicOverlay,
    processor: FaceDetectorProcessor,
    results: List<Face>,
    bitmap: Bitmap?,
) {
    // Cleared under graphicOverlay.lock, the same lock the failure listener in processFrame takes
    // before it clears the list.
    synchronized(graphicOverlay.lock) {
        graphicOverlay.graphics.clear()
    }
    graphicOverlay.postInvalidate() // Ensure UI is refreshed immediately

    // Counts every call, including frames with no face; the third call sends 3 to frameCallback.
    processor.detectionCount++
    val isDetected = results.isNotEmpty()

    if (processor.isLowLight) graphicOverlay.addGraphic(TextGraphic(graphicOverlay, "LOW LIGHT"))

    if (processor.isTooBright) graphicOverlay.addGraphic(TextGraphic(graphicOverlay, "TOO BRIGHT"))

    val faceCallBack = processor.faceCallback

    when {
        // With two faces, the warning text and a FaceGraphic with a null face are drawn, and
        // frameCallback is skipped.
        results.isEmpty() || results.size > 1 -> { // No face or multiple faces detected
            if (results.size > 1) graphicOverlay.addGraphic(
                TextGraphic(
                    graphicOverlay, "MULTIPLE FACES DETECTED"
                )
            )
            graphicOverlay.addGraphic(FaceGraphic(graphicOverlay, null, faceCallBack))
        }

        else -> { // Single face detected - proceed with analysis
            graphicOverlay.addGraphic(FaceGraphic(graphicOverlay, results[0], faceCallBack))

            val leftEyeChecked = results[0].e
            val leftEyeOpen = results[0].d
            val rightEyeOpen = results[0].c

            // Values outside [0, 1] are treated as unavailable
            val leftEye = if ((leftEyeChecked >= 0f) && (leftEyeChecked <= 1f)) leftEyeOpen else null
            val rightEye =
                if ((rightEyeOpen < 0f) || (rightEyeOpen > 1f)) null else rightEyeOpen

            // If either eye value is out of range, no frame data is sent, and only errorCallback
            // reports the frame.
            val eyesOpen = if (leftEye != null && rightEye != null) {
                Pair(leftEye, rightEye)
            } else {
                null
            }
            if (eyesOpen != null) {
                val boundingBox = results[0].a
                val jsonString = FaceExtensionsKt.faceToJson(results[0])
                // The bitmap may be null when processFrame failed to build it.
                processor.frameCallback.invoke(
                    eyesOpen,
                    bitmap,
                    boundingBox,
                    jsonString,
                    processor.detectionCount
                )
            }
        }
    }
    // True for multiple faces too, since it only checks that results is non-empty.
    processor.errorCallback.invoke(isDetected)
    graphicOverlay.postInvalidate()
}
