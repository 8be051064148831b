/*
 * Step-two item for a lazy list: with isUnlockFlow set it shows the
 * enter_otp_from_aadhaar_linked_mobile prompt over vid_new2, and otherwise
 * select_sim_for_sms_verification over udai2. Either pair goes to StepCard under badge "2".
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

final class OnboardingManualActivityKt$ManualOnboardingScreen$3$1$1$3 implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public final boolean isUnlockFlow;

    public OnboardingManualActivityKt$ManualOnboardingScreen$3$1$1$3(boolean isUnlockFlow) {
        this.isUnlockFlow = isUnlockFlow;
    }

    @Override
    public final Unit invoke(LazyItemScope scope, Composer composer, Integer changed) {
        // changed = 16 is the one value that passes the 81 mask test and hands the decision to
        // E(). Values such as 0, 1 or 64 draw the card straight away.
        if ((changed.intValue() & 81) == 16 && ((GapComposer) composer).E()) {
            GapComposer gapComposer = (GapComposer) composer;
            gapComposer.V();
        } else {
            String label;
            if (this.isUnlockFlow) {
                GapComposer group = (GapComposer) composer;
                group.b0(-465875904);
                label = StringResources_androidKt.b(group, R.string.enter_otp_from_aadhaar_linked_mobile);
                group.p(false);
            } else {
                GapComposer group = (GapComposer) composer;
                group.b0(-465872101);
                label = StringResources_androidKt.b(group, R.string.select_sim_for_sms_verification);
                group.p(false);
            }

            // The same flag selects both the image and the label, so the picture and its prompt
            // always come from the same flow.
            OnboardingManualActivityKt.StepCard(this.isUnlockFlow ? R.drawable.vid_new2 : R.drawable.udai2, 0, composer, "2", label);
        }

        return Unit.INSTANCE;
    }
}
