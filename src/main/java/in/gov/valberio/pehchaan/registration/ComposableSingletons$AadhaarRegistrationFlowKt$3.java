/*
 * A shared Function3 over a RowScope that passes the String for R.string.start_again to TextKt.b,
 * with null and zero for the remaining arguments. startAgainButtonLambda wraps INSTANCE.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$AadhaarRegistrationFlowKt$3 implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$AadhaarRegistrationFlowKt$3 INSTANCE = new ComposableSingletons$AadhaarRegistrationFlowKt$3();

    public ComposableSingletons$AadhaarRegistrationFlowKt$3() {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        Composer composer2 = composer;
        GapComposer gapComposer;
        // E() is reached only when num & 81 equals 16. Example: num 80 gives 80 & 81 = 80, so the
        // else branch runs and the text is emitted without any GapComposer cast.
        if ((num.intValue() & 81) == 16 && (gapComposer = (GapComposer) composer2).E()) {
            gapComposer.V();
        } else {
            TextKt.b(StringResources_androidKt.b(composer2, R.string.start_again), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
