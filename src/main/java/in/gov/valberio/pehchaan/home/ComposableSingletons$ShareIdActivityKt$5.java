/*
 * Supplies row content as one full-width text: the R.string.selective_share label at size 12 with
 * FontWeight.h and TextAlign(3), in a color from ColorKt.c. lambda6 and lambda7 use the same
 * argument shape and differ only in their string and color.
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

final class ComposableSingletons$ShareIdActivityKt$5 implements Function3 {
    public static final ComposableSingletons$ShareIdActivityKt$5 INSTANCE;

    public ComposableSingletons$ShareIdActivityKt$5() {
    }

    static {
        INSTANCE = new ComposableSingletons$ShareIdActivityKt$5();
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope $this$Button = (RowScope) obj;
        Composer $composer = (Composer) obj2;
        int $changed = ((Number) obj3).intValue();
        GapComposer gapComposer = (GapComposer) $composer;
        // Uses the same 81/16 test as lambda4. The RowScope value is read but not used, since the
        // text carries its own SizeKt.d modifier.
        if (($changed & 81) != 16 || !gapComposer.E()) {
            String label = StringResources_androidKt.b($composer, R.string.selective_share);
            // This is the same constant used for the download_aadhaar label in lambda7, so those
            // two labels share a color, while complete_share uses Color.f.
            long accentblue = ColorKt.c(4287323470L);
            long textSize = TextUnitKt.d(12);
            FontWeight fontWeight = FontWeight.h;
            TextKt.d(label, SizeKt.d(Modifier.Companion.a, 1.0f), accentblue, textSize, null, fontWeight, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, $composer, 1597872, 0, 261032);
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
