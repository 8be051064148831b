/*
 * Body slot of the manual onboarding scaffold: it emits one lazy list over the screenBackground
 * colour, inset by the scaffold's padding values. Its content padding is 24 horizontally and 16
 * vertically, with 20 between items. The list's content function is kept in the composer through
 * P() and m0, and it is reused until the mode string changes.
 */
package in.gov.valberio.pehchaan.onboarding;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;

import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

final class OnboardingManualActivityKt$ManualOnboardingScreen$3 implements Function3<PaddingValues, Composer, Integer, Unit> {
    /**
     * Despite its name, this holds the unlock mode string that ManualOnboardingScreen passes in.
     */
    public final String title;

    public OnboardingManualActivityKt$ManualOnboardingScreen$3(String title) {
        this.title = title;
    }

    @Override
    public final Unit invoke(PaddingValues values, Composer composer, Integer changed) {
        int flags = changed.intValue();
        // When the caller set no bit of the values slot (mask 14), the lambda fills that slot
        // itself: 4 if f(values) is true, and 2 otherwise.
        if ((flags & 14) == 0) {
            boolean valuesChanged = ((GapComposer) composer).f(values);
            flags = flags | (valuesChanged ? 4 : 2);
        }

        // Mask 91 keeps bits 0, 1, 3, 4 and 6, and 18 is 16 | 2. Caller flags of 16 plus 2 from
        // above give 18 and reach E(). Caller flags of 16 plus 4 give 16 after masking, so the
        // list is drawn.
        if ((flags & 91) == 18 && ((GapComposer) composer).E()) {
            GapComposer gapComposer = (GapComposer) composer;
            gapComposer.V();
        } else {
            Modifier background = BackgroundKt.b(SizeKt.c, AadhaarColors.screenBackground, RectangleShapeKt.a);
            Modifier modifier = PaddingKt.f(background, values);
            float horizontal = 24;
            float vertical = 16;
            PaddingValues contentPadding = new PaddingValuesImpl(horizontal, vertical, horizontal, vertical);
            Arrangement.SpacedAligned spacing = Arrangement.g(20);
            GapComposer group = (GapComposer) composer;
            group.b0(1241717274);
            String mode = this.title;
            boolean modeChanged = group.f(mode);
            Object remembered = group.P();
            Object content;
            // Rebuild the list content only when the mode changes
            if (modeChanged || remembered == Composer.Companion.a) {
                OnboardingEventHandler handler = new OnboardingEventHandler(mode, 0);
                group.m0(handler);
                content = handler;
            } else {
                content = remembered;
            }

            Function1 listContent = (Function1) content;
            group.p(false);
            LazyDslKt.a(modifier, null, contentPadding, spacing, null, null, false, null, listContent, group, 24960, 490);
        }

        return Unit.INSTANCE;
    }
}
