/*
 * Emits the step line for R.string.aadhaar_sent_to_you when the runtime does not skip it. The call
 * and its styling are the same as in $3, $4 and $5, and only the string differs. No state is held,
 * so the single INSTANCE is reused.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Step text built from R.string.aadhaar_sent_to_you. It holds no state, so the one INSTANCE is
 * reused.
 */
final class ComposableSingletons$AboutAadhaarActivityKt$6 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$AboutAadhaarActivityKt$6 INSTANCE = new ComposableSingletons$AboutAadhaarActivityKt$6();

    public ComposableSingletons$AboutAadhaarActivityKt$6() {
    }

    /**
     * Boxed Function2 entry point; it forwards to the int overload and returns Unit.
     */
    @Override
    public Unit invoke(Composer composer, Integer num) {
        // A null Integer would throw NullPointerException here on unboxing.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing changed and the composer may skip: leave the group as it is
        if ((changed & 11) == 2 && ((GapComposer) composer).E()) {
            ((GapComposer) composer).V();
        } else {
            String text = StringResources_androidKt.b(composer, R.string.aadhaar_sent_to_you);
            long fontSize = TextUnitKt.d(14);
            long lineHeight = TextUnitKt.d(20);
            // The 14 and 20 values come from locals but are not shared constants. Each step file
            // repeats them, so editing them here changes only this step.
            TextKt.b(text, null, AadhaarColors.b0, fontSize, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, composer, 3072, 6, 130034);
        }
    }
}
