/*
 * Body for slots that receive PaddingValues. It emits a single box filled with
 * AadhaarColors.screenBackground in RectangleShapeKt.a, on top of the SizeKt.c modifier. Its
 * INSTANCE is exposed as backgroundBox.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.RectangleShapeKt;

import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$AadhaarComposablesKt$11 implements Function3 {
    public static final ComposableSingletons$AadhaarComposablesKt$11 INSTANCE = new ComposableSingletons$AadhaarComposablesKt$11();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        // Same skip rule as the other row-scoped bodies: mask 81 must give 16 and the composer
        // must be skipping, or the box is emitted again.
        if ((((Number) obj3).intValue() & 81) == 16) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.getSkipping()) {
                gapComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // BackgroundKt.b is given SizeKt.c, the screen colour and the rectangle shape, and its
        // result becomes the first argument to BoxKt.a. Changing the backdrop colour means
        // changing AadhaarColors.screenBackground or this argument.
        BoxKt.a(BackgroundKt.b(SizeKt.c, AadhaarColors.screenBackground, RectangleShapeKt.a), composer, 0);
        return Unit.INSTANCE;
    }

    public ComposableSingletons$AadhaarComposablesKt$11() {}
}
