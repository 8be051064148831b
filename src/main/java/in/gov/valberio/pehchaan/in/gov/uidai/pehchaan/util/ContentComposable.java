/*
 * Replays a stored text-label key call under a Composer and picks CustomKeyboardKt.KeyLabel or
 * WideKeyLabel by the variant fixed at construction. Both targets get the same text, modifier,
 * colour, font weight value, click handler and flag value, so the variant alone decides which of
 * the two is drawn.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    /**
     * Variant 0 selects KeyLabel. Any other value, not only 1, selects WideKeyLabel.
     */
    public final int variant;
    public final long $contentColor;
    public final long $fontWeight;
    public final Modifier $modifier;
    public final Function0<Unit> $onClick;
    public final int $$changed;
    public final String $text;

    /**
     * The last int is the variant and is stored first. The int before it is $$changed, which gets
     * 1 ORed in when it is passed on.
     */
    public ContentComposable(String str, Modifier modifier, long j, long j2, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.$text = str;
        this.$modifier = modifier;
        this.$contentColor = j;
        this.$fontWeight = j2;
        this.$onClick = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                CustomKeyboardKt.KeyLabel(this.$text, this.$modifier, this.$contentColor, this.$fontWeight, this.$onClick, (Composer) obj, RecomposeScopeImplKt.a(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                CustomKeyboardKt.WideKeyLabel(this.$text, this.$modifier, this.$contentColor, this.$fontWeight, this.$onClick, (Composer) obj, RecomposeScopeImplKt.a(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
