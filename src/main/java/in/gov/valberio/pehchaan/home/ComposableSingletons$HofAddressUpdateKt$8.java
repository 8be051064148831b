/*
 * Row-scoped lambda body that either calls V() on the composer or passes the deny string resource
 * to TextKt.d. It uses a fixed ColorKt.c colour where the accept lambda uses Color.f, so the deny
 * and accept lambdas differ only in string and colour. Its instance becomes composableLambda16.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.StringResources_androidKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$HofAddressUpdateKt$8 implements Function3 {
    public static final ComposableSingletons$HofAddressUpdateKt$8 denyText = new ComposableSingletons$HofAddressUpdateKt$8();

    public ComposableSingletons$HofAddressUpdateKt$8() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope OutlinedButton = (RowScope) obj;
        Composer $composer = (Composer) obj2;
        int $changed = ((Number) obj3).intValue();
        // The branch test is identical to the accept lambda's, so both lambdas take the V() path
        // under the same flags.
        if (($changed & 0x51) == 16 && ((GapComposer) $composer).E()) {
            ((GapComposer) $composer).V();
        } else {
            // The colour value 4287323708L is the same one used by the title, the back icon and
            // the advisory row, so changing it here alone makes deny differ from them.
            TextKt.d(StringResources_androidKt.b($composer, R.string.deny), null, ColorKt.c(4287323708L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 384, 0, 262138);
        }
        return Unit.INSTANCE;
    }
}
