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
    // Clearing under the overlay lock keeps a concurrent draw from seeing a half-cleared list.
    synchronized(graphicOverlay.lock) {
        graphicOverlay.graphics.clear()
    }
    graphicOverlay.postInvalidate() // Ensure UI is refreshed immediately

    // detectionCount rises for every frame processed, face or not, and is passed on as frameCount.
    processor.detectionCount++
    val isDetected = results.isNotEmpty()

    if (processor.needsUpdate) graphicOverlay.addGraphic(TextGraphic(graphicOverlay, "LOW LIGHT"))

    if (processor.isClosed) graphicOverlay.addGraphic(TextGraphic(graphicOverlay, "TOO BRIGHT"))

    val faceCallBack = processor.faceCallback

    when {
        // Zero or several faces still add a FaceGraphic with a null face, and the frame callback
        // is skipped.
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

            val eulerY = results[0].e
            val eulerZ = results[0].d
            val eyesOpenProbability = results[0].c

            // Values outside [0, 1] are treated as unavailable
            val yaw = if ((eulerY >= 0f) && (eulerY <= 1f)) eulerZ else null
            val roll =
                if ((eyesOpenProbability < 0f) || (eyesOpenProbability > 1f)) null else eyesOpenProbability

            // The frame callback fires only when both values pass their range checks; otherwise
            // this frame sends nothing.
            val yawRollPair = if (yaw != null && roll != null) {
                Pair(yaw, roll)
            } else {
                null
            }
            if (yawRollPair != null) {
                val boundingBox = results[0].a
                val jsonString = FaceExtensionsKt.faceToJson(results[0])
                processor.frameCallback.invoke(
                    yawRollPair,
                    bitmap,
                    boundingBox,
                    jsonString,
                    processor.detectionCount
                )
            }
        }
    }
    // Reports whether any face was found, even when several were, before the final redraw.
    processor.errorCallback.invoke(isDetected)
    graphicOverlay.postInvalidate()
}
