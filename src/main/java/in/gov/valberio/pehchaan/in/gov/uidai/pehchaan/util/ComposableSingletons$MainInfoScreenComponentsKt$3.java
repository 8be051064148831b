/*
 * Draws the R.drawable.right icon with the content description "Flip to front" and tint Color.j;
 * the class has no state, so the single INSTANCE can be shared.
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

final class ComposableSingletons$MainInfoScreenComponentsKt$3 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$MainInfoScreenComponentsKt$3 INSTANCE = new ComposableSingletons$MainInfoScreenComponentsKt$3();

    public ComposableSingletons$MainInfoScreenComponentsKt$3() {
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The icon is drawn unless changed & 11 equals 2 and E() is true; for example, changed = 10
     * gives 10 & 11 = 10 and draws.
     */
    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) != 2 || !((GapComposer) composer).E()) {
            IconKt.a(PainterResources_androidKt.a(R.drawable.right, 0, composer), "Flip to front", null, Color.j, composer, 3128, 4);
        } else {
            ((GapComposer) composer).V();
        }
    }
}
