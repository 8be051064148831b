/*
 * Draws one icon from R.drawable.left with the content description "Flip to back" and tint
 * Color.j; the class keeps no state, so every user shares the single INSTANCE.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$MainInfoScreenComponentsKt$1 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$MainInfoScreenComponentsKt$1 INSTANCE = new ComposableSingletons$MainInfoScreenComponentsKt$1();

    public ComposableSingletons$MainInfoScreenComponentsKt$1() {
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The icon is drawn unless changed & 11 equals 2 and E() is true; changed = 2 with E() true
     * reaches V(), while changed = 3 gives 3 & 11 = 3 and draws.
     */
    public final void invoke(Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 11) != 2 || !((GapComposer) composer).E()) {
            IconKt.a(PainterResources_androidKt.a(R.drawable.left, 0, composer), "Flip to back", null, Color.j, composer, 3128, 4);
        } else {
            ((GapComposer) composer).V();
        }
    }
}
