/*
 * Stateless Compose lambda that styles a snackbar in the same way as the firstSnackbar lambda. It
 * uses a RoundedCornerShapeKt.b(10) shape with AadhaarColors.f and Color.f via SnackbarKt.c. Flag
 * bits for data are derived when the caller left them at zero, and then the body may be bypassed.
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

final class ComposableSingletons$DocumentBasedUpdateKt$9 implements Function3<SnackbarData, Composer, Integer, Unit> {
    /**
     * Single shared instance; the class has no fields.
     */
    public static final ComposableSingletons$DocumentBasedUpdateKt$9 INSTANCE = new ComposableSingletons$DocumentBasedUpdateKt$9();

    public ComposableSingletons$DocumentBasedUpdateKt$9() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(SnackbarData snackbarData, Composer composer, Integer num) {
        invoke(snackbarData, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(SnackbarData data, Composer composer, int i) {
        // The low three bits being zero means the caller gave no data flag, so f(data) picks 4 or
        // 2 and ORs it into i.
        if ((i & 14) == 0) {
            i |= ((GapComposer) composer).f(data) ? 4 : 2;
        }
        // Mask 91 leaves out the 4 bit, so for example i=16 with f true becomes 20, masks to 16,
        // fails the 18 test and always draws.
        if ((i & 91) == 18) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return;
            }
        }
        // The data flag bits are forwarded with (i & 14), merged with the constant 196608.
        SnackbarKt.c(data, null, RoundedCornerShapeKt.b(10), AadhaarColors.f, Color.f, 0L, 0L, 0L, composer, (i & 14) | 196608, 454);
    }
}
