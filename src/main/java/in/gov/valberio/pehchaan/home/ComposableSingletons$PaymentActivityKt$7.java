/*
 * Draws a button label, the fixed text "Confirm and Pay", at size 16 with FontWeight.j and
 * Color.f. Its single INSTANCE is wrapped as lambda7 in the ComposableSingletons$PaymentActivityKt
 * holder.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$PaymentActivityKt$7 implements Function3 {
    public static final ComposableSingletons$PaymentActivityKt$7 INSTANCE = new ComposableSingletons$PaymentActivityKt$7();

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope Button = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The mask 81 keeps bits 0, 4 and 6. The label is emitted unless the result is 16 and E()
        // returns true; in that case only V() runs.
        if ((changed & 81) != 16 || !((GapComposer) composer).E()) {
            String label = "Confirm and Pay";
            long color = Color.f;
            // Text, color, size and weight are the only styling arguments set here; every other
            // slot gets 0, 0L, false or null.
            TextKt.d(label, null, color, TextUnitKt.d(16), null, FontWeight.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
        } else {
            ((GapComposer) composer).V();
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$PaymentActivityKt$7() {}
}
