/*
 * A shared Function2 that passes the String for R.string.mobile_number to TextKt.b, with null and
 * zero for everything else. mobileNumberLabelLambda wraps INSTANCE.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$AadhaarRegistrationFlowKt$8 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$AadhaarRegistrationFlowKt$8 INSTANCE = new ComposableSingletons$AadhaarRegistrationFlowKt$8();

    public ComposableSingletons$AadhaarRegistrationFlowKt$8() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        GapComposer gapComposer;
        // When num & 11 is 2 but E() returns false, the && fails and the else branch still emits
        // the label. Num 2 is one such input.
        if ((num.intValue() & 11) == 2 && (gapComposer = (GapComposer) composer).E()) {
            gapComposer.V();
        } else {
            TextKt.b(StringResources_androidKt.b(composer, R.string.mobile_number), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
