// Stand-in for org.opencv.core.Mat (OpenCV for Android), whose native library can't load here: an
// 8-bit matrix of rows x cols pixels with 4 channels (CV_8UC4, RGBA), as Utils fills it from a Bitmap.
package org.opencv.core;

public class Mat {
    public static final int CV_8UC4 = 24;

    private int rows;
    private int cols;
    private byte[] data = new byte[0];

    public Mat() {
    }

    public void create(int rows, int cols, int type) {
        if (type != CV_8UC4) {
            throw new IllegalArgumentException("Only CV_8UC4 is supported");
        }
        this.rows = rows;
        this.cols = cols;
        this.data = new byte[rows * cols * 4];
    }

    public int rows() {
        return rows;
    }

    public int cols() {
        return cols;
    }

    /** Writes data from (row, col) on, in row-major order. */
    public int put(int row, int col, byte[] values) {
        System.arraycopy(values, 0, data, (row * cols + col) * 4, values.length);
        return values.length;
    }

    /** Reads into values from (row, col) on, in row-major order. */
    public int get(int row, int col, byte[] values) {
        System.arraycopy(data, (row * cols + col) * 4, values, 0, values.length);
        return values.length;
    }
}
