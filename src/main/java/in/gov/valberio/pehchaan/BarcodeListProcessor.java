/*
 * Turns one ML Kit barcode result list into a single delivered value. invoke picks the barcode
 * with the largest bounding-box area, reads its raw value, and hands a non-empty value to the
 * analyzer's ScanCodeActivity: handleQrResult when BarcodeAnalyzer.isSecureQrPayload accepts it,
 * returnBarcodeResult otherwise. The captured camera frame is closed whether invoke returns or
 * throws. Only a normal return writes the captured timestamp into the analyzer's lastScanTime.
 * TaskListener with kind 0 forwards a task's success result to invoke.
 */
package in.gov.valberio.pehchaan;

import android.graphics.Rect;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.SettableImageProxy;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/* Обработчик результатов MLKit {OnSuccessListener<List<Barcode>>}
   Ввод: List<Barcode> (результат сканирования, полученный из ML Kit)
   Вывод: Ничего (Unit) (инкапсулирует логику обработки и возврата результата через Activity) */
public final class BarcodeListProcessor implements Function1 {

    /**
     * Frame the list was read from; invoke closes it on both its normal and its throwing exit.
     */
    public final SettableImageProxy imageProxy;
    /**
     * Capture time, written to analyzer.lastScanTime after the frame is closed on a normal return.
     */
    public final long timestamp;
    public final BarcodeAnalyzer analyzer;

    public BarcodeListProcessor(BarcodeAnalyzer analyzer, SettableImageProxy imageProxy, long timestamp) {
        this.analyzer = analyzer;
        this.imageProxy = imageProxy;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj) {
        ForwardingImageProxy imageProxy = this.imageProxy;
        BarcodeAnalyzer analyzer = this.analyzer;
        analyzer.getClass();
        try {
            try {
                Iterator it = ((Iterable) obj).iterator();
                // Stays null for an empty list, which then leaves nothing to deliver.
                Object largest = null; 
                
                // выбираем штрихкод с наибольшей площадью рамки
                if (it.hasNext()) {
                    Object best = it.next(); 

                    // A single barcode is taken as is, without computing its area.
                    if (!it.hasNext()) {
                        largest = best; 
                    } else {
                        Barcode barcode = (Barcode) best;
                        Rect rect = barcode.getBoundingBox();
                        
                        int bestRect = 0; 
                        // A missing bounding box counts as area 0.
                        if (rect != null) {
                            bestRect = rect.width() * rect.height();
                        }
                        
                        do {
                            Object candidate = it.next();
                            Barcode candidateBarcode = (Barcode) candidate;
                            Rect candidateRect = candidateBarcode.getBoundingBox();
                            
                            int currentRect = 0;
                            if (candidateRect != null) {
                                currentRect = candidateRect.width() * candidateRect.height();
                            }
                            
                            // The strict comparison keeps the earlier barcode on a tie. For
                            // example, boxes of 100x50 (5000) then 80x80 (6400) choose the second.
                            if (bestRect < currentRect) {
                                best = candidate;
                                bestRect = currentRect;
                            }
                        } while (it.hasNext());
                        largest = best; 
                    }
                }
                
                Barcode chosen = (Barcode) largest;
                
                if (chosen == null) {
                    chosen = (Barcode) CollectionsKt.firstOrNull((List) obj);
                }
                
                String rawValue = null; 
                if (chosen != null) {
                    rawValue = chosen.getRawValue(); 
                }
                
                // A null or empty raw value delivers nothing, yet the frame is still closed and
                // lastScanTime still set.
                if (rawValue != null && rawValue.length() > 0) {
                    StringsKt.take(rawValue, 100);
                    BarcodeAnalyzer.isSecureQrPayload(rawValue);
                    boolean securePayload = BarcodeAnalyzer.isSecureQrPayload(rawValue);
                    ScanCodeActivity activity = analyzer.activity;
                    try {
                        if (securePayload) {
                            activity.handleQrResult(rawValue);
                        } else {
                            activity.returnBarcodeResult(rawValue);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
        } catch (Throwable t) {
            imageProxy.close();
            throw t;
        }
        imageProxy.close();
        analyzer.lastScanTime = this.timestamp;
        return Unit.INSTANCE;
    }
}
