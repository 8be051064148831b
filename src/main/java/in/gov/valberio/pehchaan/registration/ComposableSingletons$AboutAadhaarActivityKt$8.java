/*
 * Runs as column content and emits a single bold line of help text when the runtime does not skip
 * it. The flag check comes first, and the string is read only after it. Colour, size and line
 * height are literals in the method, with no shared constants.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Column content for the help card: one text from R.string.recheck_the_mobile_number_email. It
 * holds no state, so INSTANCE is shared.
 */
final class ComposableSingletons$AboutAadhaarActivityKt$8 implements Function3<ColumnScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$AboutAadhaarActivityKt$8 INSTANCE = new ComposableSingletons$AboutAadhaarActivityKt$8();

    public ComposableSingletons$AboutAadhaarActivityKt$8() {
    }

    /**
     * Boxed Function3 entry point that the runtime invokes with an Integer flag.
     */
    @Override
    public Unit invoke(ColumnScope columnScope, Composer composer, Integer num) {
        // Unboxing a null Integer here would throw NullPointerException.
        invoke(columnScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The HelpCard receiver is not read in the body; it only fits the ColumnScope type of
     * Function3.
     */
    public final void invoke(ColumnScope HelpCard, Composer composer, int changed) {
        // Nothing changed and the composer may skip: leave the group as it is
        if ((changed & 81) == 16 && ((GapComposer) composer).E()) {
            ((GapComposer) composer).V();
            // The early return leaves the help text un-emitted on a skipped pass.
            return;
        }
        String text = StringResources_androidKt.b(composer, R.string.recheck_the_mobile_number_email);
        long fontSize = TextUnitKt.d(14);
        long lineHeight = TextUnitKt.d(20);
        FontWeight bold = FontWeight.g;
        // The colour is the same fixed long literal as the card text in $1, not an AadhaarColors
        // field. The size is 14 and the line height is 20, matching the step texts.
        TextKt.b(text, null, ColorKt.c(4280496444L), fontSize, bold, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, composer, 200064, 6, 130002);
    }
}
