/*
 * Composable row content that draws the localized verify label in the colour Color.f, with font
 * family and size left at their defaults.
 */
package in.gov.valberio.pehchaan;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$AadhaarDisplayActivityKt$4 implements Function3 {
    public static final ComposableSingletons$AadhaarDisplayActivityKt$4 INSTANCE = new ComposableSingletons$AadhaarDisplayActivityKt$4();

    public ComposableSingletons$AadhaarDisplayActivityKt$4() {
    }

    @Override
    public final Unit invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope)scopeArg;
        Composer composer = (Composer)composerArg;
        int $changed = ((Number)changedArg).intValue();
        GapComposer skipComposer;

        // Drawing is skipped only when the masked flags are 16 and E() passes; otherwise the label
        // is redrawn.
        if (($changed & 81) == 16 && (skipComposer = (GapComposer)composer).E()) {
            skipComposer.V();
        } else {
            // Taken from resources on each draw, so it follows the current locale.
            String text = StringResources_androidKt.b(composer, R.string.verify);
            // No font family or size is passed, unlike the card screen labels, so this text uses
            // the default style.
            TextKt.d(text, null, Color.f, 0L, null, null, null,0L, null, null, 0L, 0, false, 0, 0,null, composer, 384, 0, 262138);
        }

        return Unit.INSTANCE;
    }
}
