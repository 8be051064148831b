/*
 * Composable body that, unless skipped, resolves R.string.address_update7 and passes it to
 * TextKt.d. The call supplies ColorKt.c(4287323708L), TextUnitKt.d(18) and FontStyle.boldFamily.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.utility.fonts.FontStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$HofAddressUpdateKt$18 implements Function2 {
    public static final ComposableSingletons$HofAddressUpdateKt$18 INSTANCE = new ComposableSingletons$HofAddressUpdateKt$18();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is unboxed with intValue, so it must be a non-null Number.
        Composer composer = (Composer) composerArg;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) changedArg).intValue() & 11) == 2) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return Unit.INSTANCE;
            }
        }
        // Every argument except the string resource matches the $13 block, including the flags
        // 24960, 0 and 261994. The $17 block uses the same flags with Color.f and
        // TextUnitKt.d(16).
        TextKt.d(StringResources_androidKt.b(composer, R.string.address_update7), null, ColorKt.c(4287323708L), TextUnitKt.d(18), null, null, FontStyle.boldFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 261994);
        return Unit.INSTANCE;
    }

    public ComposableSingletons$HofAddressUpdateKt$18() {}
}
