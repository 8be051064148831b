/*
 * Matches the retry_with_different_family_member block in every argument except the string
 * resource, which here is retry_with_different_family_member1. It returns Unit, and INSTANCE holds
 * the one shared copy.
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

final class ComposableSingletons$HOFFlowActivityKt$11 implements Function3<RowScope, Composer, Integer, Unit> {

    public static final ComposableSingletons$HOFFlowActivityKt$11 INSTANCE = new ComposableSingletons$HOFFlowActivityKt$11();

    @Override // kotlin.jvm.functions.Function3
    public final Unit invoke(RowScope rowScope, Composer composer, Integer i) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((i & 81) == 16) {
            // Example: i = 20 gives 20 & 81 = 16, so a GapComposer is needed here. i = 65 gives 65
            // and skips straight to drawing.
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return Unit.INSTANCE;
            }
        }
        // Reached either after a check that does not skip or directly. Its arguments match the $10
        // and $12 to $15 blocks apart from the string.
        TextKt.d(StringResources_androidKt.b(composer, R.string.retry_with_different_family_member1), null, 0L, TextUnitKt.d(16), null, FontWeight.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
        return Unit.INSTANCE;
    }

    public ComposableSingletons$HOFFlowActivityKt$11() {}
}
