/*
 * Compose content for the manual onboarding screen. Unless the skip check passes, it binds a
 * proceed action and a SplashUpdateAction to the owning activity and flow type, then renders
 * ManualOnboardingScreen with them.
 */
package in.gov.valberio.pehchaan.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ManualOnboardingContent implements Function2 {
    public final String flowType;
    public final OnboardingManualActivity activity;

    public ManualOnboardingContent(String flow, OnboardingManualActivity manual) {
        this.flowType = flow;
        this.activity = manual;
    }

    @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // The changed flags are masked with 11, and a result of 2 together with E() returning
            // true calls V() instead of building the screen.
            if ((((Number) obj2).intValue() & 11) == 2 && ((GapComposer) composer).E()) {
                ((GapComposer) composer).V();
            } else {
                OnboardingManualActivity currentActivity = this.activity;
                // Index 0 selects which action this OnboardingActionSupplier runs for the
                // activity. SplashUpdateAction uses index 1 in the same way.
                OnboardingActionSupplier onProceed = new OnboardingActionSupplier(currentActivity, 0);
                String currentFlow = this.flowType;
                // The flow type is passed both to the screen and to the update action, so both see
                // the same value.
                OnboardingManualActivityKt.ManualOnboardingScreen(currentFlow, onProceed, new SplashUpdateAction(currentActivity, currentFlow, 1), composer, 0);
            }
            return Unit.INSTANCE;
        }
}
