/*
 * Copies one camera image plane into a shared byte array, sample by sample, spacing the written
 * bytes by pixelStride so several planes can interleave.
 */
package com.valberio.facedetection.utils;

import android.media.Image;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class BitmapUtils {
    public static void copyPlane(Image.Plane plane, int width, int height, byte[] data, int offset, int pixelStride) {
        ByteBuffer buffer = plane.getBuffer();
        ((Buffer) buffer).rewind();
        int limit = buffer.limit();
        int rowStride = plane.getRowStride();
        int planeHeight = (limit + rowStride - 1) / rowStride;
        if (planeHeight == 0) {
            return;
        }
        // A plane with limit 153,599 and rowStride 640 has 240 rows; for a 640x480 image, 480/240
        // = 2, so each row gives 320 samples. height must be at least planeHeight, or this divides
        // by zero.
        int rowCount = width / (height / planeHeight);
        int planeOffset = 0;
        int outputOffset = offset;
        for (int row = 0; row < planeHeight; row++) {
            int pos = planeOffset;
            for (int col = 0; col < rowCount; col++) {
                data[outputOffset] = buffer.get(pos);
                outputOffset += pixelStride;
                pos += plane.getPixelStride();
            }
            planeOffset += plane.getRowStride();
        }
    }
}
