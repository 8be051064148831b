/*
 * Row content that, when not skipped, reads R.string.continue_ and emits it as a single text with
 * a font size of 16. The boxed invoke unboxes the flag and delegates to the int overload, which
 * decides between skipping and emitting. No state is kept between calls.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Row content for the primary button: the R.string.continue_ text. It holds no state, so INSTANCE
 * is shared.
 */
final class ComposableSingletons$PerformAdditionalAuthScreenKt$1 implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$PerformAdditionalAuthScreenKt$1 INSTANCE = new ComposableSingletons$PerformAdditionalAuthScreenKt$1();

    public ComposableSingletons$PerformAdditionalAuthScreenKt$1() {
    }

    /**
     * Boxed Function3 entry point that the runtime invokes.
     */
    @Override
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        // Unboxing a null Integer here would throw NullPointerException.
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The PrimaryButton receiver is not read; it only fits the RowScope type of Function3.
     */
    public final void invoke(RowScope PrimaryButton, Composer composer, int changed) {
        // Nothing changed and the composer may skip: leave the group as it is
        if ((changed & 81) == 16 && ((GapComposer) composer).E()) {
            ((GapComposer) composer).V();
        } else {
            String text = StringResources_androidKt.b(composer, R.string.continue_);
            long fontSize = TextUnitKt.d(16);
            FontWeight semibold = FontWeight.j;
            // The colour comes from Color, not AadhaarColors, and no line height is passed (0L),
            // unlike the step texts in AboutAadhaarActivityKt.
            TextKt.b(text, null, Color.f, fontSize, semibold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
        }
    }
}
