/*
 * Shared lambda taking a composer and change flags that passes the ic_arrow_right painter and the
 * R.string.next text to IconKt.a, with the same trailing 8 and 12 as the left-arrow lambda.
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

final class ComposableSingletons$OnboardingScreenKt$3
        implements Function2 {
    public static final ComposableSingletons$OnboardingScreenKt$3 INSTANCE =
            new ComposableSingletons$OnboardingScreenKt$3();

    public ComposableSingletons$OnboardingScreenKt$3() {}

    @Override
    public final Unit invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Same test as the left arrow: for changed 10, 10 & 11 is 10, not 2, so the icon is built
        // whatever E() returns.
        if ((changed & 11) != 2 || !((GapComposer) composer).E()) {
            IconKt.a(
                    PainterResources_androidKt.a(R.drawable.ic_arrow_right, 0, composer),
                    StringResources_androidKt.b((Composer) composer, R.string.next),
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
