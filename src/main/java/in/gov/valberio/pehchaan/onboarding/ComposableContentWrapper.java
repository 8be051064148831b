/*
 * Adapts two composable screens to the Compose Function2 shape of a Composer plus an int, picking
 * the screen by the variant fixed at construction. The int argument is unboxed but not otherwise
 * used; the flags passed on come from updateChangedFlags(7) instead.
 */
package in.gov.valberio.pehchaan.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper implements Function2 {
    public final Object argument;
    public final Function0 content;
    public final int variant;

    public ComposableContentWrapper(Function0 content, Object argument, int changed, int variant) {
        this.variant = variant;
        this.content = content;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Variant 0 calls WelcomeScreen and every other value calls AadharLoadingScreen, so
        // content and argument must hold the types cast in that branch or invoke throws
        // ClassCastException.
        switch (i) {
            case 0:
                int a = RecomposeScopeImplKt.updateChangedFlags(7);
                OnboardingScreenKt.WelcomeScreen(this.content, (Function0) this.argument, composer, a);
                return Unit.INSTANCE;
            default:
                Unit unit = Unit.INSTANCE;
                int a2 = RecomposeScopeImplKt.updateChangedFlags(7);
                SplashComposableKt.AadharLoadingScreen((ConfigProvider) this.content, (Modifier) this.argument, composer, a2);
                return unit;
        }
    }
}
