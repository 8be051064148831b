/*
 * Packs three different deferred actions behind one Function0, chosen by kind, with five untyped
 * slots cast differently per kind. Kind 0 routes a profile hint, by the ordinal of its type, to a
 * callback or to removing the first hint from a RegistrationViewModel. Kind 1 resets a flag and
 * clears one text state, then deletes the last character from one of two other text states. Any
 * other kind makes a grayscale copy of a bitmap and hands it to an AadhaarQRScannerActivity for
 * processing.
 */
package in.gov.valberio.pehchaan.registration;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import androidx.compose.runtime.MutableState;

import in.gov.valberio.pehchaan.scanner.AadhaarQRScannerActivity;
import in.gov.valberio.pehchaan.scanner.QrResultHandler;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class MultiTaskFunction implements Function0 {
    /**
     * Chooses the branch in invoke. Because the slots are cast per kind, a slot of the wrong type
     * fails with ClassCastException only when invoke runs, not at construction.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public MultiTaskFunction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.fifth;
        Object obj2 = this.fourth;
        Object obj3 = this.third;
        Object obj4 = this.first;
        Object obj5 = this.second;
        switch (this.kind) {
            case 0:
                // Ordinal 0 runs third, ordinal 3 runs fourth, ordinals 1 and 4 remove the first
                // hint through second, and ordinal 2 runs third and then fifth. Any other ordinal
                // throws NoWhenBranchMatchedException. Each break leads to the final return of
                // Unit.
                int ordinal = ((RegistrationViewModel.ProfileHintUi) obj4).type.ordinal();
                Function0 function0 = (Function0) obj3;
                if (ordinal == 0) {
                    function0.invoke();
                    break;
                } else if (ordinal == 3) {
                    ((Function0) obj2).invoke();
                    break;
                } else if (ordinal == 1 || ordinal == 4) {
                    ((RegistrationViewModel) obj5).removeFirstProfileHint();
                    break;
                } else if (ordinal == 2) {
                    function0.invoke();
                    ((Function0) obj).invoke();
                    break;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            case 1:
                MutableState mutableState = (MutableState) obj4;
                // A true flag in first is reset and second is emptied before the backspace logic.
                // For example, first true with second holding "12" leaves first false and second
                // "".
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                    ((Boolean) mutableState.getValue()).getClass();
                    ((MutableState) obj5).setValue("");
                }
                MutableState mutableState2 = (MutableState) obj3;
                MutableState mutableState3 = (MutableState) obj2;
                MutableState mutableState4 = (MutableState) obj;
                // When third is true, fourth is edited if it is non-empty. If fourth is empty,
                // third is cleared and fifth is edited instead. When third is false, fifth is
                // edited. Empty strings are never passed to StringsKt.dropLast.
                if (!((Boolean) mutableState2.getValue()).booleanValue() || ((String) mutableState3.getValue()).length() <= 0) {
                    if (!((Boolean) mutableState2.getValue()).booleanValue() || ((String) mutableState3.getValue()).length() != 0) {
                        if (((String) mutableState4.getValue()).length() > 0) mutableState4.setValue(StringsKt.dropLast((String) mutableState4.getValue(), 1));
                    } else {
                        mutableState2.setValue(Boolean.FALSE);
                        if (((String) mutableState4.getValue()).length() > 0) mutableState4.setValue(StringsKt.dropLast((String) mutableState4.getValue(), 1));
                    }
                } else mutableState3.setValue(StringsKt.dropLast((String) mutableState3.getValue(), 1));
                return unit;
            default:
                // Here second is the source bitmap, and third, fourth and fifth are further
                // bitmaps that are passed on to both the handler and the action.
                Bitmap bitmap = (Bitmap) obj5;
                int stableFlag = AadhaarQRScannerActivity.REQUEST_ID;
                Bitmap bitmapCreateBitmap;
                // Grayscale copy of the bitmap; falls back to the original on failure
                try {
                    bitmapCreateBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmapCreateBitmap);
                    Paint paint = new Paint();
                    ColorMatrix colorMatrix = new ColorMatrix();
                    colorMatrix.setSaturation(0.0f);
                    paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                    canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
                } catch (Exception exception) {
                    exception.getMessage();
                    bitmapCreateBitmap = bitmap;
                }
                AadhaarQRScannerActivity aadhaarQRScannerActivity = (AadhaarQRScannerActivity) obj4;
                // processImage gets the grayscale bitmap. The QrResultHandler and the
                // RegistrationAction of kind 2 both receive the source, the grayscale result and
                // the three other bitmaps, in different argument orders.
                QrResultHandler scanResultHandler = new QrResultHandler(aadhaarQRScannerActivity, (Bitmap) obj3, (Bitmap) obj2, (Bitmap) obj, bitmap, null, null, bitmapCreateBitmap);
                RegistrationAction scanBitmapAction = new RegistrationAction(aadhaarQRScannerActivity, bitmap, (Bitmap) obj3, (Bitmap) obj2, (Bitmap) obj, bitmapCreateBitmap, 2);
                aadhaarQRScannerActivity.processImage(bitmapCreateBitmap, scanResultHandler, scanBitmapAction);
                return unit;
        }
        return unit;
    }
}
