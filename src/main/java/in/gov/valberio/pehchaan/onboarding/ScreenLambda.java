/*
 * A single Function2 that restarts one of three composables, chosen by kind, each with the stored
 * modifier. 0 selects CelebratoryScreenKt.FlowersAnimation, 1 selects
 * OnboardingScreenKt.FlowersAnimation, and any other value selects SplashComposableKt.FooterText.
 */
package in.gov.valberio.pehchaan.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    /**
     * kind is fixed at construction, and any value other than 0 or 1, negatives included, falls to
     * the footer case.
     */
    public final int kind;
    public final Modifier modifier;

    public ScreenLambda(Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    // Restarts the composable selected by kind
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0: {
                // The two animation cases give updateChangedFlags the constant 7, and the footer
                // case gives it 1.
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                CelebratoryScreenKt.FlowersAnimation(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                OnboardingScreenKt.FlowersAnimation(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SplashComposableKt.FooterText(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
