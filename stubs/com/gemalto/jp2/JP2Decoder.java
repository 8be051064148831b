// Stand-in for com.gemalto.jp2:jp2-android (JP2Decoder, a JPEG 2000 decoder over OpenJPEG), which no
// registry serves. Decodes through javax.imageio, whose JPEG 2000 reader comes from the pure-Java
// com.github.jai-imageio:jai-imageio-jpeg2000 on the class path. Like the original, decode() answers
// null when the data can't be decoded.
package com.gemalto.jp2;

import android.graphics.Bitmap;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

public class JP2Decoder {
    private final byte[] data;

    public JP2Decoder(byte[] data) {
        this.data = data;
    }

    public Bitmap decode() {
        if (data == null || data.length == 0) return null;
        BufferedImage image;
        try {
            image = ImageIO.read(new ByteArrayInputStream(data));
        } catch (IOException | RuntimeException e) {
            return null;
        }
        if (image == null) return null;
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
