/*
 * Supplies the label for a slot whose RowScope receiver is named OutlinedButton. It shows
 * R.string.aadhaar_belongs_to_child with a literal color from ColorKt.c, size 16 and FontWeight.h.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$AadhaarRegistrationFlowKt$15 implements Function3 {
    public static final ComposableSingletons$AadhaarRegistrationFlowKt$15 INSTANCE = new ComposableSingletons$AadhaarRegistrationFlowKt$15();

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        RowScope OutlinedButton = (RowScope) scopeObj;
        Composer composer = (Composer) composerObj;
        // Under mask 81 the label renders unless bit 16 is set with bits 1 and 64 clear, for
        // example on a first pass with flags 0.
        int intValue = ((Number) changedObj).intValue();
        // Skip when nothing changed and the composer allows skipping
        if ((intValue & 81) == 16 && (((GapComposer) composer).E())) {
            ((GapComposer) composer).V();
        } else {
            // The color is a literal passed to ColorKt.c rather than an AadhaarColors value, so
            // edits to AadhaarColors do not reach this label.
            TextKt.b(StringResources_androidKt.b(composer, R.string.aadhaar_belongs_to_child), null, ColorKt.c(4278790747L), TextUnitKt.d(16), FontWeight.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$AadhaarRegistrationFlowKt$15() {}
};
