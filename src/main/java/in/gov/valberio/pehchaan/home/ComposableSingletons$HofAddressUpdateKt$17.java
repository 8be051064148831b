/*
 * Row-scoped composable body that, unless skipped, resolves R.string.make_payment5 and passes the
 * text to TextKt.d. The call supplies Color.f, TextUnitKt.d(16), FontStyle.boldFamily and the same
 * trailing flags as the $13 and $18 titles.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.utility.fonts.FontStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$HofAddressUpdateKt$17 implements Function3 {
    public static final ComposableSingletons$HofAddressUpdateKt$17 INSTANCE = new ComposableSingletons$HofAddressUpdateKt$17();

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The caller must pass a RowScope here. Any other object throws ClassCastException before
        // the skip check runs.
        RowScope rowScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) changedArg).intValue() & 81) == 16) {
            // This three-argument block uses mask 81 with skip value 16. For example, changedArg
            // 16 masks to 16 and may skip, while 1 masks to 1 and runs the body.
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return Unit.INSTANCE;
            }
        }
        TextKt.d(StringResources_androidKt.b(composer, R.string.make_payment5), null, Color.f, TextUnitKt.d(16), null, null, FontStyle.boldFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 261994);
        return Unit.INSTANCE;
    }

    public ComposableSingletons$HofAddressUpdateKt$17() {}
}
