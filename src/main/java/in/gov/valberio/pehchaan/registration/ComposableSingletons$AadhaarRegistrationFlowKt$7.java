/*
 * A shared Function2 with no scope parameter that passes the String for R.string.sending_dummy_sms
 * to TextKt.b. sendingDummySmsLambda wraps INSTANCE.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$AadhaarRegistrationFlowKt$7 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$AadhaarRegistrationFlowKt$7 INSTANCE = new ComposableSingletons$AadhaarRegistrationFlowKt$7();

    public ComposableSingletons$AadhaarRegistrationFlowKt$7() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        GapComposer gapComposer;
        // This body tests num & 11 against 2, unlike the RowScope lambdas that use 81 and 16.
        // Example: num 10 gives 2 and checks E(), while num 1 gives 1 and emits the text.
        if ((num.intValue() & 11) == 2 && (gapComposer = (GapComposer) composer).E()) {
            gapComposer.V();
        } else {
            TextKt.b(StringResources_androidKt.b(composer, R.string.sending_dummy_sms), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
