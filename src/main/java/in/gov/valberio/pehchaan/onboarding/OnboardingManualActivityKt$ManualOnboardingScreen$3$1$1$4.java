/*
 * Step-three item for a lazy list, built like steps one and two: it uses
 * authenticate_yourself_with_face_scan with vid_new3 when isUnlockFlow is true, and
 * verify_presence_with_face_scan with udai3 when it is false. StepCard draws either pair with
 * badge "3".
 */
package in.gov.valberio.pehchaan.onboarding;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class OnboardingManualActivityKt$ManualOnboardingScreen$3$1$1$4 implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public final boolean isUnlockFlow;

    public OnboardingManualActivityKt$ManualOnboardingScreen$3$1$1$4(boolean isUnlockFlow) {
        this.isUnlockFlow = isUnlockFlow;
    }

    @Override
    public final Unit invoke(LazyItemScope scope, Composer composer, Integer changed) {
        if ((changed.intValue() & 81) == 16 && ((GapComposer) composer).E()) {
            GapComposer gapComposer = (GapComposer) composer;
            gapComposer.V();
        } else {
            String label;
            // Each branch has its own group key, for example -465855584 here against -465851782 in
            // the else branch. Each b0 is closed by p(false) before StepCard runs.
            if (this.isUnlockFlow) {
                GapComposer group = (GapComposer) composer;
                group.b0(-465855584);
                label = StringResources_androidKt.b(group, R.string.authenticate_yourself_with_face_scan);
                group.p(false);
            } else {
                GapComposer group = (GapComposer) composer;
                group.b0(-465851782);
                label = StringResources_androidKt.b(group, R.string.verify_presence_with_face_scan);
                group.p(false);
            }

            // The badge text is the literal "3" and is not derived from the item's list position,
            // so it does not follow the order in which items are listed.
            OnboardingManualActivityKt.StepCard(this.isUnlockFlow ? R.drawable.vid_new3 : R.drawable.udai3, 0, composer, "3", label);
        }

        return Unit.INSTANCE;
    }
}
