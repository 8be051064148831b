/*
 * Supplies one shared Function3 that takes a LazyItemScope, a Composer and int flags. Unless it
 * calls V(), it emits a 12-unit spacer, then the R.string.older value through TextKt.d with the
 * same styling as the $1 item, then an 8-unit spacer. notificationLambda2 wraps its INSTANCE.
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

final class ComposableSingletons$NotificationHandleActivityKt$2 implements Function3 {
    public static final ComposableSingletons$NotificationHandleActivityKt$2 INSTANCE = new ComposableSingletons$NotificationHandleActivityKt$2();

    public ComposableSingletons$NotificationHandleActivityKt$2() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer2 = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Worked numbers: flags 81 give 81 & 81 = 81, which is not 16, so all three calls run
        // without consulting E().
        if ((intValue & 81) == 16 && ((GapComposer) composer2).E()) {
            GapComposer gapComposer = (GapComposer) composer2;
            gapComposer.V();
        } else {
            // This leading 12-unit spacer is the one layout difference from the $1 item, which
            // starts directly with its text.
            SpacerKt.a(composer2, SizeKt.f(Modifier.Companion.a, 12));
            // Matches the $1 call except for R.string.older, keeping the two headings styled
            // alike.
            TextKt.d(StringResources_androidKt.b(composer2, R.string.older), PaddingKt.k(Modifier.Companion.a, 10, 0.0f, 0.0f, 0.0f, 14), 0L, TextUnitKt.d(14), null, new FontWeight(700), FontFamilyKt.a(FontKt.a(R.font.notosans_regular, null, 14)), 0L, null, null, TextUnitKt.d(24), 0, false, 0, 0, null, composer2, 1597488, 48, 259884);
            // Ends with the same 8-unit spacer as $1, giving 12 units before the text and 8 after.
            SpacerKt.a(composer2, SizeKt.f(Modifier.Companion.a, 8));
        }
        return Unit.INSTANCE;
    }
}
