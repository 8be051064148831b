/*
 * Emits one size-16 text with the continue-to-enter-OTP string, colored Color.f and weighted
 * FontWeight.i, directly in the caller's row scope without setting up any layout node of its own.
 * The Object-typed invoke unboxes the arguments and forwards them to the typed one.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Label of the button that continues to OTP entry.
final class ComposableSingletons$UpdateAndTrackNavHostKt$8 implements Function3 {
    public static final ComposableSingletons$UpdateAndTrackNavHostKt$8 INSTANCE = new ComposableSingletons$UpdateAndTrackNavHostKt$8();

    public ComposableSingletons$UpdateAndTrackNavHostKt$8() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        // When the 0x51 mask yields 16 and E() is true, V() runs in place of the text. In every
        // other case the text is emitted, since there is no further branch.
        if ((changed & 0x51) == 16 && ((GapComposer) composer).E()) {
            ((GapComposer) composer).V();
        } else {
            TextKt.d(StringResources_androidKt.b(composer, R.string.continue_to_enter_otp), null, Color.f, TextUnitKt.d(16), null, FontWeight.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
        }
    }
}
