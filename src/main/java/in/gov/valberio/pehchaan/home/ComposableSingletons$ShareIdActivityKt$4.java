/*
 * Supplies button-row content: one text read from R.string.Continue at size 16 with FontWeight.j,
 * passing 0L for color and no modifier. The RowScope argument is cast but otherwise unused.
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

final class ComposableSingletons$ShareIdActivityKt$4 implements Function3 {
    public static final ComposableSingletons$ShareIdActivityKt$4 INSTANCE;

    public ComposableSingletons$ShareIdActivityKt$4() {
    }

    static {
        INSTANCE = new ComposableSingletons$ShareIdActivityKt$4();
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope $this$Button = (RowScope) obj;
        Composer $composer = (Composer) obj2;
        int $changed = ((Number) obj3).intValue();
        GapComposer gapComposer = (GapComposer) $composer;
        // Masking with 81 (binary 1010001) keeps bits 0, 4 and 6. Only a result of 16 with E()
        // true reaches V(); for example, 16 & 81 = 16 skips, while 17 & 81 = 17 renders.
        if (($changed & 81) != 16 || !gapComposer.E()) {
            TextKt.d(StringResources_androidKt.b($composer, R.string.Continue), null, 0L, TextUnitKt.d(16), null, FontWeight.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597440, 0, 262062);
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
