/*
 * Captures one AadhaarText call (text, size, weight, colours, modifier, alignment, line limits,
 * style and both masks) and replays it when Compose restarts the scope. invoke unboxes the Integer
 * argument and discards it, sets bit 0 of the changed mask and passes the result through
 * updateChangedFlags. It then calls AadhaarComposablesKt.AadhaarText with every stored value in
 * constructor order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposableLambda implements Function2 {
    public final String text;

    /**
     * Kept as a raw long, like color and backgroundColor, and handed to AadhaarText without
     * conversion.
     */
    public final long fontSize;

    public final FontWeight fontWeight;

    public final long color;

    public final long backgroundColor;

    public final Modifier modifier;

    public final TextAlign textAlign;

    public final int maxLines;

    public final int minLines;

    public final TextStyle textStyle;

    public final int changedFlags;

    /**
     * Sent to AadhaarText as is on every replay; only the changed mask is adjusted.
     */
    public final int defaultFlags;

    public TextComposableLambda(String text, long fontSize, FontWeight fontWeight,
                                long color, long backgroundColor, Modifier modifier, TextAlign textAlign, int maxLines,
                                int minLines, TextStyle textStyle, int changedFlags, int defaultFlags) {
        this.text = text;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.modifier = modifier;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        Integer num = (Integer) o2;
        num.intValue();

        // For example, a stored mask of 0 becomes 1 before updateChangedFlags sees it.
        int n2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        TextStyle textStyle = this.textStyle;
        int defaultFlags = this.defaultFlags;
        AadhaarComposablesKt.AadhaarText(text, fontSize, fontWeight, color,
                backgroundColor, modifier, textAlign, maxLines,
                minLines, textStyle, composer, n2, defaultFlags);
        return Unit.INSTANCE;
    }
}
