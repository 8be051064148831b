// Stand-in for org.opencv.core.Core (OpenCV for Android). a(src, dst) is the app's copy of
// Core.flip(src, dst, 1): the mirror image about the vertical axis.
package org.opencv.core;

public class Core {

    public static void a(Mat src, Mat dst) {
        int rows = src.rows();
        int cols = src.cols();
        byte[] in = new byte[rows * cols * 4];
        src.get(0, 0, in);
        byte[] out = new byte[in.length];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                System.arraycopy(in, (r * cols + c) * 4, out, (r * cols + (cols - 1 - c)) * 4, 4);
            }
        }
        dst.create(rows, cols, Mat.CV_8UC4);
        dst.put(0, 0, out);
    }
}
