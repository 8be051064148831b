/*
 * Supplies the inside of the share-code download button as a Function3 over the row scope,
 * composer and change flags. The isLoading value fixed at construction chooses between a 24-size
 * ProgressIndicatorKt spinner in Color.f and the download_ekyc string drawn by TextKt at size 16
 * with FontWeight.i.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class DownloadEKycActivityKt$ShareCodeContent$3$3 implements Function3<RowScope, Composer, Integer, Unit> {
    /**
     * Set once per instance; shareCodeContent builds a new instance with its current isLoading
     * each time it runs its full body, so a new flag value arrives through a new object.
     */
    public final boolean isLoading;

    public DownloadEKycActivityKt$ShareCodeContent$3$3(boolean isLoading) {
        this.isLoading = isLoading;
    }

    // Button content: a progress spinner while loading, otherwise the download label.
    @Override
    public final Unit invoke(RowScope rowScope, Composer composer, Integer changed) {
        GapComposer skipComposer;
        // The composer is cast and E() is called only when changed & 0x51 equals 16. For example,
        // changed = 16 passes the mask, while changed = 17 gives 17 and goes straight to drawing.
        if ((changed.intValue() & 0x51) == 16 && (skipComposer = (GapComposer) composer).E()) {
            skipComposer.V();
        } else if (isLoading) {
            GapComposer contentComposer = (GapComposer) composer;
            contentComposer.b0(510984030);
            long white = Color.f;
            ProgressIndicatorKt.a(SizeKt.l(Modifier.Companion.a, 24), white, 2, 0L, 0, 0.0F, contentComposer, 438, 56);
            contentComposer.p(false);
        } else {
            GapComposer contentComposer = (GapComposer) composer;
            contentComposer.b0(511128397);
            // This branch passes two keys to b0, so it ends with two p(false) calls, one after the
            // string lookup and one after TextKt. The spinner branch uses one of each.
            contentComposer.b0(293588743);
            String label = StringResources_androidKt.b(contentComposer, R.string.download_ekyc);
            contentComposer.p(false);
            long fontSize = TextUnitKt.d(16);
            FontWeight weight = FontWeight.i;
            TextKt.d(label, null, Color.f, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, contentComposer, 1597824,
                    0, 262058);
            contentComposer.p(false);
        }
        return Unit.INSTANCE;
    }
}
