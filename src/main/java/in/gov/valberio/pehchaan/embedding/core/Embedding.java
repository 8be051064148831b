/*
 * Turns a face bitmap into a unit-length feature vector paired with the original, unscaled bitmap.
 * The input is scaled to fit inside 112 by 112 with its aspect ratio kept. Vectors are taken from
 * both the scaled image and an OpenCV-transformed copy, and their element-wise mean is
 * L2-normalized before being wrapped in FaceInfo.
 */
package in.gov.valberio.pehchaan.embedding.core;

import android.graphics.Bitmap;

import in.gov.valberio.pehchaan.embedding.models.FaceInfo;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;

public abstract class Embedding {

    public static FaceInfo createEmbedding(Bitmap bitmapArg) {
        float aspectRatio = (float) bitmapArg.getWidth() / (float) bitmapArg.getHeight();
        int targetWidth;
        int targetHeight;
        float targetAspectRatio = 112.0f / 112.0f;
        // With the 1.0 target ratio, a 200x100 bitmap (ratio 2.0) takes the else branch and
        // becomes 112x56, while a 100x200 bitmap (ratio 0.5) becomes 56x112.
        if (targetAspectRatio > aspectRatio) {
            targetWidth = (int)(112 * aspectRatio);
            targetHeight = 112;
        } else {
            targetWidth = 112;
            targetHeight = (int)(112 / aspectRatio);
        }
        Bitmap previewSize = Bitmap.createScaledBitmap(bitmapArg, targetWidth, targetHeight, true);

        float[][] tempEmbeddings1 = FaceNetLite.Companion.extractEmbeddings(previewSize);

        float[][] embeddings = new float[1][512];


        // Convert Bitmap to Mat
        Mat mat = new Mat();
        Utils.a(previewSize.copy(Bitmap.Config.ARGB_8888, true), mat);

        // Apply the OpenCV Core transform to get a second variant of the face
        Mat greyScaleMatrix = new Mat();
        Core.a(mat, greyScaleMatrix);

        // Convert Mat back to Bitmap
        Bitmap greyBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        Utils.b(greyBitmap, greyScaleMatrix);

        float[][] tempEmbeddings2 = FaceNetLite.Companion.extractEmbeddings(greyBitmap);

        // The loop length comes from the first vector, so that vector must not exceed the 512
        // slots allotted, and the second must be at least as long.
        for (int i = 0; i < tempEmbeddings1[0].length; i++) {
            embeddings[0][i] = (tempEmbeddings1[0][i] + tempEmbeddings2[0][i]) / 2;
        }

        // normalize L2
        double sum = 0.0f;
        for (float n : embeddings[0]) {
            sum += (n * n);
        }
        // An all-zero mean gives sqrt_sum 0, and every entry becomes NaN after the division.
        double sqrt_sum = Math.sqrt(sum);
        for (int i = 0; i < embeddings[0].length; i++) {
            embeddings[0][i] = (float) (embeddings[0][i] / sqrt_sum);
        }
        return new FaceInfo(bitmapArg, embeddings[0]);

    }

}
