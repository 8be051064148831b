/*
 * Provides a three-argument function that receives a RowScope, a composer and an int. It either
 * calls V() or draws a single text line. ComposableSingletons$AppSupportActivityKt wraps the
 * singleton as buttonContent, so callers share one instance.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.utility.fonts.FontStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Title slot of a top app bar. It shows the "home" string at 16 sp in FontStyle.buttonStyle.
 */
final class ComposableSingletons$AppSupportActivityKt$1 implements Function3 {
    public static final ComposableSingletons$AppSupportActivityKt$1 INSTANCE = new ComposableSingletons$AppSupportActivityKt$1();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope TopAppBar = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        GapComposer gapComposer;
        // Mask 81 keeps bits 0, 4 and 6. For example, i = 16 gives 16 and lets E() decide, while i
        // = 17 gives 17 and the text is always drawn.
        if ((i & 81) == 16 && (gapComposer = (GapComposer) composer).E()) {
            gapComposer.V();
        } else {
            // The size 16 is passed as its own argument alongside FontStyle.buttonStyle. Here the
            // ints are 24576 and 131054, unlike the 0 and 131070 used by the calls in this package
            // that pass only a style.
            TextKt.d(StringResources_androidKt.b(composer, R.string.home), null, 0L, TextUnitKt.d(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, FontStyle.buttonStyle, composer, 24576, 0, 131054);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$AppSupportActivityKt$1() {
    }
}
