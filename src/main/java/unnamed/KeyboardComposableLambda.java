/*
 * Restart lambda shared by two composables and chosen by kind. The first constructor sets kind 0,
 * which makes invoke redraw AadhaarComposablesKt.AadhaarButton; the second sets kind 1, which
 * makes it redraw CustomKeyboardKt.CustomKeyboard. Both paths OR 1 into the stored changed mask
 * and pass it through updateChangedFlags before the call. The fields items and onValueSelected
 * hold different types per kind, so they are typed Object and cast back in invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util.CustomKeyboardKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KeyboardComposableLambda implements Function2 {
    public final int kind;

    public final String text;

    public final boolean flag;

    public final Object items;

    public final Object onValueSelected;

    public final int changedFlags;

    /**
     * Kind 0: the Function0 parameter is stored in items and the Modifier in onValueSelected,
     * matching the casts in case 0.
     */
    public KeyboardComposableLambda(int changedFlags, Modifier modifier,
                                    String text, Function0 items, boolean flag) {
        this.kind = 0;
        this.text = text;
        this.flag = flag;
        this.items = items;
        this.onValueSelected = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 1: items holds the key list and onValueSelected the Function1 that CustomKeyboard
     * receives.
     */
    public KeyboardComposableLambda(List items, boolean flag,
                                    String text, Function1 onValueSelected,
                                    int changedFlags) {
        this.kind = 1;
        this.items = items;
        this.flag = flag;
        this.text = text;
        this.onValueSelected = onValueSelected;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o1;
                Integer num = (Integer) o2;
                num.intValue();
                int j = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Function0 items = (Function0) this.items;
                Modifier modifier = (Modifier) this.onValueSelected;
                AadhaarComposablesKt.AadhaarButton(text, flag, items,
                        modifier, composer, j);
                return Unit.INSTANCE;
            }
            // Covers kind 1; both constructors set only 0 or 1, so no other value reaches here.
            default: {
                Composer composer1 = (Composer) o1;
                Integer num1 = (Integer) o2;
                num1.intValue();
                int n3 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                CustomKeyboardKt.CustomKeyboard((List) this.items,
                        flag, text, (Function1) onValueSelected,
                        composer1, n3);
                return Unit.INSTANCE;
            }
        }
    }
}
