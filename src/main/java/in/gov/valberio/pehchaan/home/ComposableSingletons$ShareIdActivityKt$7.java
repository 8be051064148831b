/*
 * Renders the R.string.download_aadhaar label as one full-width text in a row scope, at size 12
 * with FontWeight.h and TextAlign(3). Its color constant matches lambda5's, so the two differ only
 * in which string resource they read.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$ShareIdActivityKt$7 implements Function3 {
    public static final ComposableSingletons$ShareIdActivityKt$7 INSTANCE;

    public ComposableSingletons$ShareIdActivityKt$7() {
    }

    static {
        INSTANCE = new ComposableSingletons$ShareIdActivityKt$7();
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope $this$Button = (RowScope) obj;
        Composer $composer = (Composer) obj2;
        int $changed = ((Number) obj3).intValue();
        GapComposer gapComposer = (GapComposer) $composer;
        // Uses the same 81/16 test as the other row-scope lambdas. With a $changed of 80, 80 & 81
        // = 80, which is not 16, so the label is emitted.
        if (($changed & 81) != 16 || !gapComposer.E()) {
            String label = StringResources_androidKt.b($composer, R.string.download_aadhaar);
            long accentblue = ColorKt.c(4287323470L);
            long textSize = TextUnitKt.d(12);
            // The trailing constants 1597872 and 261032 are the same pair that lambda5 and lambda6
            // pass with this argument shape.
            TextKt.d(label, SizeKt.d(Modifier.Companion.a, 1.0f), accentblue, textSize, null, FontWeight.h, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, $composer, 1597872, 0, 261032);
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
