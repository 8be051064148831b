/*
 * A shared Function3 over a RowScope whose else branch passes the literal "Ok" to TextKt.b with
 * FontStyle.buttonStyle. okButtonLambda wraps INSTANCE.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import in.gov.valberio.pehchaan.utility.fonts.FontStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$AadhaarRegistrationFlowKt$4 implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$AadhaarRegistrationFlowKt$4 INSTANCE = new ComposableSingletons$AadhaarRegistrationFlowKt$4();

    public ComposableSingletons$AadhaarRegistrationFlowKt$4() {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        Composer composer2 = composer;
        GapComposer gapComposer;
        if ((num.intValue() & 81) == 16 && (gapComposer = (GapComposer) composer2).E()) {
            gapComposer.V();
        } else {
            // "Ok" is a literal, not an R.string lookup, so it does not follow the app's string
            // resources as the other labels do. Its integer arguments also differ from theirs.
            TextKt.b("Ok", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, FontStyle.buttonStyle, composer2, 6, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
