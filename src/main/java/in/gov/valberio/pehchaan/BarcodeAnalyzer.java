/*
 * Throttles camera frames into an ML Kit barcode scanner and classifies decoded text. analyze
 * drops a frame when under 100 ms have passed since lastScanTime or when the scanning flag shows a
 * scan in flight. Otherwise it claims the flag, wraps the frame with its rotation and attaches
 * success, failure and complete listeners, which are given the analyzer and the frame.
 * isSecureQrPayload is a separate static test on a decoded string.
 */
package in.gov.valberio.pehchaan;

import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.SettableImageProxy;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.internal.zzg;
import com.google.mlkit.vision.barcode.internal.zzh;
import com.google.mlkit.vision.common.InputImage;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class BarcodeAnalyzer implements ImageAnalysis.Analyzer {
    public final ScanCodeActivity activity;
    public final AtomicBoolean scanning;
    public long lastScanTime = 0L;
    public final long scanIntervalMillis = 100L;
    public final zzh scanner;

    public BarcodeAnalyzer(ScanCodeActivity activity) {
        this.activity = activity;
        this.scanning = new AtomicBoolean(false);
        new BarcodeScannerOptions.Builder();
        // 256 is ML Kit's QR code format value, so the scanner looks for QR codes only.
        BarcodeScannerOptions options = new BarcodeScannerOptions.Builder().setBarcodeFormats(256).build();
        zzg scannerFactory = (zzg) MlKitContext.getInstance().get(zzg.class);
        this.scanner = scannerFactory.a(options);
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        SettableImageProxy image = (SettableImageProxy) imageProxy;

        long now = System.currentTimeMillis();
        // lastScanTime starts at 0, so the first frame passes; with lastScanTime 1000 and now
        // 1050, the 50 ms gap is under the interval and the frame is closed unscanned.
        if (now - this.lastScanTime < this.scanIntervalMillis) {
            image.close();

        } else if (!this.scanning.compareAndSet(false, true)) {
            image.close();

        } else {
            Image mediaImage = image.getImage();
            if (mediaImage == null) {
                // No task will run for this frame, so the flag is released here or every later
                // frame would be dropped.
                this.scanning.set(false);
                image.close();
            } else {
                try {
                    InputImage inputImage = InputImage.fromMediaImage(mediaImage, image.getImageInfo().getRotationDegrees());
                    zzh barcodeScanner = this.scanner;
                    Task task = barcodeScanner.n(inputImage);
                    // now travels on with the frame to the result handler rather than being stored
                    // here.
                    BarcodeListProcessor listProcessor = new BarcodeListProcessor(this, image, now);
                    task.addOnSuccessListener(new TaskListener(listProcessor, 0));
                    task.addOnFailureListener(new TaskListener(this, image));
                    task.addOnCompleteListener(new TaskListener(this, 2));
                } catch (Exception exception) {
                    exception.getMessage();
                    // The flag is released and the frame closed because no listener was attached
                    // to do it.
                    this.scanning.set(false);
                    image.close();
                }
            }
        }
    }

    // Accepts long all-digit payloads, XML payloads, QPDB payloads and long Base64 payloads.
    public static boolean isSecureQrPayload(String payload) {
        try {

            // A payload over 1000 characters made only of digits is accepted at once; the first
            // non-digit breaks out to the remaining checks.
            if (payload.length() > 1000) {
                int index = 0;
                int length = payload.length();

                while(true) {
                    if (index >= length) {
                        return true;
                    }

                    char ch = payload.charAt(index);
                    if (!Character.isDigit(ch)) {
                        break;
                    }

                    ++index;
                }
            }

            Boolean result;
            if (!StringsKt.startsWith(payload, "<?xml", true) && !StringsKt.contains(payload, "PrintLetterBarcodeData", true)) {
                if (StringsKt.startsWith(payload, "<QPDB", true)) {
                    result = (Boolean)true;
                } else if (payload.length() > 500 && (new Regex("^[0-9A-Za-z+/=]+$")).matches(payload)) {
                    result = (Boolean)true;
                } else {
                    result = (Boolean)false;
                }
            } else {
                result = (Boolean)true;
            }

            return result;
        } catch (Exception exception) {
            exception.getMessage();
            return false;
        }
    }
}
