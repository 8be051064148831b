/*
 * Emits the title text for R.string.did_not_receive_otp when the runtime does not skip it. The
 * object has no fields, so the static INSTANCE serves each call.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$AboutAadhaarActivityKt$7 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$AboutAadhaarActivityKt$7 INSTANCE = new ComposableSingletons$AboutAadhaarActivityKt$7();

    public ComposableSingletons$AboutAadhaarActivityKt$7() {
    }

    /**
     * Boxed entry point that the Function2 interface requires.
     */
    @Override
    public Unit invoke(Composer composer, Integer num) {
        // Delegates to the int overload; a null Integer would throw NullPointerException.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing changed and the composer may skip: leave the group as it is
        if ((changed & 11) == 2 && ((GapComposer) composer).E()) {
            ((GapComposer) composer).V();
        } else {
            // The styling matches the misplaced_card and do_not_have_an titles exactly, with size
            // 16 and the same colour and weight fields. No line height is given (0L), unlike the
            // step texts.
            TextKt.b(StringResources_androidKt.b(composer, R.string.did_not_receive_otp), null, AadhaarColors.a0, TextUnitKt.d(16), FontWeight.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
        }
    }
}
