/*
 * Runs as a no-argument callback that redraws an input bitmap through a colour matrix into a new
 * bitmap of the same size, then asks the owning activity to scan that result. It builds the
 * success and no-result callbacks with all seven bitmaps it holds plus the redrawn one, so
 * whichever outcome fires can recycle every bitmap once scanning ends. If the redraw fails, the
 * original input is scanned instead.
 */
package in.gov.valberio.pehchaan.scanner;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GrayscaleEnhanceAction implements Function0 {

    public final AadhaarQRScannerActivity activity;

    public final Bitmap inputBitmap;

    public final Bitmap bitmap1;

    public final Bitmap bitmap2;

    public final Bitmap bitmap3;

    public final Bitmap bitmap4;

    public final Bitmap bitmap5;

    public GrayscaleEnhanceAction(AadhaarQRScannerActivity activity, Bitmap inputBitmap, Bitmap bitmap1, Bitmap bitmap2, Bitmap bitmap3, Bitmap bitmap4, Bitmap bitmap5) {
        this.activity = activity;
        this.inputBitmap = inputBitmap;
        this.bitmap1 = bitmap1;
        this.bitmap2 = bitmap2;
        this.bitmap3 = bitmap3;
        this.bitmap4 = bitmap4;
        this.bitmap5 = bitmap5;
    }

    @Override
    public final Object invoke() {
        Bitmap enhancedBitmap;
        int requestId = AadhaarQRScannerActivity.REQUEST_ID;
        Bitmap bitmap = this.inputBitmap;
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Bitmap.Config config = bitmap.getConfig();
            // getConfig may return null, so ARGB_8888 is the fallback that lets createBitmap
            // always receive a config.
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            enhancedBitmap = Bitmap.createBitmap(width, height, config);
            Canvas canvas = new Canvas(enhancedBitmap);
            // ColorMatrix reads the first 20 values as a 4x5 matrix whose alpha row copies alpha
            // unchanged; a pixel with R=G=B=100 comes out as R=0 (-100 clamped), G=255
            // (-100+500-100=300 clamped) and B=0.
            Paint paint = new Paint();
            // Redraw the input through a colour matrix filter before decoding
            paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[]{0.0f, -1.0f, 0.0f, 0.0f, 0.0f, -1.0f, 5.0f, -1.0f, 0.0f, 0.0f, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f})));
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        } catch (Exception e) {
            e.getMessage();
            // If allocation or drawing throws, the untouched input is scanned so a scan is still
            // attempted; enhancedBitmap and inputBitmap then refer to the same object.
            enhancedBitmap = bitmap;
        }
        // Both callbacks get the same eight references, so success and failure recycle an
        // identical set.
        QrResultHandler qrResultHandler = new QrResultHandler(this.activity, this.bitmap1, this.bitmap2, this.bitmap3, bitmap, this.bitmap4, this.bitmap5, enhancedBitmap);
        NoQrFoundAction noQrFoundAction = new NoQrFoundAction(this.activity, this.bitmap1, this.bitmap2, this.bitmap3, bitmap, this.bitmap4, this.bitmap5, enhancedBitmap);
        AadhaarQRScannerActivity aadhaarQRScannerActivity = this.activity;
        // QrResultHandler expects a String argument, while NoQrFoundAction takes none.
        aadhaarQRScannerActivity.processImage(enhancedBitmap, qrResultHandler, noQrFoundAction);
        return Unit.INSTANCE;
    }
}
