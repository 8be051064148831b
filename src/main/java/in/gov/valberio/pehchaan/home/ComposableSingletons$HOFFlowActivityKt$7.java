/*
 * Supplies a text-button label read from the i_understand string resource, setting only the weight
 * FontWeight.j and leaving colour and size at 0L.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$HOFFlowActivityKt$7 implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$HOFFlowActivityKt$7 INSTANCE = new ComposableSingletons$HOFFlowActivityKt$7();

    @Override
    public Unit invoke(RowScope rowScope, Composer $composer, Integer num) {
        invoke(rowScope, $composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope TextButton, Composer $composer, int $changed) {
        // Skip recomposition when inputs are unchanged and the composer allows skipping
        if (($changed & 81) != 16 || !((GapComposer) $composer).E()) {
            // Unlike the download label, no 16 sp size is given, so this label's size is not fixed
            // by this call.
            TextKt.d(StringResources_androidKt.b($composer, R.string.i_understand), null, 0L, 0L, null, FontWeight.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1572864, 0, 262078);
        } else {
            ((GapComposer) $composer).V();
        }
    }

    public ComposableSingletons$HOFFlowActivityKt$7() {}
}
