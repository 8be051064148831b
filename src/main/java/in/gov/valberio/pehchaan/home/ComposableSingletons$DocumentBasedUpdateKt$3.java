/*
 * Stateless Compose lambda with no receiver that passes the ic_delete drawable, the description
 * "Delete" and Color.g to IconKt.a. The boxed invoke unboxes the Integer and forwards it to the
 * int overload.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$DocumentBasedUpdateKt$3 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$DocumentBasedUpdateKt$3 INSTANCE = new ComposableSingletons$DocumentBasedUpdateKt$3();

    public ComposableSingletons$DocumentBasedUpdateKt$3() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Mask 11 giving 2 is the only case that consults E(); a true result calls V() and returns
        // before the icon call.
        if ((i & 11) == 2) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return;
            }
        }
        // The drawable id goes through PainterResources_androidKt.a with 0 first, and the modifier
        // slot is left null.
        IconKt.a(PainterResources_androidKt.a(R.drawable.ic_delete, 0, composer), "Delete", null, Color.g, composer, 3128, 4);
    }
}
