/*
 * Draws the R.drawable.left icon with the description "Flip left" and tint Color.j; it uses the
 * same drawable as the "Flip to back" lambda, but this is the one the holder keeps, as
 * flipLeftIcon.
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

final class ComposableSingletons$MainInfoScreenComponentsKt$7 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$MainInfoScreenComponentsKt$7 INSTANCE = new ComposableSingletons$MainInfoScreenComponentsKt$7();

    public ComposableSingletons$MainInfoScreenComponentsKt$7() {
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Same test as the other icon lambdas: changed = 2 with E() true reaches V(), and any other
     * masked value, such as changed = 1, draws the icon.
     */
    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) != 2 || !((GapComposer) composer).E()) {
            IconKt.a(PainterResources_androidKt.a(R.drawable.left, 0, composer), "Flip left", null, Color.j, composer, 3128, 4);
        } else {
            ((GapComposer) composer).V();
        }
    }
}
