/*
 * Passes the language_change drawable, the description "Language" and a fixed color value to
 * IconKt.a during composition, unless the skip test bypasses that call. Its one shared instance is
 * wrapped by the languageIcon field of ComposableSingletons$DownloadEKycSuccessActivityKt.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$DownloadEKycSuccessActivityKt$2 implements Function2<Composer, Integer, Unit> {
    /**
     * Built once when the class is initialized. The block keeps no state, so every use shares this
     * object.
     */
    public static final ComposableSingletons$DownloadEKycSuccessActivityKt$2 instance = new ComposableSingletons$DownloadEKycSuccessActivityKt$2();

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer i) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((i & 11) == 2) {
            // Only this branch casts, so here the composer must be a GapComposer. Example: i = 6
            // gives 6 & 11 = 2 and reaches this check; i = 3 gives 3 and draws directly in the
            // else branch.
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
            } else {
                IconKt.a(PainterResources_androidKt.a(R.drawable.language_change, 0, gapComposer), "Language", null, ColorKt.c(4279052621L), gapComposer, 3128, 4);
            }
        } else {
            IconKt.a(PainterResources_androidKt.a(R.drawable.language_change, 0, composer), "Language", null, ColorKt.c(4279052621L), composer, 3128, 4);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$DownloadEKycSuccessActivityKt$2() {}
}
