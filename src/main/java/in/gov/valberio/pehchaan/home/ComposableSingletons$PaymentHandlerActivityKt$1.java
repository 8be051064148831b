/*
 * Draws a "Track Progress" button label at size 16 with FontWeight.j and the theme color f from
 * the app's color holder. It is wrapped once as lambda1 in the
 * ComposableSingletons$PaymentHandlerActivityKt holder.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$PaymentHandlerActivityKt$1 implements Function3 {
    public static final ComposableSingletons$PaymentHandlerActivityKt$1 INSTANCE = new ComposableSingletons$PaymentHandlerActivityKt$1();

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        long color;
        RowScope Button = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Written with the branches swapped relative to the payment label. Only V() runs when the
        // flags masked by 81 equal 16 and E() returns true; in every other case the label is
        // emitted.
        if ((changed & 81) == 16 && ((GapComposer) composer).E()) {
            ((GapComposer) composer).V();
        } else {
            String label = "Track Progress";
            color = AadhaarColors.f;
            TextKt.d(label, null, color, TextUnitKt.d(16), null, FontWeight.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$PaymentHandlerActivityKt$1() {}
}
