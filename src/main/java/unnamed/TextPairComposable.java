/*
 * Holds two strings and an int for a deferred composable call. On invoke, it passes them with the
 * supplied Composer to one of two row renderers, chosen by the stored kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import in.gov.valberio.pehchaan.home.ContactActivityKt;
import in.gov.valberio.pehchaan.onboarding.OnboardingManualActivityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders a pair of strings with an int. Kind 1 gives a contact row and kind 2 a manual step card.
 */
public final class TextPairComposable implements Function2 {
    /**
     * Only 1 and 2 are handled; any other value is accepted by the first constructor and fails
     * later in invoke.
     */
    public final int kind;
    public final String firstText;
    public final String secondText;
    public final int value;

    /**
     * The caller chooses the kind.
     */
    public TextPairComposable(int value, int i, int kind, String firstText, String secondText) {
        this.kind = kind;
        this.value = value;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * Fixes kind 2, so this form always renders a manual step card.
     */
    public TextPairComposable(int value, int i, String firstText, String secondText) {
        this.kind = 2;
        this.firstText = firstText;
        this.secondText = secondText;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p2 is unboxed in both branches, so it must be a non-null Integer even though its value
        // is ignored.
        switch (this.kind) {
            case 1:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                int contactFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                // The callee takes the int and flags first, the composer in the middle and the two
                // strings last, in their stored order.
                ContactActivityKt.simpleInfoRow(this.value, contactFlags, composer2, this.firstText, this.secondText);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                int manualFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                OnboardingManualActivityKt.StepCard(this.value, manualFlags, composer3, this.firstText, this.secondText);
                return Unit.INSTANCE;
            default:
                // A kind such as 0 or 3 reaches here and throws IllegalStateException naming the
                // kind.
                throw new IllegalStateException("no composable for kind " + this.kind);
        }
    }
}
