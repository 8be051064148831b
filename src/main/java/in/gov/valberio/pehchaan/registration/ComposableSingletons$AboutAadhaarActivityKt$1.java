/*
 * Runs the body of a column-scoped composable. The runtime passes a change flag, and the flag
 * decides whether the body is skipped or runs in full. When the body runs, it emits a bold text
 * and then an image, in that order, so the text sits above the image in the column. All styling
 * values are literals inside the method, so restyling this card means editing them here.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.utility.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Column content for the Aadhaar instruction card: the text from R.string.aadhaar_card_info and
 * then the image R.drawable.new_aadhaar_card. The class has no fields, so the one INSTANCE serves
 * every use.
 */
final class ComposableSingletons$AboutAadhaarActivityKt$1 implements Function3<ColumnScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$AboutAadhaarActivityKt$1 INSTANCE = new ComposableSingletons$AboutAadhaarActivityKt$1();

    public ComposableSingletons$AboutAadhaarActivityKt$1() {
    }

    /**
     * The runtime calls this boxed Function3 entry point with the flag as an Integer.
     */
    @Override
    public Unit invoke(ColumnScope columnScope, Composer composer, Integer num) {
        // Unboxes the flag and delegates; a null Integer would throw NullPointerException at
        // intValue().
        invoke(columnScope, composer, num.intValue());
        // Function3 must return a value, and Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }

    /**
     * The AadhaarInstructionCard receiver is not read in the body; it only fits the ColumnScope
     * type of Function3.
     */
    public final void invoke(ColumnScope AadhaarInstructionCard, Composer composer, int changed) {
        // Nothing changed and the composer may skip: leave the group as it is
        if ((changed & 81) == 16 && ((GapComposer) composer).E()) {
            ((GapComposer) composer).V();
            // Returning here skips both the text and the image, so neither is re-emitted on a
            // skipped pass.
            return;
        }
        // The string is looked up through the composer on each run that is not skipped, so it
        // follows the current resources.
        String text = StringResources_androidKt.b(composer, R.string.aadhaar_card_info);
        long fontSize = TextUnitKt.d(15);
        long lineHeight = TextUnitKt.d(24);
        // The font family is built from the single notosans_regular font resource and is not
        // shared with the other texts in this package.
        FontListFontFamily fontFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_regular, null, 14));
        // Weight 700 is the bold step on the 100 to 900 weight scale, set here as a literal.
        FontWeight fontWeight = new FontWeight(700);
        // The colour is a fixed long literal rather than an AadhaarColors field, so it does not
        // change with that theme object; $8 uses the same literal.
        TextKt.b(text, null, ColorKt.c(4280496444L), fontSize, fontWeight, fontFamily, 0L, null, null, lineHeight, 0, false, 0, 0, null, composer, 200064, 6, 129938);
        // The painter comes from R.drawable.new_aadhaar_card. The values 1.0f and 180 set the
        // image size, and 4 sets the corner of the clip shape.
        ImageKt.a(PainterResources_androidKt.a(R.drawable.new_aadhaar_card, 0, composer), null, ClipKt.a(SizeKt.f(SizeKt.d(Modifier.Companion.a, 1.0f), 180), RoundedCornerShapeKt.b(4)), null, null, 0.0f, null, composer, 56, 120);
    }
}
