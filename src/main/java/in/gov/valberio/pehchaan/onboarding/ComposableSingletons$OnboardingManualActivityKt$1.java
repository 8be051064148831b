/*
 * Holds one shared lambda, taking a lazy-item scope, a composer and an int of change flags, that
 * hands SizeKt.f(Modifier.Companion.a, 8) to SpacerKt.a.
 */
package in.gov.valberio.pehchaan.onboarding;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$OnboardingManualActivityKt$1
        implements Function3 {
    public static final ComposableSingletons$OnboardingManualActivityKt$1 INSTANCE =
            new ComposableSingletons$OnboardingManualActivityKt$1();

    public ComposableSingletons$OnboardingManualActivityKt$1() {}

    @Override
    public final Unit invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope item = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // V() runs instead only when changed & 81 equals 16 and E() returns true. For example,
        // changed 16 depends on E(), while 0 or 17 always reach SpacerKt.a.
        if ((changed & 81) != 16 || !((GapComposer) composer).E()) {
            SpacerKt.a(composer, SizeKt.f(Modifier.Companion.a, 8));
        } else {
            ((GapComposer) composer).V();
        }
        return Unit.INSTANCE;
    }
}
