/*
 * Composable row content that draws the localized home label as bold text in a fixed colour and
 * size. One shared INSTANCE exists, which ComposableSingletons$AadhaarCardKt wraps as a composable
 * lambda.
 */
package in.gov.valberio.pehchaan;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.utility.fonts.FontStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$AadhaarCardKt$1 implements Function3 {
    public static final ComposableSingletons$AadhaarCardKt$1 INSTANCE = new ComposableSingletons$AadhaarCardKt$1();

    public ComposableSingletons$AadhaarCardKt$1() {
    }

    @Override
    public final Unit invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope)scopeArg;
        Composer composer = (Composer)composerArg;
        int $changed = ((Number)changedArg).intValue();
        GapComposer skipComposer;

        // A masked value of 16 is the only case that may skip drawing, and then only if the
        // composer check E() also passes; any other value draws the text.
        if (($changed & 81) == 16 && (skipComposer = (GapComposer)composer).E()) {
            skipComposer.V();
        } else {
            // The label is read from resources on each draw, so it follows the locale the activity
            // context was built with.
            String text = StringResources_androidKt.b(composer, R.string.home);
            FontListFontFamily fontFamily = FontStyle.boldFamily;
            long fontSize = TextUnitKt.d(12);
            // The trailing three integers are the change and default masks for the many arguments
            // left at null, 0 or 0L.
            TextKt.d(text, null, Color.f, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0,null, composer, 24960, 0, 261994);
        }

        return Unit.INSTANCE;
    }
}
