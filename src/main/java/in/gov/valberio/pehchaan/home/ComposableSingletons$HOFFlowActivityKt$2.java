/*
 * Renders each SnackbarData it is given as a snackbar with a fixed rounded shape of 10 and fixed
 * colours; the single shared INSTANCE is reused as the content lambda wherever it is passed.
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

final class ComposableSingletons$HOFFlowActivityKt$2 implements Function3<SnackbarData, Composer, Integer, Unit> {
    public static final ComposableSingletons$HOFFlowActivityKt$2 INSTANCE = new ComposableSingletons$HOFFlowActivityKt$2();

    @Override
    public Unit invoke(SnackbarData it, Composer $composer, Integer num) {
        // The generic Function3 signature hands over a boxed Integer, which is unboxed and
        // forwarded, so num must not be null.
        invoke(it, $composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(SnackbarData it, Composer $composer, int $changed) {
        // A zero in the mask-14 slot means nothing is known yet about it, so f(it) decides: 4 when
        // true, 2 otherwise. Example: with f true, bit 4 is set, (changed & 91) cannot equal 18,
        // and the snackbar is drawn.
        if (($changed & 14) == 0) {
            $changed |= ((GapComposer) $composer).f(it) ? 4 : 2;
        }
        // Skip recomposition when inputs are unchanged and the composer allows skipping
        if (($changed & 91) != 18 || !((GapComposer) $composer).E()) {
            // Only the slot bits of it (changed & 14) are ORed into the fixed 196608, so the
            // snackbar call sees the same state for its data argument.
            SnackbarKt.c(it, null, RoundedCornerShapeKt.b(10), AadhaarColors.f, Color.f, 0L, 0L, 0L, $composer, 196608 | ($changed & 14), 454);
        } else {
            ((GapComposer) $composer).V();
        }
    }

    public ComposableSingletons$HOFFlowActivityKt$2() {}
}
