/*
 * Supplies the block wrapped by the openText field. It passes the open string resource, Color.f
 * and FontWeight.i to TextKt.d and leaves the size argument at 0L. The homeText and
 * extractEKycZipText blocks pass TextUnitKt.d(16) in that position instead.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$DownloadEKycSuccessActivityKt$5 implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$DownloadEKycSuccessActivityKt$5 instance = new ComposableSingletons$DownloadEKycSuccessActivityKt$5();

    @Override
    public final Unit invoke(RowScope rowScope, Composer composer, Integer i) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((i & 81) == 16) {
            // Example: i = 16 lands here. i = 0 gives 0 & 81 = 0 and goes straight to the else
            // branch, which makes no cast.
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
            } else {
                // Repeated word for word in the else branch, so keep the two calls in step.
                TextKt.d(StringResources_androidKt.b(composer, R.string.open), null, Color.f, 0L, null, FontWeight.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074);
            }
        } else {
            TextKt.d(StringResources_androidKt.b(composer, R.string.open), null, Color.f, 0L, null, FontWeight.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$DownloadEKycSuccessActivityKt$5() {}
}
