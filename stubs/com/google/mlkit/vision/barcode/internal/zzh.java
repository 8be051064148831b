// Stand-in for com.google.mlkit.vision.barcode.internal.zzh (ML Kit barcode scanning): the scanner.
// n(image) decodes the image's bitmap (or camera frame: its luma plane, or an NV21 buffer) with ZXing and answers the barcodes found in the
// formats of its options; g is the default options (all formats). A QR code that ZXing's
// one-code detector misses (it can take a pattern in the data for a corner mark) is looked for
// again with its several-code detector, as ML Kit answers every code in the frame.
package com.google.mlkit.vision.barcode.internal;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

public class zzh {
    public static final BarcodeScannerOptions g = new BarcodeScannerOptions.Builder().build();

    private final BarcodeScannerOptions options;

    public zzh(BarcodeScannerOptions options) {
        this.options = options;
    }

    /**
     * Decoding runs synchronously on the calling thread and the task comes back already completed,
     * whereas ML Kit runs the scan on a background executor.
     */
    public Task<List<Barcode>> n(InputImage image) {
        try {
            LuminanceSource source = luminance(image);
            if (source == null) {
                return Tasks.forResult(Collections.emptyList());
            }
            return Tasks.forResult(decode(source));
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    private List<Barcode> decode(LuminanceSource source) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        EnumSet<BarcodeFormat> formats = zxingFormats(options.zza());
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        List<Barcode> found = new ArrayList<>();
        for (LuminanceSource candidate : new LuminanceSource[] {source, source.invert()}) {
            try {
                found.add(new Barcode(new ZxingSource(reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(candidate))))));
                break;
            } catch (NotFoundException e) {
                reader.reset();
            }
        }
        if (found.isEmpty() && formats.contains(BarcodeFormat.QR_CODE)) {
            try {
                for (Result result : new QRCodeMultiReader().decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)), hints)) {
                    found.add(new Barcode(new ZxingSource(result)));
                }
            } catch (NotFoundException e) {
                // no QR code in the frame
            }
        }
        return found;
    }

    private static LuminanceSource luminance(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            return new RGBLuminanceSource(width, height, pixels);
        }
        android.media.Image media = image.getMediaImage();
        if (media != null) {
            android.media.Image.Plane luma = media.getPlanes()[0];
            ByteBuffer plane = luma.getBuffer().duplicate();
            plane.rewind();
            byte[] data = new byte[plane.remaining()];
            plane.get(data);
            int rowStride = luma.getRowStride();
            return new PlanarYUVLuminanceSource(java.util.Arrays.copyOf(data, Math.max(data.length, rowStride * media.getHeight())),
                    rowStride, media.getHeight(), 0, 0, media.getWidth(), media.getHeight(), false);
        }
        ByteBuffer buffer = image.getByteBuffer();
        if (buffer != null && image.getFormat() == InputImage.IMAGE_FORMAT_NV21) {
            ByteBuffer copy = buffer.duplicate();
            copy.rewind();
            byte[] data = new byte[copy.remaining()];
            copy.get(data);
            return new PlanarYUVLuminanceSource(data, image.getWidth(), image.getHeight(), 0, 0,
                    image.getWidth(), image.getHeight(), false);
        }
        // A YV12 byte buffer, or any other layout not handled above, gives an empty list here,
        // while ML Kit also scans YV12 input.
        return null;
    }

    private static EnumSet<BarcodeFormat> zxingFormats(int formats) {
        EnumSet<BarcodeFormat> set = EnumSet.noneOf(BarcodeFormat.class);
        boolean all = formats == Barcode.FORMAT_ALL_FORMATS || formats == Barcode.FORMAT_UNKNOWN;
        for (BarcodeFormat format : BarcodeFormat.values()) {
            int mlkit = mlkitFormat(format);
            if (mlkit != Barcode.FORMAT_UNKNOWN && (all || (formats & mlkit) != 0)) {
                set.add(format);
            }
        }
        return set;
    }

    static int mlkitFormat(BarcodeFormat format) {
        switch (format) {
            case QR_CODE: return Barcode.FORMAT_QR_CODE;
            case AZTEC: return Barcode.FORMAT_AZTEC;
            case CODABAR: return Barcode.FORMAT_CODABAR;
            case CODE_39: return Barcode.FORMAT_CODE_39;
            case CODE_93: return Barcode.FORMAT_CODE_93;
            case CODE_128: return Barcode.FORMAT_CODE_128;
            case DATA_MATRIX: return Barcode.FORMAT_DATA_MATRIX;
            case EAN_8: return Barcode.FORMAT_EAN_8;
            case EAN_13: return Barcode.FORMAT_EAN_13;
            case ITF: return Barcode.FORMAT_ITF;
            case PDF_417: return Barcode.FORMAT_PDF417;
            case UPC_A: return Barcode.FORMAT_UPC_A;
            case UPC_E: return Barcode.FORMAT_UPC_E;
            default: return Barcode.FORMAT_UNKNOWN;
        }
    }

    private static final class ZxingSource implements BarcodeSource {
        private final Result result;

        ZxingSource(Result result) {
            this.result = result;
        }

        @Override public int getFormat() { return mlkitFormat(result.getBarcodeFormat()); }

        @Override public int getValueType() {
            String text = result.getText();
            // Only URL, contact and text are told apart here; ML Kit also reports email, phone,
            // SMS, Wi-Fi, geo, calendar event, driver licence, ISBN and product types.
            if (text.startsWith("http://") || text.startsWith("https://")) return Barcode.TYPE_URL;
            if (text.startsWith("BEGIN:VCARD")) return Barcode.TYPE_CONTACT_INFO;
            return Barcode.TYPE_TEXT;
        }

        @Override public Rect getBoundingBox() {
            Point[] points = getCornerPoints();
            if (points.length == 0) return null;
            Rect rect = new Rect(points[0].x, points[0].y, points[0].x, points[0].y);
            for (Point point : points) rect.union(point.x, point.y);
            return rect;
        }

        /**
         * These structured values are always null in this stub, even when getValueType reports a
         * URL or a contact; ML Kit fills getUrl or getContactInfo for those types.
         */
        @Override public Barcode.CalendarEvent getCalendarEvent() { return null; }
        @Override public Barcode.ContactInfo getContactInfo() { return null; }
        @Override public Barcode.DriverLicense getDriverLicense() { return null; }
        @Override public Barcode.Email getEmail() { return null; }
        @Override public Barcode.GeoPoint getGeoPoint() { return null; }
        @Override public Barcode.Phone getPhone() { return null; }
        @Override public Barcode.Sms getSms() { return null; }
        @Override public Barcode.UrlBookmark getUrl() { return null; }
        @Override public Barcode.WiFi getWifi() { return null; }
        @Override public String getDisplayValue() { return result.getText(); }
        @Override public String getRawValue() { return result.getText(); }

        @Override public byte[] getRawBytes() {
            byte[] raw = result.getRawBytes();
            return raw != null ? raw : result.getText().getBytes(StandardCharsets.ISO_8859_1);
        }

        @Override public Point[] getCornerPoints() {
            ResultPoint[] points = result.getResultPoints();
            if (points == null) return new Point[0];
            Point[] corners = new Point[points.length];
            for (int i = 0; i < points.length; i++) {
                corners[i] = new Point((int) points[i].getX(), (int) points[i].getY());
            }
            return corners;
        }
    }
}
