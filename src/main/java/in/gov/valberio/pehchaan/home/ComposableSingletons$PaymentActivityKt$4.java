/*
 * Supplies one shared Function3 with the same body as ComposableSingletons$PaymentActivityKt$2. It
 * takes SnackbarData, a Composer and int flags. Unless it calls V(), it passes the data to
 * SnackbarKt.c with RoundedCornerShapeKt.b(10), AadhaarColors.primary and Color.f.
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

final class ComposableSingletons$PaymentActivityKt$4 implements Function3 {
    public static final ComposableSingletons$PaymentActivityKt$4 INSTANCE = new ComposableSingletons$PaymentActivityKt$4();

    public ComposableSingletons$PaymentActivityKt$4() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SnackbarData data = (SnackbarData) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Flags such as 6 already have bits under 14 set (6 & 14 = 6), so f(data) is not consulted
        // and those bits are kept as given.
        if ((intValue & 14) == 0) {
            intValue |= ((GapComposer) composer).f(data) ? 4 : 2;
        }
        // Worked numbers: flags 2 are left as they are, and 2 & 91 = 2, so SnackbarKt.c runs.
        // Flags 18 give 18 & 91 = 18, so E() decides between V() and the snackbar.
        if ((intValue & 91) == 18 && ((GapComposer) composer).E()) {
            GapComposer gapComposer = (GapComposer) composer;
            gapComposer.V();
        } else {
            // Identical to the $2 snackbar call. Changing one without the other makes the two
            // snackbars differ in shape or colours.
            SnackbarKt.c(data, null, RoundedCornerShapeKt.b(10), AadhaarColors.primary, Color.f, 0L, 0L, 0L, composer, (intValue & 14) | 196608, 454);
        }
        return Unit.INSTANCE;
    }
}
