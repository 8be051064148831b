/*
 * Composable body that, unless skipped, loads R.drawable.ic_delete through
 * PainterResources_androidKt.a. It passes the result to IconKt.a with the label "Delete", a null
 * third argument, Color.g, the composer and the flags 3128 and 4.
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

final class ComposableSingletons$HofAddressUpdateKt$10 implements Function2 {
    /**
     * The block is stateless, so this one shared instance serves every call. Unlike the $1, $2 and
     * $16 to $18 blocks, it is exposed as lowercase instance.
     */
    public static final ComposableSingletons$HofAddressUpdateKt$10 instance = new ComposableSingletons$HofAddressUpdateKt$10();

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
        // Only the color separates this call from the $15 block, which passes Color.d with the
        // same drawable, label and flags.
        IconKt.a(PainterResources_androidKt.a(R.drawable.ic_delete, 0, composer), "Delete", null, Color.g, composer, 3128, 4);
        return Unit.INSTANCE;
    }

    public ComposableSingletons$HofAddressUpdateKt$10() {}
}
