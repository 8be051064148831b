/*
 * Heading item for a lazy list: it loads the unlock_aadhaar_in_just_3_steps or
 * register_with_just_3_steps string according to isUnlockFlow, then draws it with TextKt.d. The
 * text style is a copy of the g style from MaterialTheme.b(composer), with a fixed ARGB colour and
 * FontWeight.j, so the other typography settings still follow the theme.
 */
package in.gov.valberio.pehchaan.onboarding;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class OnboardingManualActivityKt$ManualOnboardingScreen$3$1$1$1 implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public final boolean isUnlockFlow;

    public OnboardingManualActivityKt$ManualOnboardingScreen$3$1$1$1(boolean isUnlockFlow) {
        this.isUnlockFlow = isUnlockFlow;
    }

    @Override
    public final Unit invoke(LazyItemScope scope, Composer composer, Integer changed) {
        // Mask 81 keeps bits 0, 4 and 6, so only a masked value of exactly 16 reaches E(). For
        // example, changed = 16 gives 16, while 17 or 80 stay 17 or 80 and the title is drawn.
        if ((changed.intValue() & 81) == 16 && ((GapComposer) composer).E()) {
            GapComposer gapComposer = (GapComposer) composer;
            gapComposer.V();
        } else {
            String title;
            // Each branch brackets its string lookup between b0, with a key of its own, and
            // p(false). That pairing stays balanced whichever way the flag goes.
            if (this.isUnlockFlow) {
                GapComposer group = (GapComposer) composer;
                group.b0(-465915398);
                title = StringResources_androidKt.b(group, R.string.unlock_aadhaar_in_just_3_steps);
                group.p(false);
            } else {
                GapComposer group = (GapComposer) composer;
                group.b0(-465912042);
                title = StringResources_androidKt.b(group, R.string.register_with_just_3_steps);
                group.p(false);
            }

            TextStyle baseStyle = MaterialTheme.b(composer).g;
            FontWeight weight = FontWeight.j;
            TextKt.d(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyle.a(baseStyle, ColorKt.c(4280098075L), 0L, weight, null, 0L, 0L, null, null, 16777210), composer, 0, 0, 131070);
        }

        return Unit.INSTANCE;
    }
}
