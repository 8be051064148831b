/*
 * Supplies the block wrapped by the cancelText field. It passes the cancel string resource and a
 * color from ColorKt.c over a fixed long to TextKt.d, with the size and weight left at 0L and
 * null. It is the only RowScope block in these files that passes no FontWeight.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.StringResources_androidKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$DownloadEKycSuccessActivityKt$6 implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$DownloadEKycSuccessActivityKt$6 instance = new ComposableSingletons$DownloadEKycSuccessActivityKt$6();

    @Override
    public final Unit invoke(RowScope rowScope, Composer composer, Integer i) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((i & 81) == 16) {
            // Example: i = 80 gives 80 & 81 = 80, not 16, so it draws directly without the cast. i
            // = 16 reaches this skip check.
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
            } else {
                // This is the same call as in the else branch, and the color long is passed as
                // given.
                TextKt.d(StringResources_androidKt.b(composer, R.string.cancel), null, ColorKt.c(4278856259L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
            }
        } else {
            TextKt.d(StringResources_androidKt.b(composer, R.string.cancel), null, ColorKt.c(4278856259L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$DownloadEKycSuccessActivityKt$6() {}
}
