package `in`.gov.valberio.pehchaan.registration.utils

import android.graphics.Bitmap
import `in`.gov.valberio.pehchaan.registration.models.facelandmark.LandMark

private const val ALIGNED_SIZE = 112

// Where the eyes, the nose base and the mouth corners sit in a 112 x 112 aligned face (image-left
// first): the usual five-point template of face embedding models.
private val TEMPLATE = arrayOf(
    floatArrayOf(38.2946f, 51.6963f),
    floatArrayOf(73.5318f, 51.5014f),
    floatArrayOf(56.0252f, 71.7366f),
    floatArrayOf(41.5493f, 92.3655f),
    floatArrayOf(70.7299f, 92.2041f),
)

/**
 * Cuts the face out of the bitmap as a 112 x 112 image with the eyes, nose base and mouth corners
 * moved onto the template by the best similarity transform (scale, rotation, shift). The subject's
 * right eye and mouth corner lie on the image's left.
 */
fun alignFace(bitmap: Bitmap, landmarks: LandMark): Bitmap {
    val points = arrayOf(
        doubleArrayOf(landmarks.rightEye.rightEyeX, landmarks.rightEye.rightEyeY),
        doubleArrayOf(landmarks.leftEye.leftEyeX, landmarks.leftEye.leftEyeY),
        doubleArrayOf(landmarks.noseBase.noseBaseX, landmarks.noseBase.noseBaseY),
        doubleArrayOf(landmarks.mouthRight.mouthRightX, landmarks.mouthRight.mouthRightY),
        doubleArrayOf(landmarks.mouthLeft.mouthLeftX, landmarks.mouthLeft.mouthLeftY),
    )
    var px = 0.0
    var py = 0.0
    var qx = 0.0
    var qy = 0.0
    for (i in points.indices) {
        px += points[i][0]; py += points[i][1]
        qx += TEMPLATE[i][0]; qy += TEMPLATE[i][1]
    }
    px /= points.size; py /= points.size; qx /= points.size; qy /= points.size
    var norm = 0.0
    var dot = 0.0
    var cross = 0.0
    for (i in points.indices) {
        val ax = points[i][0] - px
        val ay = points[i][1] - py
        val bx = TEMPLATE[i][0] - qx
        val by = TEMPLATE[i][1] - qy
        norm += ax * ax + ay * ay
        dot += ax * bx + ay * by
        cross += ax * by - ay * bx
    }
    require(norm > 0.0) { "The landmarks do not span a face" }
    // Template point = [a -b; b a] * (point - mean) + template mean; the inverse maps each output
    // pixel back into the bitmap.
    val a = dot / norm
    val b = cross / norm
    val det = a * a + b * b
    val width = bitmap.width
    val height = bitmap.height
    val source = IntArray(width * height)
    bitmap.getPixels(source, 0, width, 0, 0, width, height)
    val out = IntArray(ALIGNED_SIZE * ALIGNED_SIZE)
    for (v in 0 until ALIGNED_SIZE) {
        for (u in 0 until ALIGNED_SIZE) {
            val dx = u + 0.5 - qx
            val dy = v + 0.5 - qy
            val sx = (a * dx + b * dy) / det + px - 0.5
            val sy = (-b * dx + a * dy) / det + py - 0.5
            out[v * ALIGNED_SIZE + u] = sample(source, width, height, sx, sy)
        }
    }
    val aligned = Bitmap.createBitmap(ALIGNED_SIZE, ALIGNED_SIZE, Bitmap.Config.ARGB_8888)
    aligned.setPixels(out, 0, ALIGNED_SIZE, 0, 0, ALIGNED_SIZE, ALIGNED_SIZE)
    return aligned
}

// Bilinear sample; outside the bitmap the nearest edge pixel is used.
private fun sample(pixels: IntArray, width: Int, height: Int, x: Double, y: Double): Int {
    val cx = x.coerceIn(0.0, width - 1.0)
    val cy = y.coerceIn(0.0, height - 1.0)
    val x0 = cx.toInt()
    val y0 = cy.toInt()
    val x1 = minOf(x0 + 1, width - 1)
    val y1 = minOf(y0 + 1, height - 1)
    val fx = cx - x0
    val fy = cy - y0
    var result = 0xff shl 24
    for (shift in intArrayOf(16, 8, 0)) {
        val c00 = pixels[y0 * width + x0] shr shift and 0xff
        val c10 = pixels[y0 * width + x1] shr shift and 0xff
        val c01 = pixels[y1 * width + x0] shr shift and 0xff
        val c11 = pixels[y1 * width + x1] shr shift and 0xff
        val top = c00 + (c10 - c00) * fx
        val bottom = c01 + (c11 - c01) * fx
        val value = (top + (bottom - top) * fy).toInt().coerceIn(0, 255)
        result = result or (value shl shift)
    }
    return result
}
