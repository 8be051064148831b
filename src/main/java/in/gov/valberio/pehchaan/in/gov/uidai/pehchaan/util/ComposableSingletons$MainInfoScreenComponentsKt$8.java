/*
 * Draws the R.drawable.right icon with the description "Flip right" and tint Color.j; the holder
 * keeps it as flipRightIcon, while the "Flip to front" lambda over the same drawable is not kept.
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

final class ComposableSingletons$MainInfoScreenComponentsKt$8 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$MainInfoScreenComponentsKt$8 INSTANCE = new ComposableSingletons$MainInfoScreenComponentsKt$8();

    public ComposableSingletons$MainInfoScreenComponentsKt$8() {
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    /**
     * 3128 and 4 go to IconKt.a unchanged, as in the other three icon lambdas, so the four differ
     * only in drawable and description.
     */
    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) != 2 || !((GapComposer) composer).E()) {
            IconKt.a(PainterResources_androidKt.a(R.drawable.right, 0, composer), "Flip right", null, Color.j, composer, 3128, 4);
        } else {
            ((GapComposer) composer).V();
        }
    }
}
