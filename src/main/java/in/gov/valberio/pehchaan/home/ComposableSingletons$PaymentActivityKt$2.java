/*
 * Supplies one shared Function3 that takes SnackbarData, a Composer and int flags. Unless it calls
 * V() instead, it passes the data to SnackbarKt.c with RoundedCornerShapeKt.b(10),
 * AadhaarColors.primary and Color.f.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.Color;

import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$PaymentActivityKt$2 implements Function3 {
    public static final ComposableSingletons$PaymentActivityKt$2 INSTANCE = new ComposableSingletons$PaymentActivityKt$2();

    public ComposableSingletons$PaymentActivityKt$2() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SnackbarData data = (SnackbarData) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When every bit under mask 14 is clear, the result of f(data) on the composer picks 4
        // (true) or 2 (false) to OR in. For example, flags 0 become 4 or 2.
        if ((intValue & 14) == 0) {
            intValue |= ((GapComposer) composer).f(data) ? 4 : 2;
        }
        // Worked numbers with mask 91: starting from 16, f(data) false gives 18, which matches, so
        // E() decides. f(data) true gives 20, and 20 & 91 = 16, so SnackbarKt.c runs.
        if ((intValue & 91) == 18 && ((GapComposer) composer).E()) {
            GapComposer gapComposer = (GapComposer) composer;
            gapComposer.V();
        } else {
            // Only the bits under 14 are forwarded, OR-ed with 196608, so SnackbarKt.c receives
            // the outcome of the check above; 454 is passed unchanged.
            SnackbarKt.c(data, null, RoundedCornerShapeKt.b(10), AadhaarColors.primary, Color.f, 0L, 0L, 0L, composer, (intValue & 14) | 196608, 454);
        }
        return Unit.INSTANCE;
    }
}
