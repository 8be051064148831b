/*
 * Draws a snackbar from the SnackbarData it receives, with corners from
 * RoundedCornerShapeKt.b(10), container color AadhaarColors.f and content color Color.f. When the
 * adjusted int passes the mask test and E() returns true, V() is called instead and no snackbar is
 * drawn.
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

final class ComposableSingletons$DocumentBasedUpdateKt$12 implements Function3 {
    public static final ComposableSingletons$DocumentBasedUpdateKt$12 INSTANCE = new ComposableSingletons$DocumentBasedUpdateKt$12();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object dataArg, Object composerArg, Object changedArg) {
        SnackbarData data = (SnackbarData) dataArg;
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // When bits 1 to 3 of i are all zero, f(data) decides whether 4 or 2 is added, so the test
        // below also depends on the data object.
        if ((i & 14) == 0) {
            i |= ((GapComposer) composer).f(data) ? 4 : 2;
        }
        GapComposer gapComposer;
        // Example: i = 16 becomes 18 when f returns false, and 18 & 91 = 18, so E() is checked.
        // When f returns true it becomes 20, and 20 & 91 = 16, so the snackbar is drawn.
        if ((i & 91) == 18 && (gapComposer = (GapComposer) composer).E()) {
            gapComposer.V();
        } else {
            long containerColor = AadhaarColors.f;
            long contentColor = Color.f;
            // Bits 1 to 3 of the adjusted i are combined with 196608, so the f(data) outcome also
            // reaches SnackbarKt.c. The value 454 goes in as the last argument on every call.
            SnackbarKt.c(data, null, RoundedCornerShapeKt.b(10), containerColor, contentColor, 0L, 0L, 0L, composer, (i & 14) | 196608, 454);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$DocumentBasedUpdateKt$12() {
    }
}
