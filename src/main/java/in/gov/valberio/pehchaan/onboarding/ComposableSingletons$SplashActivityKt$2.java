package in.gov.valberio.pehchaan.onboarding;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$SplashActivityKt$2
        implements Function3 {
    public static final ComposableSingletons$SplashActivityKt$2 INSTANCE =
            new ComposableSingletons$SplashActivityKt$2();

    public ComposableSingletons$SplashActivityKt$2() {}

    @Override
    public final Unit invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Same test as the update label: changed 16 depends on E(), while changed 17 gives 17 & 81
        // = 17 and always builds the text.
        if ((changed & 81) != 16 || !((GapComposer) composer).E()) {
            TextKt.d(
                    "I'll do it later",
                    null,
                    0L,
                    TextUnitKt.d(16),
                    null,
                    FontWeight.h,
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
                    1597446,
                    0,
                    262062);
        } else {
            ((GapComposer) composer).V();
        }
        return Unit.INSTANCE;
    }
}
