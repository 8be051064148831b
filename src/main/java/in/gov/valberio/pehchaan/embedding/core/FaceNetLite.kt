/*
 * Turns a face bitmap into a 512-float embedding with a TensorFlow Lite interpreter.
 * initializeInputBuffer must run first. It allocates the input buffer at once and loads the model
 * in a background coroutine. Both are kept in the companion, so every instance and every
 * extractEmbeddings call share them. extractEmbeddings scales the bitmap to 112 x 112, fills the
 * buffer with normalized RGB floats and runs the model.
 */
package `in`.gov.valberio.pehchaan.embedding.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import `in`.gov.valberio.pehchaan.utility.encryption.CryptoUtils
import `in`.gov.valberio.pehchaan.utility.utils.CustomBuild
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.tensorflow.lite.Interpreter

class FaceNetLite {

    fun initializeInputBuffer(context: Context) {
        val interpreterOptions = Interpreter.Options()
        // Runs inference on four threads.
        interpreterOptions.setNumThreads(4)
        interpreterOptions.a()
        interpreterOptions.b()

        // 112 x 112 RGB input, one 4-byte float per channel
        inputBuffer = ByteBuffer.allocateDirect(150528)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer()
        // Loading runs on Dispatchers.Default, so this method returns before the interpreter
        // exists.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                val modelBuffer = CryptoUtils(
                    context,
                    CustomBuild.appVersion,
                    CustomBuild.flavor
                ).loadEmbeddingModel(context.assets)
                // A null model buffer leaves interpreter null rather than failing.
                interpreter = modelBuffer?.let { Interpreter(modelBuffer, interpreterOptions) }
            } catch (e: Exception) {
                // The error is rethrown only when no interpreter from an earlier call is present.
                if (interpreter == null) {
                    throw Exception(e.localizedMessage)
                }
            }
        }
    }

    companion object {

        private var interpreter: Interpreter? = null
        /**
         * Reading this before initializeInputBuffer throws UninitializedPropertyAccessException.
         * Its capacity is 37632 floats, exactly one 112 x 112 x 3 image.
         */
        lateinit var inputBuffer: FloatBuffer

        fun extractEmbeddings(bitmap: Bitmap): Array<FloatArray> {

            // Model input is 112 x 112
            val w = 112
            val h = 112

            val processedBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(processedBitmap)

            // A null source rect draws the whole bitmap stretched into the 112 x 112 target, so
            // the aspect ratio is not kept.
            canvas.drawBitmap(
                bitmap, null, Rect(0, 0, w, h), null
            )
            val intValues = IntArray(w * h)
            val floatValues = FloatArray(w * h * 3)
            processedBitmap.getPixels(intValues, 0, w, 0, 0, w, h)
            // Each ARGB pixel becomes three floats in R, G, B order, and alpha is dropped; for
            // example, 0xFF336699 gives 51, 102, 153.
            for (i in intValues.indices) {
                val `val` = intValues[i]
                floatValues[i * 3 + 2] = (`val` and 0xFF).toFloat()
                floatValues[i * 3 + 1] = (`val` shr 8 and 0xFF).toFloat()
                floatValues[i * 3] = (`val` shr 16 and 0xFF).toFloat()
            }
            inputBuffer.rewind()
            for (i in floatValues.indices) {
                // Maps 0..255 onto -1..1: 0 gives -1, 255 gives 1 and 51 gives -0.6.
                val normalizedValue = ((floatValues[i] / 255) - 0.5f) / 0.5f
                inputBuffer.put(normalizedValue)
            }
            // Sets the limit to the 37632 floats written and the position back to 0, so the
            // interpreter reads the whole image.
            inputBuffer.flip()
            val embeddings = arrayOf(FloatArray(512))
            // If the interpreter is not loaded yet, the call is skipped and the returned
            // single-row output stays all zeros.
            interpreter?.run(inputBuffer, embeddings)
            return embeddings
        }
    }


}
