/*
 * Stateless Compose lambda with no receiver that passes the ArrowBackKt.a() vector, the
 * description "Back" and a literal-built colour to IconKt.b. The boxed invoke unboxes the Integer
 * and forwards it to the int overload.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$DownloadEKycSuccessActivityKt$1 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$DownloadEKycSuccessActivityKt$1 INSTANCE = new ComposableSingletons$DownloadEKycSuccessActivityKt$1();

    public ComposableSingletons$DownloadEKycSuccessActivityKt$1() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The icon call is skipped only when bits 11 equal 2 and E() returns true, with V() called
        // instead.
        if ((i & 11) == 2) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return;
            }
        }
        // This uses IconKt.b with a vector from ArrowBackKt.a() rather than IconKt.a with a
        // painter resource, and leaves the modifier null.
        IconKt.b(ArrowBackKt.a(), "Back", null, ColorKt.c(4279052621L), composer, 3120, 4);
    }
}
