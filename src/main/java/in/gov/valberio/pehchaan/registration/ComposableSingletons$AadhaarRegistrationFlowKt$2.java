/*
 * A shared Function3 over a RowScope that passes the String for R.string.continue_ to TextKt.b.
 * All other arguments are null or zero. continueButtonLambda wraps INSTANCE.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$AadhaarRegistrationFlowKt$2 implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$AadhaarRegistrationFlowKt$2 INSTANCE = new ComposableSingletons$AadhaarRegistrationFlowKt$2();

    public ComposableSingletons$AadhaarRegistrationFlowKt$2() {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        Composer composer2 = composer;
        GapComposer gapComposer;
        // The && short-circuits, so the cast runs only when num & 81 is 16. If E() then returns
        // false, the else branch still emits the text. Example: num 48 gives 48 & 81 = 16 and
        // reaches E(), while num 17 gives 17 and goes straight to the else branch.
        if ((num.intValue() & 81) == 16 && (gapComposer = (GapComposer) composer2).E()) {
            gapComposer.V();
        } else {
            TextKt.b(StringResources_androidKt.b(composer2, R.string.continue_), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
