/*
 * Stateless Compose lambda that styles a snackbar. It passes the SnackbarData to SnackbarKt.c with
 * a RoundedCornerShapeKt.b(10) shape, AadhaarColors.f and Color.f. Before that it fills in the
 * flag bits for data when the caller left them at zero, then may bypass the body.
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

final class ComposableSingletons$DocumentBasedUpdateKt$2 implements Function3<SnackbarData, Composer, Integer, Unit> {
    public static final ComposableSingletons$DocumentBasedUpdateKt$2 INSTANCE = new ComposableSingletons$DocumentBasedUpdateKt$2();

    public ComposableSingletons$DocumentBasedUpdateKt$2() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(SnackbarData snackbarData, Composer composer, Integer num) {
        invoke(snackbarData, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(SnackbarData data, Composer composer, int i) {
        // Zero in the low data bits means no flag was supplied, so f(data) on the composer chooses
        // 4 or 2 to OR in; for example, i=0 with f true gives i=4.
        if ((i & 14) == 0) {
            i |= ((GapComposer) composer).f(data) ? 4 : 2;
        }
        // Mask 91 excludes the 4 bit, so i=16 with f false becomes 18 and may skip, while f true
        // gives 20, which masks to 16 and always runs the body.
        if ((i & 91) == 18) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return;
            }
        }
        // Only the data bits (i & 14) are forwarded, merged with the constant 196608.
        SnackbarKt.c(data, null, RoundedCornerShapeKt.b(10), AadhaarColors.f, Color.f, 0L, 0L, 0L, composer, (i & 14) | 196608, 454);
    }
}
