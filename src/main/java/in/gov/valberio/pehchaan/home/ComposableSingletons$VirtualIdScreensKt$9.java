/*
 * Has the same shape as the confirm label body but carries the home string. A shared singleton
 * takes a row scope, a composer and change flags. It either takes the composer's skip path or
 * hands R.string.home to TextKt.d, at size 18 with bold weight and the notosans_bold family.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$VirtualIdScreensKt$9 implements Function3<RowScope, Composer, Integer, Unit> {
    /**
     * Created once at class load; references to this body all share this instance.
     */
    public static final ComposableSingletons$VirtualIdScreensKt$9 INSTANCE = new ComposableSingletons$VirtualIdScreensKt$9();

    public ComposableSingletons$VirtualIdScreensKt$9() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        // Unboxing fails with NullPointerException if the flags Integer is null.
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope TextButton, Composer composer, int i) {
        // Example: flags of 16 give 16 & 81 = 16, so E() is checked. Flags of 80 give 80 & 81 =
        // 80, so the home label is produced whatever E() returns.
        if ((i & 81) == 16 && ((GapComposer) composer).E()) {
            ((GapComposer) composer).V();
        } else {
            // The font family is built from a single bold font resource on each pass, and the
            // string resource is looked up through the composer.
            TextKt.d(StringResources_androidKt.b(composer, R.string.home), null, Color.f, TextUnitKt.d(18), null, FontWeight.j, FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14)), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 261930);
        }
    }
}
