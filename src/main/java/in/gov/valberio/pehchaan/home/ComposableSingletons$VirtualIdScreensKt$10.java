/*
 * Shows the done string as one bold text inside a row scope, with no state and no layout node of
 * its own.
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
import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Holds no fields besides INSTANCE, so the single instance can be shared.
 */
final class ComposableSingletons$VirtualIdScreensKt$10 implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$VirtualIdScreensKt$10 INSTANCE = new ComposableSingletons$VirtualIdScreensKt$10();

    @Override
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        // A null Integer makes unboxing throw NullPointerException before the text is emitted.
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        // Emission is skipped only when changed & 81 is 16 and E() returns true. For example,
        // changed 0 gives 0 and always emits.
        if ((changed & 81) == 16 && ((GapComposer) composer).E()) {
            ((GapComposer) composer).V();
        } else {
            // The text uses size 18, FontWeight.j and the notosans_bold family, which is larger
            // than the 16 used for the continue label. Color.f is the same colour that label uses.
            TextKt.d(StringResources_androidKt.b(composer, R.string.done), null, Color.f, TextUnitKt.d(18), null, FontWeight.j, FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14)), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 261930);
        }
    }
}
