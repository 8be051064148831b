/*
 * Composable body that, unless skipped, passes the painter for R.drawable.ic_delete to IconKt.a,
 * along with the label "Delete", null, Color.d and the flags 3128 and 4.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$HofAddressUpdateKt$15 implements Function2 {
    public static final ComposableSingletons$HofAddressUpdateKt$15 instance = new ComposableSingletons$HofAddressUpdateKt$15();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) changedArg).intValue() & 11) == 2) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return Unit.INSTANCE;
            }
        }
        // Differs from the $10 block only in passing Color.d where that block passes Color.g. The
        // drawable, label and flags are shared.
        IconKt.a(PainterResources_androidKt.a(R.drawable.ic_delete, 0, composer), "Delete", null, Color.d, composer, 3128, 4);
        return Unit.INSTANCE;
    }

    public ComposableSingletons$HofAddressUpdateKt$15() {}
}
