/*
 * Row-scoped lambda body that either calls V() on the composer or passes the preview string,
 * Color.f, TextUnitKt.d(16) and FontStyle.boldFamily to TextKt.d. It matches the
 * continue_to_upload_document lambda in every argument except the string resource. Its instance is
 * registered as composableLambda14.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.utility.fonts.FontStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$HofAddressUpdateKt$6 implements Function3 {
    public static final ComposableSingletons$HofAddressUpdateKt$6 previewText = new ComposableSingletons$HofAddressUpdateKt$6();

    public ComposableSingletons$HofAddressUpdateKt$6() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope OutlinedButton = (RowScope) obj;
        Composer $composer = (Composer) obj2;
        int $changed = ((Number) obj3).intValue();
        // Only $changed and E() decide the branch. For example, $changed = 0x50 masks with 0x51 to
        // 80, not 16, so the text is passed on.
        if (($changed & 0x51) == 16 && ((GapComposer) $composer).E()) {
            ((GapComposer) $composer).V();
        } else {
            // The trailing 24960 and 261994 match the continue_to_upload_document call, because
            // the argument list is identical apart from the resource id.
            TextKt.d(StringResources_androidKt.b($composer, R.string.preview), null, Color.f, TextUnitKt.d(16), null, null, FontStyle.boldFamily, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 261994);
        }
        return Unit.INSTANCE;
    }
}
