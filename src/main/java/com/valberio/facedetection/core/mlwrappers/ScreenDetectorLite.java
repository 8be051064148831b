/*
 * Builds a TensorFlow Lite interpreter from a model buffer that CryptoUtils decrypts out of the
 * app assets using the two keys. It also converts bitmaps into planar float tensors. Any failure
 * during loading is logged and rethrown as a generic exception, so construction either yields a
 * ready interpreter or throws.
 */
package com.valberio.facedetection.core.mlwrappers;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.valberio.facedetection.encryption.CryptoUtils;

import java.nio.ByteBuffer;

import org.tensorflow.lite.Interpreter;

public class ScreenDetectorLite {
    public final Interpreter interpreter;
    public ScreenDetectorLite(Context context, String dfhashKey, String tflitePathKey) throws Exception {
        Interpreter.Options options = new Interpreter.Options();
        options.b = 4;
        options.a();
        options.b();
        try {

            CryptoUtils cryptoUtils = new CryptoUtils(context, dfhashKey, tflitePathKey);
            ByteBuffer modelBuffer;
            modelBuffer = cryptoUtils.loadDecryptedModel(context.getAssets());
            // A null buffer becomes an exception here, which the catch below rethrows as unable to
            // load model.
            if(modelBuffer==null) throw new Exception("modelBuffer in null");
            interpreter = new Interpreter(modelBuffer, options);
        } catch (Exception e) {
            Log.e("Exception", e.getLocalizedMessage());
            throw new Exception("unable to load model");
        }
    }

    /**
     * Output is indexed [channel][y][x] with channels red, green and blue, each scaled to the
     * range 0 to 1; alpha is dropped. Example: pixel 0xFF80FF00 gives red 128/255 ≈ 0.502, green
     * 1.0 and blue 0.0.
     */
    public static float[][][] bitmapToTensor(android.graphics.Bitmap bitmap) {
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        float[][][] tensor = new float[3][height][width];

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // One getPixel call per pixel, so a W by H bitmap makes W*H calls.
                int pixel = bitmap.getPixel(x, y);

                tensor[0][y][x] = ((pixel >> 16) & 0xFF) / 255.0f; // Red
                tensor[1][y][x] = ((pixel >> 8) & 0xFF) / 255.0f;  // Green
                tensor[2][y][x] = (pixel & 0xFF) / 255.0f;         // Blue
            }
        }

        return tensor;
    }

}
