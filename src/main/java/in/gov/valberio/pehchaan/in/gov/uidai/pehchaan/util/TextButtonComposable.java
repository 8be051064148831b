/*
 * Stores the text, modifier, background and border colours, click handler and two flag ints for
 * one CustomKeyboardKt.KeyButton call. It replays them on each invoke with the Composer taken from
 * the first argument.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextButtonComposable implements Function2 {
    public final long $backgroundColor;
    public final long $borderColor;
    public final Modifier $modifier;
    public final Function0<Unit> $onClick;
    public final int $$changed;
    public final int $$default;
    public final String $text;

    /**
     * Parameters arrive as text, modifier, background colour, border colour, click handler,
     * $$changed, $$default. The two colours are both longs, so swapping them would compile and
     * swap them silently.
     */
    public TextButtonComposable(String str, Modifier modifier, long j, long j2, Function0 function0, int i, int i2) {
        this.$text = str;
        this.$modifier = modifier;
        this.$backgroundColor = j;
        this.$borderColor = j2;
        this.$onClick = function0;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only $$changed gets 1 ORed in, and $$default is passed on as stored.
        CustomKeyboardKt.KeyButton(this.$text, this.$modifier, this.$backgroundColor, this.$borderColor, this.$onClick, (Composer) obj, RecomposeScopeImplKt.a(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
