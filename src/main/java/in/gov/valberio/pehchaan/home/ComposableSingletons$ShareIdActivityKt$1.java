/*
 * Fills the area given by a caller-supplied PaddingValues with a column of success content. From
 * the top it holds a 176 spacer, an animation sized with 96, a 24 spacer, a title, an 8 spacer and
 * a message, both texts read from string resources. Unlike the scope-based lambdas here, its first
 * argument is PaddingValues, so it must add change bits for that value itself before its skip
 * test. Title and message share one color and each builds a TextStyle from a font resource, a
 * numeric weight, a size and a line height.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$ShareIdActivityKt$1 implements Function3 {
    public static final ComposableSingletons$ShareIdActivityKt$1 INSTANCE = new ComposableSingletons$ShareIdActivityKt$1();

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bits 1 to 3 (mask 14) describe the padding argument. When they are all 0, the result of
        // f(padding) adds 4 if true or 2 if false. For example, incoming flags of 16 become 18 or
        // 20.
        if ((changed & 14) == 0) {
            changed |= ((GapComposer) composer).f(padding) ? 4 : 2;
        }
        // The mask 91 is 1 + 2 + 8 + 16 + 64. Only V() runs when the result equals 18 (bits 1 and
        // 4) and E() returns true. Tracing incoming 16 with f false gives 18, which leaves the
        // choice to E(); incoming 0 with f false gives 2, which always emits.
        if ((changed & 91) != 18 || !((GapComposer) composer).E()) {
            Modifier.Companion companion = Modifier.Companion.a;
            // The caller's padding is the only input to this lambda, and it is folded into the
            // modifier of the column itself.
            Modifier paddedModifier = PaddingKt.f(SizeKt.c, padding);
            BiasAlignment.Horizontal horizontal = Alignment.Companion.n;
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, horizontal, composer, 48);
            GapComposer gapComposer = (GapComposer) composer;
            int compositeKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap = gapComposer.l();
            Modifier materializedModifier = ComposedModifierKt.c(composer, paddedModifier);
            ComposeUiNode.T3.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Updater.b(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.b(composer, localMap, ComposeUiNode.Companion.e);
            Updater.b(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.a(composer, ComposeUiNode.Companion.h);
            Updater.b(composer, materializedModifier, ComposeUiNode.Companion.d);
            // Vertical rhythm from the top: 176, then the 96 animation, 24, the title, 8, then the
            // message; change these together to move the group.
            SpacerKt.a(composer, SizeKt.f(companion, 176));
            // SuccessAnimation receives only a modifier built from 96; the composer is not passed
            // to it.
            ShareIdActivityKt.SuccessAnimation(SizeKt.l(companion, 96));
            SpacerKt.a(composer, SizeKt.f(companion, 24));
            String title = StringResources_androidKt.b(composer, R.string.id_shared_successfully1);
            long titleSize = TextUnitKt.d(24);
            long titleLineHeight = TextUnitKt.d(32);
            // The bold title pairs the notosans_bold font with FontWeight(700), and the message
            // later pairs notosans_regular with 400, so font file and weight stay matched.
            FontListFontFamily boldFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14));
            FontWeight fontWeight = new FontWeight(700);
            // Theme color i0 is carried in both TextStyles, so the title and the message always
            // share one color.
            long textColor = AadhaarColors.i0;
            // The direct color and size arguments are 0L, and the look travels in the new
            // TextStyle with size 24 and line height 32.
            TextKt.d(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, new TextStyle(textColor, titleSize, fontWeight, null, boldFamily, 0L, 3, titleLineHeight, null, null, 16613336), composer, 0, 0, 131070);
            SpacerKt.a(composer, SizeKt.f(companion, 8));
            String message = StringResources_androidKt.b(composer, R.string.the_selected_aadhaar_details_have_been_shared_securely1);
            long messageSize = TextUnitKt.d(14);
            long messageLineHeight = TextUnitKt.d(20);
            FontListFontFamily regularFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_regular, null, 14));
            FontWeight fontWeight2 = new FontWeight(400);
            TextStyle textStyle = new TextStyle(textColor, messageSize, fontWeight2, null, regularFamily, 0L, 3, messageLineHeight, null, null, 16613336);
            // Only the message gets its own modifier, built with 32 and 0.0f. Its style uses size
            // 14 and line height 20.
            TextKt.d(message, PaddingKt.i(companion, 32, 0.0f, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131068);
            // Pairs with f0() above; every child of the column must be emitted before this call.
            gapComposer.p(true);
        } else {
            ((GapComposer) composer).V();
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$ShareIdActivityKt$1() {}
}
