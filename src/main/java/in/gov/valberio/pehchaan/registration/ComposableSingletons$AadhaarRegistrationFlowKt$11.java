/*
 * Fills a content slot that receives PaddingValues with a column. The column holds an icon from
 * R.drawable.ic_aadhaarlock, the R.string.your_aadhaar_is_locked title and the
 * R.string.aadhaar_locked_subtitle text. It ends with a card whose content is the shared
 * aadhaarFlowLambda10. Spacers of 40, 24, 12 and 32 sit between these pieces. The caller's padding
 * is applied first and PaddingKt.i adds 24 on top. Unlike the receiver-based slots in this
 * package, the padding argument goes through f before the skip test, and f's result decides
 * whether the column may be skipped.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$AadhaarRegistrationFlowKt$11 implements Function3 {
    public static final ComposableSingletons$AadhaarRegistrationFlowKt$11 INSTANCE = new ComposableSingletons$AadhaarRegistrationFlowKt$11();

    @Override
    public final Object invoke(Object paddingObj, Object composerObj, Object changedObj) {
        PaddingValues it = (PaddingValues) paddingObj;
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedObj).intValue();
        // Record whether the padding argument changed
        if ((intValue & 14) == 0) {
            // The padding is checked only when bits 2, 4 and 8 (mask 14) are all clear. A true
            // result ORs in 4 and a false one ORs in 2. Example with 16 passed in: false gives 18,
            // and 18 & 91 = 18, which meets the skip test. True gives 20, and 20 & 91 = 16, so the
            // column is rebuilt.
            intValue |= ((GapComposer) composer).f(it) ? 4 : 2;
        }
        // Skip when nothing changed and the composer allows skipping
        if ((intValue & 91) == 18 && (((GapComposer) composer).E())) {
            ((GapComposer) composer).V();
        } else {
            // The caller's padding wraps SizeKt.c first, so the 24 from PaddingKt.i below adds to
            // the insets rather than replacing them.
            Modifier paddedModifier = PaddingKt.f(SizeKt.c, it);
            BiasAlignment.Horizontal horizontal = Alignment.Companion.n;
            GapComposer gapComposer = (GapComposer) composer;
            // The column uses Alignment.Companion.n with flag 48.
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, horizontal, composer, 48);
            // This is the same key hash as the other inline layouts: the high and low halves of T
            // are XORed into an int.
            int compositeKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap = gapComposer.l();
            Modifier fillWidthOuter = ComposedModifierKt.c(composer, PaddingKt.i(paddedModifier, 24, 0.0f, 2));
            ComposeUiNode.T3.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            // The same node order applies as in the other layouts: f0, then k(factory) or p0 by S,
            // then the Updaters, then the children, then p(true).
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(factory);
            } else {
                gapComposer.p0();
            }
            Updater.b(composer, columnPolicy, ComposeUiNode.Companion.f);
            Updater.b(composer, localMap, ComposeUiNode.Companion.e);
            Updater.b(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.a(composer, ComposeUiNode.Companion.h);
            Updater.b(composer, fillWidthOuter, ComposeUiNode.Companion.d);
            SpacerKt.a(composer, SizeKt.f(Modifier.Companion.a, 40));
            // The second argument is null. The painter comes from the drawable resource at size
            // 80, tinted Color.j.
            IconKt.a(PainterResources_androidKt.a(R.drawable.ic_aadhaarlock, 0, composer), null, SizeKt.l(Modifier.Companion.a, 80), Color.j, composer, 3512, 0);
            SpacerKt.a(composer, SizeKt.f(Modifier.Companion.a, 24));
            // The title style is built by TextStyle.a from MaterialTheme.b(composer).g, with
            // AadhaarColors.textPrimary, titleSize 22 and titleWeight FontWeight.j passed in. The
            // title and the subtitle share TextAlign(3).
            long titleSize = TextUnitKt.d(22);
            FontWeight titleWeight = FontWeight.j;
            TextKt.b(StringResources_androidKt.b(composer, R.string.your_aadhaar_is_locked), null, 0L, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, TextStyle.a(MaterialTheme.b(composer).g, AadhaarColors.textPrimary, titleSize, titleWeight, null, 0L, 0L, null, null, 16777208), composer, 0, 0, 65022);
            SpacerKt.a(composer, SizeKt.f(Modifier.Companion.a, 12));
            // subtitleStyle holds the value ColorKt.c returns for a literal. It goes into
            // TextStyle.a with textSize 15 over the theme's k style.
            long subtitleStyle = ColorKt.c(4283782485L);
            long textSize = TextUnitKt.d(15);
            TextKt.b(StringResources_androidKt.b(composer, R.string.aadhaar_locked_subtitle), null, 0L, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, TextStyle.a(MaterialTheme.b(composer).k, subtitleStyle, textSize, null, null, 0L, 0L, null, null, 16777212), composer, 0, 0, 65022);
            SpacerKt.a(composer, SizeKt.f(Modifier.Companion.a, 32));
            // The card has a fill fraction of 1.0f and RoundedCornerShapeKt.b(12). It takes
            // CardDefaults.a(Color.f) and CardDefaults.b(62, 2). Its body is the lambda stored in
            // ComposableSingletons$AadhaarRegistrationFlowKt.aadhaarFlowLambda10, so the same
            // lambda object is reused on every pass.
            CardKt.a(SizeKt.d(Modifier.Companion.a, 1.0f), RoundedCornerShapeKt.b(12), CardDefaults.a(Color.f, composer, 6), CardDefaults.b(62, 2), ComposableSingletons$AadhaarRegistrationFlowKt.aadhaarFlowLambda10, composer, 196614, 16);
            // This call comes after the card, so anything added to the column must go before it.
            gapComposer.p(true);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$AadhaarRegistrationFlowKt$11() {}
};
