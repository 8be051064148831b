/*
 * Turns each camera frame into an upright Bitmap and Y-plane luminance statistics, then runs face
 * detection only when that analysis succeeds. processFrame builds NV21 bytes from the YUV planes,
 * JPEG-encodes and rotates them into a bitmap, and measures mean, spread and clipping of the Y
 * plane. From those numbers it sets the FaceDetectorProcessor's isLowLight and isTooBright flags
 * before choosing a detection task or an empty result. Task listeners run on one shared
 * single-thread executor, and the frame goes to ImageProxyCloser once the task completes.
 */
package com.valberio.facedetection.utils

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.SystemClock
import android.util.Log

import androidx.camera.core.SettableImageProxy

import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.valberio.facedetection.analysis.ImageAnalysisResult
import com.valberio.facedetection.analysis.ImageQualResults
import com.valberio.facedetection.facedetector.FaceDetectorProcessor

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executors

/**
 * Abstract base class for ML Kit frame processors.
 */
abstract class VisionProcessorBase<T>(context: Context) {

    /**
     * Checked at the start of processFrame; while true, frames are closed unprocessed.
     */
    @JvmField
    var paused = false
    @JvmField
    protected val timer = Timer()
    /**
     * One thread, so success and failure listeners of successive frames run one at a time in
     * submission order.
     */
    @JvmField
    protected val executor = Executors.newSingleThreadExecutor()

    init {

        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        timer.scheduleAtFixedRate(
            object : TimerTask() {
                override fun run() {
                    // No periodic work is done
                }
            }, 0, 1000 // Execute every 1000ms (1 second)
        )
    }

