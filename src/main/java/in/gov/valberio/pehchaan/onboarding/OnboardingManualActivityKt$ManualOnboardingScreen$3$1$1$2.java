/*
 * Step-one item for a lazy list: isUnlockFlow picks both the prompt (enter_your_virtual_id or
 * enter_your_aadhaar_number1) and the picture (vid_new1 or udai1), and StepCard draws them with
 * badge text "1".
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

final class OnboardingManualActivityKt$ManualOnboardingScreen$3$1$1$2 implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public final boolean isUnlockFlow;

    public OnboardingManualActivityKt$ManualOnboardingScreen$3$1$1$2(boolean isUnlockFlow) {
        this.isUnlockFlow = isUnlockFlow;
    }

    @Override
    public final Unit invoke(LazyItemScope scope, Composer composer, Integer changed) {
        // This is the same mask test as the heading item: only changed & 81 == 16 leads on to E()
        // and possibly V(), and any other combination draws the card.
        if ((changed.intValue() & 81) == 16 && ((GapComposer) composer).E()) {
            GapComposer gapComposer = (GapComposer) composer;
            gapComposer.V();
        } else {
            String label;
            if (this.isUnlockFlow) {
                GapComposer group = (GapComposer) composer;
                group.b0(-465895599);
                label = StringResources_androidKt.b(group, R.string.enter_your_virtual_id);
                group.p(false);
            } else {
                GapComposer group = (GapComposer) composer;
                group.b0(-465892266);
                label = StringResources_androidKt.b(group, R.string.enter_your_aadhaar_number1);
                group.p(false);
            }

            // StepCard takes imageRes first and the two strings last. The 0 in second place adds
            // no change bits, so StepCard's own checks on the three values set its flags.
            OnboardingManualActivityKt.StepCard(this.isUnlockFlow ? R.drawable.vid_new1 : R.drawable.udai1, 0, composer, "1", label);
        }

        return Unit.INSTANCE;
    }
}
