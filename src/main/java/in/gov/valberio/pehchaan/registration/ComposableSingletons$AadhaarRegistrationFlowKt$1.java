/*
 * Supplies the content of a slot whose receiver is a RowScope (the local is named Button). It
 * shows the R.string.retry text with the notosans_bold font resource, the value 16, Color.f and
 * FontWeight.i. The class holds no state besides INSTANCE, so one shared object serves every
 * caller.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$AadhaarRegistrationFlowKt$1 implements Function3 {
    public static final ComposableSingletons$AadhaarRegistrationFlowKt$1 INSTANCE = new ComposableSingletons$AadhaarRegistrationFlowKt$1();

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        // The receiver is cast but never read. A caller passing anything other than a RowScope
        // fails here with ClassCastException.
        RowScope Button = (RowScope) scopeObj;
        Composer composer = (Composer) composerObj;
        // The flags arrive boxed as a Number. With mask 81 = 64+16+1, the skip test passes only
        // when bit 16 is set and bits 1 and 64 are clear: 16 or 18 qualify, while 17, 80 or 0 do
        // not.
        int intValue = ((Number) changedObj).intValue();
        // Skip when nothing changed and the composer allows skipping
        if ((intValue & 81) == 16 && (((GapComposer) composer).E())) {
            ((GapComposer) composer).V();
        } else {
            // Every argument here is a constant apart from the looked-up string.
            TextKt.b(StringResources_androidKt.b(composer, R.string.retry), null, Color.f, TextUnitKt.d(16), FontWeight.i, FontFamilyKt.a(FontKt.a(in.gov.valberio.pehchaan.utility.R.font.notosans_bold, null, 14)), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 130962);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$AadhaarRegistrationFlowKt$1() {}
};