    fun processFrame(image: SettableImageProxy, graphicOverlay: GraphicOverlay) {
        val frameStartMs = SystemClock.elapsedRealtime()

        // Closing at once releases the frame without analysis, detection or overlay changes.
        if (paused) {
            image.close()
            return
        }

        // Width and height from the proxy size every buffer and loop below.
        val frameMetadataBuilder = `FrameMetadata$Builder`()
        frameMetadataBuilder.width = image.width
        frameMetadataBuilder.height = image.height
        val rotation = image.imageInfo.rotationDegrees
        val width = frameMetadataBuilder.width
        val height = frameMetadataBuilder.height

        // Throws NullPointerException if the proxy holds no media image.
        val inputImage: InputImage =
            InputImage.fromMediaImage(
                image.image!!, // This returns android.media.Image!
                image.imageInfo.rotationDegrees
            )

        val planes = image.image!!.planes

        // --- 1. Plane Analysis ---

        val ySize = width * height
        // Full Y plane plus two quarter-size chroma planes; for 640x480 that is 307200 + 153600 =
        // 460800 bytes.
        val nv21Bytes = ByteArray(ySize / 4 * 2 + ySize)

        val uBuffer = planes[1].buffer // U (Cb)
        val vBuffer = planes[2].buffer // V (Cr)

        // The planes already hold NV21 data when V shifted by one byte matches U
        val vPosition = vBuffer.position()
        val uLimit = uBuffer.limit()
        // Shifting V forward one byte and trimming U's last byte lets compareTo test whether V is
        // U offset by one, meaning the planes share one interleaved VU buffer.
        vBuffer.position(vPosition + 1)
        uBuffer.limit(uLimit - 1)
        // For 640x480, uvSize is 153600; the overlapping region then holds uvSize - 2 = 153598
        // bytes.
        val uvSize = ySize * 2 / 4
        val areUvPlanesNv21 = vBuffer.remaining() == uvSize - 2 && vBuffer.compareTo(uBuffer) == 0
        // Restoring the position and limit is needed because the copies below read from these
        // buffers' current positions.
        vBuffer.position(vPosition)
        uBuffer.limit(uLimit)

        // --- 2. NV21 Construction and Interleaving ---

        if (areUvPlanesNv21) {
            planes[0].buffer.get(nv21Bytes, 0, ySize)
            val uPlaneBuffer = planes[1].buffer
            // Copy the first V byte, then the interleaved rest from the U buffer
            planes[2].buffer.get(nv21Bytes, ySize, 1)
            // Together with the one V byte this fills all uvSize chroma bytes, giving V,U,V,U
            // order.
            uPlaneBuffer.get(nv21Bytes, ySize + 1, uvSize - 1)
        } else {
            // Offsets give NV21 layout: Y from 0 with step 1, V from ySize and U from ySize + 1,
            // each with step 2.
            BitmapUtils.copyPlane(planes[0], width, height, nv21Bytes, 0, 1)
            BitmapUtils.copyPlane(planes[1], width, height, nv21Bytes, ySize + 1, 2)
            BitmapUtils.copyPlane(planes[2], width, height, nv21Bytes, ySize, 2)
        }
        val nv21Buffer = ByteBuffer.wrap(nv21Bytes)
        nv21Buffer.rewind()
        val nv21Size = nv21Buffer.limit()
        // nv21Copy holds all bytes of nv21Bytes, since the wrapped buffer's limit is the array
        // length.
        val nv21Copy = ByteArray(nv21Size)
        nv21Buffer.get(nv21Copy, 0, nv21Size)

        // --- 3. Bitmap Creation ---

        val bitmap: Bitmap? = try {
            val yuvImage = YuvImage(nv21Copy, ImageFormat.NV21, width, height, null)
            val os = ByteArrayOutputStream()
            // Quality 100 JPEG is then decoded back to a Bitmap.
            yuvImage.compressToJpeg(Rect(0, 0, width, height), 100, os)
            val decodedBitmap = BitmapFactory.decodeByteArray(os.toByteArray(), 0, os.size())
            os.close()
            val matrix = Matrix()
            matrix.postRotate(rotation.toFloat())
            matrix.postScale(1f, 1f)
            val rotatedBitmap = Bitmap.createBitmap(
                decodedBitmap, 0, 0, decodedBitmap.width, decodedBitmap.height, matrix, true
            )
            // createBitmap can return the source itself, so the decoded bitmap is recycled only
            // when a new one was made.
            if (!rotatedBitmap.equals(decodedBitmap)) {
                decodedBitmap.recycle()
            }
            rotatedBitmap
        } catch (e: Exception) {
            // On any failure the bitmap is null, and detection still proceeds with a null bitmap.
            Log.e("VisionProcessorBase", "Exception: " + e.localizedMessage)
            null
        }

        // processFrame thus works only on FaceDetectorProcessor instances; other subclasses fail
        // this cast.
        val detectorProcessor = this as FaceDetectorProcessor

        // --- 4. Luminance statistics of the Y plane ---

        val analysisResult: ImageAnalysisResult
        if (inputImage.format != ImageFormat.YUV_420_888) {
            analysisResult = ImageAnalysisResult.Failure("Unsupported image format. Requires YUV_420_888.")
        } else {
            val imagePlanes = inputImage.planes
            val yPlane = if (imagePlanes != null && imagePlanes.isNotEmpty()) imagePlanes[0] else null
            if (yPlane == null) {
                analysisResult = ImageAnalysisResult.Failure("Could not get image data plane.")
            } else {
                val yData = yPlane.buffer
                val imageWidth = inputImage.width
                val imageHeight = inputImage.height
                val pixelCount = (imageWidth * imageHeight).toDouble()
                val rowStride = yPlane.rowStride
                val pixelStride = yPlane.pixelStride
                // Zero width or height yields Failure instead of dividing by zero.
                if (pixelCount == 0.0) {
                    analysisResult = ImageAnalysisResult.Failure("Cannot analyze an empty image.")
                } else {
                    var blackPixels = 0
                    var whitePixels = 0
                    var luminanceSum = 0.0
                    var luminanceSquareSum = 0.0
                    for (y in 0 until imageHeight) {
                        for (x in 0 until imageWidth) {
                            // Reads by absolute index with strides; with rowStride 640 and
                            // pixelStride 1, pixel (3, 2) is byte 1283. Masking with 0xff maps the
                            // signed byte to 0..255.
                            val luminance = yData.get(x * pixelStride + y * rowStride).toInt() and 0xff
                            luminanceSum += luminance
                            luminanceSquareSum += luminance * luminance
                            if (luminance == 0) {
                                blackPixels++
                            } else if (luminance == 255) {
                                whitePixels++
                            }
                        }
                    }
                    val mean = luminanceSum / pixelCount
                    // Clipping is a percentage, so 3072 black pixels out of 307200 give 1.0.
                    val clippedBlack = blackPixels / pixelCount * 100.0
                    val clippedWhite = whitePixels / pixelCount * 100.0
                    // E[L²] minus mean²; half 0 and half 255 gives mean 127.5, E[L²] 32512.5,
                    // variance 16256.25 and stdDev 127.5.
                    val variance = luminanceSquareSum / pixelCount - mean * mean
                    // Rounding can push variance slightly below zero, so it is clamped before the
                    // square root.
                    val stdDev = if (variance > 0.0) Math.sqrt(variance) else 0.0
                    analysisResult = ImageAnalysisResult.Success(
                        ImageQualResults(mean, stdDev, clippedBlack, clippedWhite)
                    )
                }
            }
        }

        val request = when (analysisResult) {
            is ImageAnalysisResult.Success -> {
                val metrics = analysisResult.metrics

                // clippedBlack is in percent, so a mean of 60 with 1% pure-black pixels still
                // counts as low light.
                detectorProcessor.isLowLight =
                    (metrics.meanBrightness < 55.0 || metrics.clippedBlack > 0.66)// lowBrightnessThreshold
                detectorProcessor.isTooBright =
                    (metrics.meanBrightness > 220.0)//brightBrightnessThreshold

                // Only this branch hands inputImage to the detector.
                detectorProcessor.detector.k(inputImage)
            }

            is ImageAnalysisResult.Failure -> {
                // Both flags are reset so stale warnings from an earlier frame are not drawn.
                detectorProcessor.isLowLight = false
                detectorProcessor.isTooBright = false
                // Return an empty task if analysis fails
                Tasks.forResult(emptyList<Face>())
            }
        }

        // Receives the overlay, this processor and the bitmap, and is invoked with the detected
        // faces.
        val onSuccessListener = ProcessingLauncher(graphicOverlay, this, bitmap)

        request.addOnSuccessListener(
            executor
        ) { faces -> onSuccessListener.invoke(faces) }.addOnFailureListener(
            executor
        ) {
            // On failure the overlay is only cleared and redrawn; no callbacks are invoked.
            synchronized(graphicOverlay.lock) {
                graphicOverlay.graphics.clear()
            }
            // The complete listener has no executor, so it runs on the main thread after success
            // or failure, and only then is the frame passed to ImageProxyCloser.
            graphicOverlay.postInvalidate()
        }.addOnCompleteListener { task -> ImageProxyCloser(image, 0).onComplete(task) }
    }
}
