/*
 * Stateless Compose lambda with no receiver that passes the close drawable, the description
 * "Close", a 28-sized modifier and Color.f to IconKt.a. The boxed invoke unboxes the Integer and
 * forwards it to the int overload.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$DocumentBasedUpdateKt$4 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$DocumentBasedUpdateKt$4 INSTANCE = new ComposableSingletons$DocumentBasedUpdateKt$4();

    public ComposableSingletons$DocumentBasedUpdateKt$4() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The body is bypassed only when bits 11 equal 2 and E() returns true, in which case V()
        // is called instead.
        if ((i & 11) == 2) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return;
            }
        }
        // Unlike the delete icon lambda, this one passes SizeKt.l applied to the base Modifier
        // with 28 in place of null.
        IconKt.a(PainterResources_androidKt.a(R.drawable.close, 0, composer), "Close", SizeKt.l(Modifier.Companion.a, 28), Color.f, composer, 3512, 0);
    }
}
