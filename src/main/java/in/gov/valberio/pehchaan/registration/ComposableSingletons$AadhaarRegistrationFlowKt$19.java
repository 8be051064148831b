/*
 * A shared Function2 that never calls TextKt.b or any other content call. emptyComposableLambda1
 * wraps INSTANCE.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$AadhaarRegistrationFlowKt$19 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$AadhaarRegistrationFlowKt$19 INSTANCE = new ComposableSingletons$AadhaarRegistrationFlowKt$19();

    public ComposableSingletons$AadhaarRegistrationFlowKt$19() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        // The GapComposer cast happens only when num & 11 is 2. For example, num 6 gives 2 and
        // casts, while num 3 gives 3 and returns straight away.
        if ((num.intValue() & 11) == 2) {
            GapComposer gapComposer = (GapComposer) composer2;
            if (gapComposer.E()) {
                gapComposer.V();
            }
        }
        return Unit.INSTANCE;
    }
}
