// Robolectric shadow of android.graphics.YuvImage: Robolectric's native graphics have no JPEG encoder
// for YUV data (compressToJpeg returns false), so this converts the NV21 or YUY2 data to RGB and
// writes the JPEG with the JDK's ImageIO.
package device.camera;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(YuvImage.class)
public class ShadowYuvImage {
    /**
     * Robolectric injects the YuvImage being shadowed; its data, height, strides and format drive
     * the conversion.
     */
    @RealObject
    private YuvImage real;

    @Implementation
    protected boolean compressToJpeg(Rect rectangle, int quality, OutputStream stream) {
        byte[] data = real.getYuvData();
        int width = real.getWidth();
        int height = real.getHeight();
        int[] strides = real.getStrides();
        // The output has the size of rectangle, and source pixel (rectangle.left, rectangle.top)
        // lands at (0, 0).
        BufferedImage image = new BufferedImage(rectangle.width(), rectangle.height(), BufferedImage.TYPE_INT_RGB);
        for (int y = rectangle.top; y < rectangle.bottom; y++) {
            for (int x = rectangle.left; x < rectangle.right; x++) {
                int lum;
                int u;
                int v;
                if (real.getYuvFormat() == ImageFormat.NV21) {
                    // NV21 is a Y plane of height rows of strides[0] bytes, then V,U pairs, one
                    // per 2×2 block; with strides 640, height 480 and strides[1] 640, pixel (3, 5)
                    // reads V at 307200 + 1280 + 2 = 308482.
                    lum = data[y * strides[0] + x] & 0xff;
                    int vu = strides[0] * height + (y / 2) * strides[1] + (x / 2) * 2;
                    v = data[vu] & 0xff;
                    u = data[vu + 1] & 0xff;
                } else {
                    // Any other format is read as YUY2, four bytes Y0 U Y1 V per pixel pair: x 5
                    // takes Y from base + 2, and both pixels share U at base + 1 and V at base +
                    // 3.
                    int base = y * strides[0] + (x / 2) * 4;
                    lum = data[base + (x % 2) * 2] & 0xff;
                    u = data[base + 1] & 0xff;
                    v = data[base + 3] & 0xff;
                }
                // Full-range BT.601 conversion as JPEG uses it; lum 128 with u and v at 128 gives
                // gray 128, 128, 128.
                int r = clamp(lum + 1.402 * (v - 128));
                int g = clamp(lum - 0.344136 * (u - 128) - 0.714136 * (v - 128));
                int b = clamp(lum + 1.772 * (u - 128));
                image.setRGB(x - rectangle.left, y - rectangle.top, r << 16 | g << 8 | b);
            }
        }
        try {
            Iterator<ImageWriter> writers = ImageIO.getImageWritersByFormatName("jpeg");
            ImageWriter writer = writers.next();
            ImageWriteParam param = writer.getDefaultWriteParam();
            param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
            // A quality of 0 to 100 maps to 0.0 to 1.0, so 90 becomes 0.9.
            param.setCompressionQuality(quality / 100f);
            try (ImageOutputStream out = ImageIO.createImageOutputStream(stream)) {
                writer.setOutput(out);
                writer.write(null, new IIOImage(image, null, null), param);
            }
            writer.dispose();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Rounds, then limits to 0..255: lum 250 with v 200 gives 250 + 100.9, rounded to 351 and kept
     * at 255.
     */
    private static int clamp(double value) {
        return (int) Math.max(0, Math.min(255, Math.round(value)));
    }
}
