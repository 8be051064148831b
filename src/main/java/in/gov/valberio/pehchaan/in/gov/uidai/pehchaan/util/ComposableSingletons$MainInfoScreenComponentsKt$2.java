/*
 * Shows the localized R.string.okay text in a RowScope, with every other text argument left at
 * null or zero, and is reached through the shared INSTANCE.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$MainInfoScreenComponentsKt$2 implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$MainInfoScreenComponentsKt$2 INSTANCE = new ComposableSingletons$MainInfoScreenComponentsKt$2();

    public ComposableSingletons$MainInfoScreenComponentsKt$2() {
    }

    @Override
    public final Unit invoke(RowScope scope, Composer composer, Integer changed) {
        invoke(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The RowScope parameter is not read. Changed = 16 with E() true calls V() instead of drawing,
     * while changed = 17 gives 17 & 81 = 17, not 16, so the text is drawn.
     */
    public final void invoke(RowScope RainbowButton, Composer composer, int changed) {
        if ((changed & 81) != 16 || !((GapComposer) composer).E()) {
            TextKt.d(StringResources_androidKt.b(composer, R.string.okay), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            ((GapComposer) composer).V();
        }
    }
}
