/*
 * Row-scoped composable body that emits the fixed text "Continue" in AadhaarColors.buttonText,
 * with the TextUnitKt.d(16) size and FontWeight.h. Its INSTANCE is exposed as continueText, and
 * its Function3 shape lets it be passed where row content is expected.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$AadhaarComposablesKt$10 implements Function3 {
    public static final ComposableSingletons$AadhaarComposablesKt$10 INSTANCE = new ComposableSingletons$AadhaarComposablesKt$10();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        // Three-argument bodies test the flags with mask 81 against 16, not the 11 and 2 of
        // two-argument bodies. Only when that matches and the composer is skipping does the body
        // return without emitting.
        if ((((Number) obj3).intValue() & 81) == 16) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.getSkipping()) {
                gapComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TextKt.b("Continue", null, AadhaarColors.buttonText, TextUnitKt.d(16), FontWeight.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
        return Unit.INSTANCE;
    }

    public ComposableSingletons$AadhaarComposablesKt$10() {}
}
