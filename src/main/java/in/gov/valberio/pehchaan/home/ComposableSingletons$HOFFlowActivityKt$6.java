/*
 * Supplies the label content for a text button: one text read from the download_acknowledgement
 * string resource, at 16 sp with FontWeight.i and no explicit colour.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$HOFFlowActivityKt$6 implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$HOFFlowActivityKt$6 INSTANCE = new ComposableSingletons$HOFFlowActivityKt$6();

    @Override
    public Unit invoke(RowScope rowScope, Composer $composer, Integer num) {
        invoke(rowScope, $composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope TextButton, Composer $composer, int $changed) {
        // Skip recomposition when inputs are unchanged and the composer allows skipping
        if (($changed & 81) != 16 || !((GapComposer) $composer).E()) {
            // Colour is passed as 0L while size and weight are set explicitly, so only size and
            // weight are fixed here.
            TextKt.d(StringResources_androidKt.b($composer, R.string.download_acknowledgement), null, 0L, TextUnitKt.d(16), null, FontWeight.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597440, 0, 262062);
        } else {
            ((GapComposer) $composer).V();
        }
    }

    public ComposableSingletons$HOFFlowActivityKt$6() {}
}
