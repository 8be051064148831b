package in.gov.valberio.pehchaan.registration;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Row content for the warning dialog's button: the R.string.okay text. It holds no state, so
 * INSTANCE is shared.
 */
final class ComposableSingletons$PasswordInputScreenBKt$2 implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$PasswordInputScreenBKt$2 INSTANCE = new ComposableSingletons$PasswordInputScreenBKt$2();

    public ComposableSingletons$PasswordInputScreenBKt$2() {
    }

    @Override
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        // Unboxing a null num throws NullPointerException.
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope AadhaarWarningDialog, Composer composer, int changed) {
        // Nothing changed and the composer may skip: leave the group as it is
        if ((changed & 81) == 16 && ((GapComposer) composer).E()) {
            ((GapComposer) composer).V();
        } else {
            // Size 16 and FontWeight.i come in through the TextStyle, not through the separate
            // size and weight arguments.
            TextKt.b(StringResources_androidKt.b(composer, R.string.okay), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, new TextStyle(0L, TextUnitKt.d(16), FontWeight.i, null, null, 0L, 0, 0L, null, null, 16777209), composer, 0, 1572864, 65534);
        }
    }
}
