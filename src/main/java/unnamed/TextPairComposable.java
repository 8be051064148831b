package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import in.gov.valberio.pehchaan.home.ContactActivityKt;
import in.gov.valberio.pehchaan.onboarding.OnboardingManualActivityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders a pair of strings with an int. Kind 0 gives title and subtitle, kind 1 a contact row,
 * and any other kind a manual page.
 */
public final class TextPairComposable implements Function2 {
    public final int kind;
    public final String firstText;
    public final String secondText;
    public final int value;

    /**
     * The caller chooses the kind; values other than 0 and 1 render a manual page.
     */
    public TextPairComposable(int value, int i, int kind, String firstText, String secondText) {
        this.kind = kind;
        this.value = value;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * Fixes kind 2, so this form always renders a manual page.
     */
    public TextPairComposable(int value, int i, String firstText, String secondText) {
        this.kind = 2;
        this.firstText = firstText;
        this.secondText = secondText;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int textFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Each callee takes the int, flags and composer before the two strings, and p2 is
                // unboxed but not used.
                AadhaarComposablesKt.TitleSubtitleText(this.value, textFlags, composer, this.firstText, this.secondText);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                int contactFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                ContactActivityKt.ContactRow(this.value, contactFlags, composer2, this.firstText, this.secondText);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                int manualFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                OnboardingManualActivityKt.ManualPage(this.value, manualFlags, composer3, this.firstText, this.secondText);
                return Unit.INSTANCE;
        }
    }
}
