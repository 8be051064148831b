/*
 * Composes one element of TermsAndConditionsScreen per instance, keyed by kind. Kind 0 draws a
 * bullet item showing the stored text, and any other kind draws a logo image given the same text.
 * Both paths pass the screen the Composer from p1 and fixed flags from updateChangedFlags(49).
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TermsScreenComposable implements Function2 {
    public final TermsAndConditionsScreen screen;
    public final String text;
    /** Selects which element {@link #invoke} composes. */
    public final int kind;

    /**
     * The third argument is ignored, and i2 becomes the kind.
     */
    public TermsScreenComposable(TermsAndConditionsScreen termsAndConditionsScreen, String str, int i, int i2) {
        this.kind = i2;
        this.screen = termsAndConditionsScreen;
        this.text = str;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        // p1 is cast once before the switch because both branches need the Composer, and the flags
        // value in p2 is only unboxed.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (i) {
            case 0:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(49);
                this.screen.bulletItem(this.text, composer, flags2);
                break;
            default:
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(49);
                this.screen.logoImage(this.text, composer, flags3);
                break;
        }
        return Unit.INSTANCE;
    }
}
