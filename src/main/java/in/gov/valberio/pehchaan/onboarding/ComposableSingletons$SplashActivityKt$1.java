/*
 * Shared row-scoped lambda that passes the literal "Update App" to TextKt.d with Color.f,
 * TextUnitKt.d(16) and FontWeight.i. Because the label is fixed text rather than a string
 * resource, it stays the same whatever language is stored.
 */
package in.gov.valberio.pehchaan.onboarding;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$SplashActivityKt$1
        implements Function3 {
    public static final ComposableSingletons$SplashActivityKt$1 INSTANCE =
            new ComposableSingletons$SplashActivityKt$1();

    public ComposableSingletons$SplashActivityKt$1() {}

    @Override
    public final Unit invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // V() replaces the text only when changed & 81 equals 16 and E() returns true; for changed
        // 80, 80 & 81 is 80, so the text is always built.
        if ((changed & 81) != 16 || !((GapComposer) composer).E()) {
            TextKt.d(
                    "Update App",
                    null,
                    Color.f,
                    TextUnitKt.d(16),
                    null,
                    FontWeight.i,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    1597830,
                    0,
                    262058);
        } else {
            ((GapComposer) composer).V();
        }
        return Unit.INSTANCE;
    }
}
