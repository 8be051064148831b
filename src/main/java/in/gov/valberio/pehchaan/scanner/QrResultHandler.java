/*
 * Receives the decoded QR text as its one argument and casts it to String. It then has the
 * activity clear its previous result and show the new one, and finally recycles the seven bitmaps
 * from the scan.
 */
package in.gov.valberio.pehchaan.scanner;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QrResultHandler implements Function1 {

    public final AadhaarQRScannerActivity activity;

    public final Bitmap bitmap1;

    public final Bitmap bitmap2;

    public final Bitmap bitmap3;

    public final Bitmap inputBitmap;

    public final Bitmap bitmap4;

    public final Bitmap bitmap5;

    public final Bitmap enhancedBitmap;

    public QrResultHandler(AadhaarQRScannerActivity activity, Bitmap bitmap1, Bitmap bitmap2, Bitmap bitmap3, Bitmap inputBitmap, Bitmap bitmap4, Bitmap bitmap5, Bitmap enhancedBitmap) {
        this.activity = activity;
        this.bitmap1 = bitmap1;
        this.bitmap2 = bitmap2;
        this.bitmap3 = bitmap3;
        this.inputBitmap = inputBitmap;
        this.bitmap4 = bitmap4;
        this.bitmap5 = bitmap5;
        this.enhancedBitmap = enhancedBitmap;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the caller passes anything that is neither a
        // String nor null.
        String str = (String) obj;
        int requestId = AadhaarQRScannerActivity.REQUEST_ID;
        AadhaarQRScannerActivity aadhaarQRScannerActivity = this.activity;
        // clearResult runs before showScanResult, so the new text is shown after whatever
        // clearResult resets.
        aadhaarQRScannerActivity.clearResult();
        aadhaarQRScannerActivity.showScanResult(str);
        // Recycling comes last, so showScanResult runs while every bitmap is still valid.
        AadhaarQRScannerActivity.recycleBitmaps(new Bitmap[]{this.bitmap1, this.bitmap2, this.bitmap3, this.inputBitmap, this.bitmap4, this.bitmap5, this.enhancedBitmap});
        return Unit.INSTANCE;
    }
}
