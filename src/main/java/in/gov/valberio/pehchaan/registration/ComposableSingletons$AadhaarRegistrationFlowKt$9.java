/*
 * A shared Function3 over a RowScope that passes the String for R.string.login_using_vid to
 * TextKt.b with FontStyle.buttonStyle. loginUsingVidLambda wraps INSTANCE.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import in.gov.valberio.pehchaan.utility.fonts.FontStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$AadhaarRegistrationFlowKt$9 implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$AadhaarRegistrationFlowKt$9 INSTANCE = new ComposableSingletons$AadhaarRegistrationFlowKt$9();

    public ComposableSingletons$AadhaarRegistrationFlowKt$9() {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        Composer composer2 = composer;
        GapComposer gapComposer;
        // Example: num 24 gives 24 & 81 = 16, so E() decides between V() and the text. Num 65
        // gives 65, so the text is always emitted.
        if ((num.intValue() & 81) == 16 && (gapComposer = (GapComposer) composer2).E()) {
            gapComposer.V();
        } else {
            // Unlike the other resource-backed labels, this call passes a text style, and its
            // final integer argument matches the "Ok" label rather than the unstyled ones.
            TextKt.b(StringResources_androidKt.b(composer2, R.string.login_using_vid), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, FontStyle.buttonStyle, composer2, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
