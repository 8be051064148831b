/*
 * Gives a fixed example string as a shared two-argument composable body, with no row scope. It is
 * passed at size 14 in the hint color from AadhaarColors, and sets no weight or font family.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$VirtualIdScreensKt$8 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$VirtualIdScreensKt$8 INSTANCE = new ComposableSingletons$VirtualIdScreensKt$8();

    public ComposableSingletons$VirtualIdScreensKt$8() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The mask here is 11, not 81. For i = 2, 2 & 11 is 2, so E() decides whether to skip. For
        // i = 3, 3 & 11 is 3, so the text is always passed to TextKt.d.
        if ((i & 11) == 2 && ((GapComposer) composer).E()) {
            ((GapComposer) composer).V();
        } else {
            TextKt.d("e.g. 1111 1111 1111 1111", null, AadhaarColors.hintColor, TextUnitKt.d(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
        }
    }
}
