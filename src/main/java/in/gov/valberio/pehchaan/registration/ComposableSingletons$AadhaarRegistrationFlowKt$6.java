/*
 * A shared Function3 over a RowScope that passes the String for R.string.cancel to TextKt.b, with
 * no modifier, color or style. cancelButtonLambda wraps INSTANCE.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$AadhaarRegistrationFlowKt$6 implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$AadhaarRegistrationFlowKt$6 INSTANCE = new ComposableSingletons$AadhaarRegistrationFlowKt$6();

    public ComposableSingletons$AadhaarRegistrationFlowKt$6() {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        Composer composer2 = composer;
        GapComposer gapComposer;
        // The cast to GapComposer is reached only when num & 81 is 16. With num 112, 112 & 81
        // gives 80, so the label is emitted directly.
        if ((num.intValue() & 81) == 16 && (gapComposer = (GapComposer) composer2).E()) {
            gapComposer.V();
        } else {
            TextKt.b(StringResources_androidKt.b(composer2, R.string.cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
