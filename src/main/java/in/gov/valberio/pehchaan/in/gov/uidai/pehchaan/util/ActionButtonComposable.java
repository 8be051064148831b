/*
 * Holds the arguments of one CustomKeyboardKt.LongPressDeleteKey call so that it can be run later
 * as a two-argument function with a Composer. The constructor sets the fields once, and invoke
 * passes them unchanged each time. Every invocation therefore draws the key with the same
 * modifier, colours and click handler.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonComposable implements Function2 {
    public final Modifier $modifier;
    public final Function0<Unit> $onClick;
    public final int $$changed;
    public final int $$default;
    public final long $backgroundColor;
    public final long $contentColor;

    /**
     * Arguments arrive as modifier, background colour, content colour, click handler, then the two
     * flag ints. This order differs from the field order, and both colours are longs, so swapping
     * them would still compile.
     */
    public ActionButtonComposable(Modifier modifier, long j, long j2, Function0 function0, int i, int i2) {
        this.$modifier = modifier;
        this.$backgroundColor = j;
        this.$contentColor = j2;
        this.$onClick = function0;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used, cast to Composer. The second is never read, and
        // $$default is passed through as stored.
        CustomKeyboardKt.LongPressDeleteKey(this.$modifier, this.$backgroundColor, this.$contentColor, this.$onClick, (Composer) obj, RecomposeScopeImplKt.a(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
