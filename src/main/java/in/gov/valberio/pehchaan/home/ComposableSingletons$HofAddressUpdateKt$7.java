/*
 * Row-scoped lambda body that either calls V() on the composer or passes the accept string
 * resource with Color.f to TextKt.d. It passes 0L and nulls in the slots where the preview and
 * continue lambdas pass TextUnitKt.d(16) and FontStyle.boldFamily. Its instance is wrapped as
 * composableLambda15.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$HofAddressUpdateKt$7 implements Function3 {
    public static final ComposableSingletons$HofAddressUpdateKt$7 acceptText = new ComposableSingletons$HofAddressUpdateKt$7();

    public ComposableSingletons$HofAddressUpdateKt$7() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope Button = (RowScope) obj;
        Composer $composer = (Composer) obj2;
        int $changed = ((Number) obj3).intValue();
        // $changed = 16 masks to 16 and may take the V() path if E() is true; $changed = 0 masks
        // to 0 and always reaches TextKt.d.
        if (($changed & 0x51) == 16 && ((GapComposer) $composer).E()) {
            ((GapComposer) $composer).V();
        } else {
            // The trailing ints 384, 0 and 262138 go with this shorter argument list. The bold
            // lambdas that pass more arguments use 24960 and 261994 instead.
            TextKt.d(StringResources_androidKt.b($composer, R.string.accept), null, Color.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 384, 0, 262138);
        }
        return Unit.INSTANCE;
    }
}
