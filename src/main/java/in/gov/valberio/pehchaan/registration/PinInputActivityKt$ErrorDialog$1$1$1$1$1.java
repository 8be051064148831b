/*
 * Emits the primary button's label inside the error dialog. PinInputActivityKt$ErrorDialog$1
 * builds an instance holding $primaryLabel, wraps it with ComposableLambdaKt.b and passes it as
 * the content argument of ButtonKt.a. invoke receives a RowScope, a Composer and a boxed int of
 * change bits.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class PinInputActivityKt$ErrorDialog$1$1$1$1$1 implements Function3 {
    public final String $primaryLabel;

    public PinInputActivityKt$ErrorDialog$1$1$1$1$1(String primaryLabel) {
        this.$primaryLabel = primaryLabel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object rowScopeObject, Object composerObject, Object changedObject) {
        RowScope rowScope = (RowScope) rowScopeObject;
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Mask 81 keeps bits 0, 4 and 6, so only when bit 4 alone of those is set can E() lead to
        // V() and a return with no text. For example changed 16 gives 16 & 81 = 16, while changed
        // 17 gives 17 and always draws the label.
        if ((changed & 81) == 16) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return Unit.INSTANCE;
            }
        }
        String label = this.$primaryLabel;
        TextStyle style = MaterialTheme.b(composer).h;
        FontWeight fontWeight = FontWeight.h;
        TextStyle textStyle = TextStyle.a(style, 0L, 0L, fontWeight, null, 0L, 0L, null, null, 16777211);
        long sp = TextUnitKt.d(16);
        TextKt.b(label, null, 0L, sp, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 3072, 0, 65526);
        return Unit.INSTANCE;
    }
}
