/*
 * Supplies the fixed content of a text button row as one shared object. The boxed invoke unboxes
 * the flags and calls the int overload. That overload either takes the composer's skip path or
 * passes TextKt.d the confirm string resource, size 18, bold weight and the notosans_bold font
 * family.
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

final class ComposableSingletons$VirtualIdScreensKt$7 implements Function3<RowScope, Composer, Integer, Unit> {
    /**
     * One static instance is created when the class loads, and every reference uses that same
     * object.
     */
    public static final ComposableSingletons$VirtualIdScreensKt$7 INSTANCE = new ComposableSingletons$VirtualIdScreensKt$7();

    public ComposableSingletons$VirtualIdScreensKt$7() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        // A null Integer would throw NullPointerException here, because intValue is called on it
        // directly.
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope TextButton, Composer composer, int i) {
        // The skip path needs two things: the masked flags equal 16, and E() returns true. For i =
        // 16, 16 & 81 is 16, so E() is consulted. For i = 17, 17 & 81 is 17, so the label is
        // always passed on.
        if ((i & 81) == 16 && ((GapComposer) composer).E()) {
            ((GapComposer) composer).V();
        } else {
            TextKt.d(StringResources_androidKt.b(composer, R.string.confirm), null, Color.f, TextUnitKt.d(18), null, FontWeight.j, FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14)), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 261930);
        }
    }
}
