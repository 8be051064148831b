/*
 * Shows the R.string._update_pin text in a RowScope with colour Color.f and the other text
 * arguments at null or zero; the holder wraps it as updatePinLabel.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$MainInfoScreenComponentsKt$5 implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$MainInfoScreenComponentsKt$5 INSTANCE = new ComposableSingletons$MainInfoScreenComponentsKt$5();

    public ComposableSingletons$MainInfoScreenComponentsKt$5() {
    }

    @Override
    public final Unit invoke(RowScope scope, Composer composer, Integer changed) {
        invoke(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The RowScope parameter is unused. Changed = 0 gives 0 & 81 = 0, which is not 16, so the text
     * is drawn; V() runs only for a masked 16 with E() true.
     */
    public final void invoke(RowScope RainbowButton, Composer composer, int changed) {
        if ((changed & 81) != 16 || !((GapComposer) composer).E()) {
            // Unlike the okay and cancel labels, this call passes Color.f as the colour and 384
            // where they pass 0.
            TextKt.d(StringResources_androidKt.b(composer, R.string._update_pin), null, Color.f, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 384, 0, 262138);
        } else {
            ((GapComposer) composer).V();
        }
    }
}
