/*
 * Bottom-bar slot content for the manual onboarding scaffold: it draws a single-button bar through
 * bottomBarSingle. The button label depends on the captured unlock mode, and its action is the
 * captured onContinue. The changed-flag test matches the top-bar slot: V() is called only when the
 * masked flags equal 2 and E() returns true.
 */
package in.gov.valberio.pehchaan.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.components.AadhaarBottomBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class OnboardingManualActivityKt$ManualOnboardingScreen$2 implements Function2<Composer, Integer, Unit> {
    public final String unlockMode;
    public final SplashUpdateAction onContinue;

    public OnboardingManualActivityKt$ManualOnboardingScreen$2(String unlockMode, SplashUpdateAction onContinue) {
        this.unlockMode = unlockMode;
        this.onContinue = onContinue;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        if ((changed.intValue() & 11) == 2 && ((GapComposer) composer).E()) {
            GapComposer gapComposer = (GapComposer) composer;
            gapComposer.V();
        } else {
            String buttonLabel;
            // This is an exact, case-sensitive match. Only "unlock" picks the enter_your_vid
            // string, and any other value, such as "Unlock", picks the Aadhaar number string. A
            // null unlockMode throws NullPointerException here.
            if (this.unlockMode.equals("unlock")) {
                GapComposer group = (GapComposer) composer;
                group.b0(1241694221);
                buttonLabel = StringResources_androidKt.b(group, R.string.enter_your_vid);
                group.p(false);
            } else {
                GapComposer group = (GapComposer) composer;
                group.b0(1241697080);
                buttonLabel = StringResources_androidKt.b(group, R.string.enter_your_aadhaar_number);
                group.p(false);
            }
            AadhaarBottomBarKt.bottomBarSingle(buttonLabel, this.onContinue, null, false, composer, 0, 28);
        }
        return Unit.INSTANCE;
    }
}
