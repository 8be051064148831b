/*
 * A single Function1 that acts as one of three callbacks chosen by kind, with target holding what
 * that branch needs: a MutableState to store a string, an Intent whose extras are formatted, or
 * the ScanCodeActivity that receives a barcode. TaskListener's onSuccess forwards results to this
 * class for any of its kinds other than 0.
 */
package in.gov.valberio.pehchaan;

import android.content.Intent;
import android.os.BaseBundle;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Лямбда с тремя вариантами по kind:
   0 - запись строки в MutableState,
   1 - строка "ключ=значение" из extras Intent,
   2 - обработка списка com.google.mlkit.vision.barcode.common.Barcode */
public final class BarcodeResultCallback implements Function1 {

    public final Object target;
    public final int kind;

    public BarcodeResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: // 1. {it -> state.value = it}
                ((MutableState) target).setValue((String) obj);
                return Unit.INSTANCE;
            case 1: // 2. {key -> "$key=${extras?.get(key)}"}
                String key = (String) obj;
                Intent intent = (Intent) target;
                BaseBundle extras = intent.getExtras();
                // Missing extras give "key=null". For example, key "id" mapped to 42 gives
                // "id=42".
                return key + "=" + (extras != null ? extras.get(key) : null);
            default: // 3. {barcodes -> ... }
                List<Barcode> barcodes = (List<Barcode>) obj;
                int noResult = ScanCodeActivity.NO_RESULT;
                ScanCodeActivity host = (ScanCodeActivity) target;
                // Only the first barcode is used, unlike BarcodeListProcessor's largest-area
                // choice. A null raw value is passed on as an empty string, and an empty list
                // shows a toast and returns nothing.
                if (!barcodes.isEmpty()) { 
                    Barcode barcode = barcodes.get(0);
                    String rawValue = barcode.getRawValue(); 
                    host.returnBarcodeResult(rawValue != null ? rawValue : "");
                } else {
                    Toast.makeText(host, "No QR code found", Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
        }
    }
}
