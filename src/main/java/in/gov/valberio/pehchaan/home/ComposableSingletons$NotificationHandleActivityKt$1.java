/*
 * Supplies one shared Function3 that takes a LazyItemScope, a Composer and int flags. Unless it
 * calls V() on the composer, it passes the R.string.new_ value to TextKt.d with a PaddingKt.k
 * modifier starting at 10. The text call also gets 14 and 24 unit values, FontWeight(700) and the
 * notosans_regular font. It then adds an 8-unit SizeKt.f spacer through SpacerKt.a.
 * notificationLambda1 wraps its INSTANCE.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$NotificationHandleActivityKt$1 implements Function3 {
    public static final ComposableSingletons$NotificationHandleActivityKt$1 INSTANCE = new ComposableSingletons$NotificationHandleActivityKt$1();

    public ComposableSingletons$NotificationHandleActivityKt$1() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer2 = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Worked numbers: flags 16 give 16 & 81 = 16, and E() then decides whether V() is called.
        // Flags 0 give 0, so the text and spacer are produced.
        if ((intValue & 81) == 16 && ((GapComposer) composer2).E()) {
            GapComposer gapComposer = (GapComposer) composer2;
            gapComposer.V();
        } else {
            // PaddingKt.k gets 10, three 0.0f values and 14. The same styling arguments appear in
            // the $2 class, so changing one heading's style means editing both.
            TextKt.d(StringResources_androidKt.b(composer2, R.string.new_), PaddingKt.k(Modifier.Companion.a, 10, 0.0f, 0.0f, 0.0f, 14), 0L, TextUnitKt.d(14), null, new FontWeight(700), FontFamilyKt.a(FontKt.a(R.font.notosans_regular, null, 14)), 0L, null, null, TextUnitKt.d(24), 0, false, 0, 0, null, composer2, 1597488, 48, 259884);
            // Runs after TextKt.d, so the 8-unit spacer is emitted after the text in call order.
            SpacerKt.a(composer2, SizeKt.f(Modifier.Companion.a, 8));
        }
        return Unit.INSTANCE;
    }
}
