/*
 * Captures the text, modifier, colour and click handler for one CustomKeyboardKt.SymbolKey call
 * and replays them each time invoke runs with a Composer.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class KeyButtonComposable implements Function2 {
    public final Modifier $modifier;
    public final Function0<Unit> $onClick;
    public final int $$changed;
    public final long $color;
    public final String $text;

    public KeyButtonComposable(String str, Modifier modifier, long j, Function0 function0, int i) {
        this.$text = str;
        this.$modifier = modifier;
        this.$color = j;
        this.$onClick = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CustomKeyboardKt.SymbolKey(this.$text, this.$modifier, this.$color, this.$onClick, (Composer) obj, RecomposeScopeImplKt.a(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
