/*
 * Top-bar slot content for the manual onboarding scaffold: it either calls V() on the composer or
 * draws AadhaarTopBar with the captured screenState and default values for its other arguments.
 */
package in.gov.valberio.pehchaan.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.AadhaarComposablesKt;

final class OnboardingManualActivityKt$ManualOnboardingScreen$1 implements Function2<Composer, Integer, Unit> {
    public final OnboardingActionSupplier screenState;

    public OnboardingManualActivityKt$ManualOnboardingScreen$1(OnboardingActionSupplier screenState) {
        this.screenState = screenState;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Mask 11 keeps bits 0, 1 and 3. With changed = 2 the result is 2, so E() makes the
        // choice. With changed = 3 the result is 3, so the top bar is always drawn.
        if ((changed.intValue() & 11) == 2 && ((GapComposer) composer).E()) {
            GapComposer gapComposer = (GapComposer) composer;
            gapComposer.V();
        } else {
            AadhaarComposablesKt.AadhaarTopBar(this.screenState, null, null, null, composer, 0, 14);
        }
        return Unit.INSTANCE;
    }
}
