/*
 * Shared lambda taking a composer and change flags that passes the ic_arrow_left painter and the
 * R.string.previous text to IconKt.a; the right-arrow lambda differs only in those two resources.
 */
package in.gov.valberio.pehchaan.onboarding;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$OnboardingScreenKt$2
        implements Function2 {
    public static final ComposableSingletons$OnboardingScreenKt$2 INSTANCE =
            new ComposableSingletons$OnboardingScreenKt$2();

    public ComposableSingletons$OnboardingScreenKt$2() {}

    @Override
    public final Unit invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // V() is called alone only when changed & 11 equals 2 and E() returns true. For example,
        // changed 2 depends on E(), while 0 or 3 always reach IconKt.a.
        if ((changed & 11) != 2 || !((GapComposer) composer).E()) {
            IconKt.a(
                    PainterResources_androidKt.a(R.drawable.ic_arrow_left, 0, composer),
                    StringResources_androidKt.b((Composer) composer, R.string.previous),
                    null,
                    0L,
                    composer,
                    8,
                    12);
        } else {
            ((GapComposer) composer).V();
        }
        return Unit.INSTANCE;
    }
}
