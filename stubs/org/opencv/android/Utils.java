// Stand-in for org.opencv.android.Utils (OpenCV for Android): a(bitmap, mat) is bitmapToMat and
// b(bitmap, mat) is matToBitmap, with the app's minified names. Pixels travel as RGBA bytes.
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.Mat;

public class Utils {

    /**
     * Reads a Bitmap of any config through getPixels, whereas OpenCV's bitmapToMat accepts only
     * ARGB_8888 and RGB_565 bitmaps and fails on others.
     */
    public static void a(Bitmap bitmap, Mat mat) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] rgba = new byte[w * h * 4];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            rgba[i * 4] = (byte) (p >> 16);
            rgba[i * 4 + 1] = (byte) (p >> 8);
            rgba[i * 4 + 2] = (byte) p;
            rgba[i * 4 + 3] = (byte) (p >>> 24);
        }
        mat.create(h, w, Mat.CV_8UC4);
        mat.put(0, 0, rgba);
    }

    public static void b(Bitmap bitmap, Mat mat) {
        int w = mat.cols();
        int h = mat.rows();
        if (h != bitmap.getHeight() || w != bitmap.getWidth()) {
            throw new IllegalArgumentException("matToBitmap: the Mat is " + w + "x" + h
                    + " but the Bitmap is " + bitmap.getWidth() + "x" + bitmap.getHeight());
        }
        byte[] rgba = new byte[w * h * 4];
        mat.get(0, 0, rgba);
        int[] pixels = new int[w * h];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = (rgba[i * 4 + 3] & 0xff) << 24 | (rgba[i * 4] & 0xff) << 16
                    | (rgba[i * 4 + 1] & 0xff) << 8 | (rgba[i * 4 + 2] & 0xff);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }
}
