/*
 * Works as the single-text version of ScreenKindLambda: the stored text goes to one of three
 * composables chosen by kind. Those are MaskedIdText from the download success screen, or
 * ProfileTextItem or ProfileTextLabel from the profile screen.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {

    /**
     * 0 picks MaskedIdText and 1 picks ProfileTextItem; any other value, including negatives,
     * picks ProfileTextLabel.
     */
    public final int kind;

    public final String text;

    public ScreenLambda(String text, int i, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int i = this.kind;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        switch (i) {
            case 0:
                // Each branch derives its flags from its own constant through
                // RecomposeScopeImplKt.a.
                int changed = RecomposeScopeImplKt.a(7);
                AadhaarDownloadSuccessScreenKt.MaskedIdText(this.text, composer, changed);
                return Unit.INSTANCE;
            case 1:
                int changed2 = RecomposeScopeImplKt.a(1);
                ProfileScreenKt.ProfileTextItem(this.text, composer, changed2);
                return Unit.INSTANCE;
            default:
                int changed3 = RecomposeScopeImplKt.a(1);
                ProfileScreenKt.ProfileTextLabel(this.text, composer, changed3);
                return Unit.INSTANCE;
        }
    }
}
