/*
 * Recomposition callback that redraws either one onboarding intro page or an activity's splash
 * content, depending on the variant.
 */
package in.gov.valberio.pehchaan.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntroComposableContent implements Function2 {
    public final Object target;
    public final int variant;

    public IntroComposableContent(Object target, int changed, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.target;
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Variant 0 needs target to be an IntroData and passes flags from updateChangedFlags(1);
        // any other variant needs a SplashActivity and uses updateChangedFlags(9). The incoming
        // int is unboxed and ignored.
        switch (i) {
            case 0:
                int a = RecomposeScopeImplKt.updateChangedFlags(1);
                OnboardingScreenKt.IntroPage((IntroData) obj3, composer, a);
                return unit;
            default:
                int i2 = SplashActivity.DEFAULT_RESULT;
                int a2 = RecomposeScopeImplKt.updateChangedFlags(9);
                ((SplashActivity) obj3).SplashContent(composer, a2);
                return unit;
        }
    }
}
