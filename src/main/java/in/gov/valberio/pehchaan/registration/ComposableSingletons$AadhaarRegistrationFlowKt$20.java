/*
 * A shared Function2 that makes no content call and has the same body as the class wrapped as
 * emptyComposableLambda1. It is wrapped separately as emptyComposableLambda2.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$AadhaarRegistrationFlowKt$20 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$AadhaarRegistrationFlowKt$20 INSTANCE = new ComposableSingletons$AadhaarRegistrationFlowKt$20();

    public ComposableSingletons$AadhaarRegistrationFlowKt$20() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        // invoke returns Unit either way. The mask only decides whether E() and V() are called.
        // Example: num 2 reaches E(), while num 0 calls neither.
        if ((num.intValue() & 11) == 2) {
            GapComposer gapComposer = (GapComposer) composer2;
            if (gapComposer.E()) {
                gapComposer.V();
            }
        }
        return Unit.INSTANCE;
    }
}
