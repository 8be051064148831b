/*
 * Row-scoped body that emits the literal "Retry" in Color.f, with the TextUnitKt.d(16) size and
 * FontWeight.h. It mirrors the other retry body except for where the text comes from. Its INSTANCE
 * is wrapped in the utility singleton holder.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$AadhaarComposablesUtilityKt$2 implements Function3 {
    public static final ComposableSingletons$AadhaarComposablesUtilityKt$2 INSTANCE = new ComposableSingletons$AadhaarComposablesUtilityKt$2();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        // Returns early only when the masked flags equal 16 and the composer is skipping.
        if ((((Number) obj3).intValue() & 81) == 16) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.getSkipping()) {
                gapComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // A literal string is used where the other retry body reads R.string.retry, so editing
        // that resource does not change this label.
        TextKt.b("Retry", null, Color.f, TextUnitKt.d(16), FontWeight.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
        return Unit.INSTANCE;
    }

    public ComposableSingletons$AadhaarComposablesUtilityKt$2() {}
}
