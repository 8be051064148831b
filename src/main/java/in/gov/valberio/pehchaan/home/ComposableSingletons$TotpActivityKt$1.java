/*
 * Emits a single row-scope text, the R.string.understood label at size 16, with no weight, color
 * or modifier given. It implements a typed Function3, so invoke receives an Integer directly
 * instead of an Object.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$TotpActivityKt$1 implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$TotpActivityKt$1 INSTANCE;

    public ComposableSingletons$TotpActivityKt$1() {
    }

    static {
        INSTANCE = new ComposableSingletons$TotpActivityKt$1();
    }

    @Override
    public final Unit invoke(RowScope $this$Button, Composer $composer, Integer obj3) {
        // Unboxing throws NullPointerException if obj3 is null. The value then goes through the
        // same 81/16 test as the ShareId row-scope lambdas.
        int $changed = obj3.intValue();
        GapComposer gapComposer = (GapComposer) $composer;
        if (($changed & 81) != 16 || !gapComposer.E()) {
            TextKt.d(StringResources_androidKt.b($composer, R.string.understood), null, 0L, TextUnitKt.d(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262126);
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
