/*
 * Supplies row content as one full-width text: the R.string.complete_share label at size 12 with
 * FontWeight.h and TextAlign(3). It is arranged like lambda5 and lambda7, but its color comes from
 * the Color.f constant rather than ColorKt.c.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$ShareIdActivityKt$6 implements Function3 {
    public static final ComposableSingletons$ShareIdActivityKt$6 INSTANCE;

    public ComposableSingletons$ShareIdActivityKt$6() {
    }

    static {
        INSTANCE = new ComposableSingletons$ShareIdActivityKt$6();
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope $this$Button = (RowScope) obj;
        Composer $composer = (Composer) obj2;
        int $changed = ((Number) obj3).intValue();
        GapComposer gapComposer = (GapComposer) $composer;
        // Any masked value other than 16, or a false E(), renders the label; only 16 with E() true
        // leads to V().
        if (($changed & 81) != 16 || !gapComposer.E()) {
            String label = StringResources_androidKt.b($composer, R.string.complete_share);
            // Apart from the label looked up just above, every argument is a constant, so the
            // rendered text changes only with the resource string.
            TextKt.d(label, SizeKt.d(Modifier.Companion.a, 1.0f), Color.f, TextUnitKt.d(12), null, FontWeight.h, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, $composer, 1597872, 0, 261032);
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
