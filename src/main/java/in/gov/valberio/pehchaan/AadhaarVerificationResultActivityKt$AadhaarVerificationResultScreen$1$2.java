/*
 * Composable lambda that stacks a full-width column with a small authorization notice above a
 * single-button bar. The bar's label is the done1 string and its click runs the captured
 * onDoneClick. AadhaarVerificationResultScreen wraps this lambda under key -474654579 and passes
 * it to ScaffoldKt.a as the second composable lambda.
 */
package in.gov.valberio.pehchaan;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.components.AadhaarBottomBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class AadhaarVerificationResultActivityKt$AadhaarVerificationResultScreen$1$2
        implements Function2 {
    /**
     * Callback supplied by AadhaarVerificationResultScreen; this class only forwards it to the bar
     * and never invokes it itself.
     */
    public final Function0 $onDoneClick;

    public AadhaarVerificationResultActivityKt$AadhaarVerificationResultScreen$1$2(Function0 onDoneClick) {
        this.$onDoneClick = onDoneClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        GapComposer skipComposer;
        // The body is left out only when the changed flags masked with 0xb equal 2 and the
        // composer check passes; a value such as 0 fails the mask (0 & 0xb = 0), so the column is
        // composed.
        if ((((Number) p2).intValue() & 0xb) == 2 && (skipComposer = (GapComposer) composer).E()) {
            skipComposer.V();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            // The column uses the same background colour value as the full-screen box in
            // AadhaarVerificationResultScreen. Of the four padding values only the second, 8, is
            // supplied; the mask 13 (1 + 4 + 8) marks the first, third and fourth as defaulted.
            Modifier columnModifier = PaddingKt.k(BackgroundKt.b(SizeKt.d(companion, 1.0F), ColorKt.c(4294899438L),
                    RectangleShapeKt.a), 0.0F, 8, 0.0F, 0.0F, 13);
            BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.n;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, horizontalAlignment, composer, 48);
            GapComposer gapComposer = (GapComposer) composer;
            int keyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap locals = gapComposer.l();
            Modifier materialized = ComposedModifierKt.c(composer, columnModifier);
            ComposeUiNode.T3.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(factory);
            } else {
                gapComposer.p0();
            }
            Updater.b(composer, columnPolicy, ComposeUiNode.Companion.f);
            Updater.b(composer, locals, ComposeUiNode.Companion.e);
            Updater.b(composer, keyHash, ComposeUiNode.Companion.g);
            Updater.a(composer, ComposeUiNode.Companion.h);
            Updater.b(composer, materialized, ComposeUiNode.Companion.d);
            // The notice is emitted before the bar, so in the column's top-to-bottom order it
            // appears above the button.
            String notice = StringResources_androidKt.b(composer, R.string.do_not_store_or_share_without_authorization);
            long fontSize = TextUnitKt.d(12);
            long lineHeight = TextUnitKt.d(18);
            FontListFontFamily fontFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_regular, null, 14));
            FontWeight fontWeight = new FontWeight(400);
            long textColor = ColorKt.c(4284900966L);
            // Notice style: size 12 with line height 18, weight 400, notosans_regular; the colour
            // value is the same one DetailRow uses for its labels.
            TextStyle textStyle = new TextStyle(textColor, fontSize, fontWeight, null, fontFamily, 0L, 3, lineHeight,
                    null, null, 16613336);
            TextKt.d(notice, PaddingKt.i(companion, 24, 0.0F, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, textStyle, composer, 48, 0, 131068);
            // onDoneClick goes straight to the bar, and the screen adds no handling of its own
            // around the click.
            AadhaarBottomBarKt.bottomBarSingle(StringResources_androidKt.b(composer, R.string.done1), this.$onDoneClick,
                    null, false, composer, 0, 28);
            gapComposer.p(true);
        }
        return Unit.INSTANCE;
    }
}
