/*
 * Shows the R.string.cancel text inside a RowScope with all other text arguments at null or zero;
 * the holder wraps it as cancelLabel.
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

final class ComposableSingletons$MainInfoScreenComponentsKt$6 implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$MainInfoScreenComponentsKt$6 INSTANCE = new ComposableSingletons$MainInfoScreenComponentsKt$6();

    public ComposableSingletons$MainInfoScreenComponentsKt$6() {
    }

    @Override
    public final Unit invoke(RowScope scope, Composer composer, Integer changed) {
        invoke(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Changed = 80 gives 80 & 81 = 80, not 16, so the text is drawn; only a masked result of
     * exactly 16 together with E() true leads to V().
     */
    public final void invoke(RowScope TextButton, Composer composer, int changed) {
        if ((changed & 81) != 16 || !((GapComposer) composer).E()) {
            TextKt.d(StringResources_androidKt.b(composer, R.string.cancel), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            ((GapComposer) composer).V();
        }
    }
}
