/*
 * A shared Function3 over a RowScope that passes the String for R.string.send_sms1 to TextKt.b,
 * leaving the other arguments null or zero. sendSmsButtonLambda wraps INSTANCE.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$AadhaarRegistrationFlowKt$5 implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$AadhaarRegistrationFlowKt$5 INSTANCE = new ComposableSingletons$AadhaarRegistrationFlowKt$5();

    public ComposableSingletons$AadhaarRegistrationFlowKt$5() {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        Composer composer2 = composer;
        GapComposer gapComposer;
        // Example: num 16 gives 16 & 81 = 16, so E() is checked and V() runs if it returns true.
        // Num 1 gives 1, so the text is emitted with no cast.
        if ((num.intValue() & 81) == 16 && (gapComposer = (GapComposer) composer2).E()) {
            gapComposer.V();
        } else {
            TextKt.b(StringResources_androidKt.b(composer2, R.string.send_sms1), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
