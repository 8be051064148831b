/*
 * Recomposition callback that redraws OnboardingScreen with three OnboardingLauncher actions, a
 * label and an OnboardingEventHandler, all captured at construction.
 */
package in.gov.valberio.pehchaan.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnboardingSectionContent implements Function2 {
    /**
     * The three actions and onClick go to OnboardingScreen in this fixed order, so swapping
     * constructor arguments swaps what OnboardingScreen receives in each slot.
     */
    public final OnboardingLauncher firstAction;
    public final String label;
    public final OnboardingEventHandler onClick;
    public final OnboardingLauncher secondAction;
    public final OnboardingLauncher thirdAction;
    public final int variant;

    public OnboardingSectionContent(OnboardingLauncher firstAction, OnboardingLauncher secondAction,
            OnboardingLauncher thirdAction, String label, OnboardingEventHandler onClick, int changed, int variant) {
        this.variant = variant;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int a;
        // Both branches unbox the int, take flags from updateChangedFlags(1) and make the same
        // OnboardingScreen call, so the variant value does not change the result.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                a = RecomposeScopeImplKt.updateChangedFlags(1);
                OnboardingScreenKt.OnboardingScreen(this.firstAction, this.secondAction, this.thirdAction, this.label, this.onClick, composer, a);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                a = RecomposeScopeImplKt.updateChangedFlags(1);
                OnboardingScreenKt.OnboardingScreen(this.firstAction, this.secondAction, this.thirdAction, this.label, this.onClick, composer2, a);
                return Unit.INSTANCE;
        }
    }
}
