/*
 * Composable content lambda, a Function2 of a Composer and an Integer, that renders one
 * text-plus-click widget. Index 0 draws ProfileScreenKt.ProfileActionButton, and any other index
 * draws CustomKeyboardKt.SuggestionChip; each gets the stored text and onClick.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util.CustomKeyboardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileKeyboardContent implements Function2 {
    public final int index;
    public final String text;
    public final Function0 onClick;

    public ProfileKeyboardContent(int changed, int index, String text, Function0 onClick) {
        this.index = index;
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ProfileScreenKt.ProfileActionButton(this.text, this.onClick, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                CustomKeyboardKt.SuggestionChip(this.text, this.onClick, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
