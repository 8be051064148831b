/*
 * Keeps the arguments of one CustomKeyboardKt.LetterRow call: a key string, an enabled flag, a
 * value-change callback, a modifier and a row spacing. It replays them under the Composer passed
 * as the first argument of invoke.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable implements Function2 {
    public final Modifier $modifier;
    public final Function1<String, Unit> $onValueChange;
    public final float $rowSpacing;
    public final int $$changed;
    public final int $$default;
    public final boolean $isEnabled;
    public final String $keys;

    /**
     * The enabled flag comes second and the spacing float comes after the modifier, ahead of the
     * two flag ints. $$default is passed through unchanged, while $$changed gets 1 ORed in.
     */
    public TextFieldComposable(String str, boolean z, Function1 function1, Modifier modifier, float f, int i, int i2) {
        this.$keys = str;
        this.$isEnabled = z;
        this.$onValueChange = function1;
        this.$modifier = modifier;
        this.$rowSpacing = f;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CustomKeyboardKt.LetterRow(this.$keys, this.$isEnabled, this.$onValueChange, this.$modifier, this.$rowSpacing, (Composer) obj, RecomposeScopeImplKt.a(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
