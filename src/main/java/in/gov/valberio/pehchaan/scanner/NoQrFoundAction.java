/*
 * Runs when a scan ends without a usable QR code: it shows a short toast on the activity, then
 * recycles all seven bitmaps it was built with, the redrawn copy included.
 */
package in.gov.valberio.pehchaan.scanner;

import android.graphics.Bitmap;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoQrFoundAction implements Function0 {

    public final AadhaarQRScannerActivity activity;

    public final Bitmap bitmap1;

    public final Bitmap bitmap2;

    public final Bitmap bitmap3;

    public final Bitmap inputBitmap;

    public final Bitmap bitmap4;

    public final Bitmap bitmap5;

    public final Bitmap enhancedBitmap;

    public NoQrFoundAction(AadhaarQRScannerActivity activity, Bitmap bitmap1, Bitmap bitmap2, Bitmap bitmap3, Bitmap inputBitmap, Bitmap bitmap4, Bitmap bitmap5, Bitmap enhancedBitmap) {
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
    public final Object invoke() {
        int requestId = AadhaarQRScannerActivity.REQUEST_ID;
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, "No Valid QR code found", 0).show();
        // This ends the bitmaps' lifetime: a recycled bitmap can no longer be drawn or decoded, so
        // nothing may use these references after this callback.
        AadhaarQRScannerActivity.recycleBitmaps(new Bitmap[]{this.bitmap1, this.bitmap2, this.bitmap3, this.inputBitmap, this.bitmap4, this.bitmap5, this.enhancedBitmap});
        return Unit.INSTANCE;
    }
}
