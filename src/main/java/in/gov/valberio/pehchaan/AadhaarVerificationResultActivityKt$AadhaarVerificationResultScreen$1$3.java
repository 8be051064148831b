/*
 * Composable content lambda that receives a PaddingValues, the composer and a changed bit field,
 * and lays out the page body. A column padded by the received values plus a further 24 holds, in
 * order: an 8-high spacer, the success heading, a 24-high spacer and a box. Inside the box, a
 * scrolling column holds a single full-width card. The card's content is the lambda class ending
 * in $1$3$1$1$1$1, built on each run with the same captured QRCodeData.
 * AadhaarVerificationResultScreen passes this class to ScaffoldKt.a under key -1458142377.
 */
package in.gov.valberio.pehchaan;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$Top$1;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.ComposeStringUtils;

final class AadhaarVerificationResultActivityKt$AadhaarVerificationResultScreen$1$3
        implements Function3 {
    /**
     * Forwarded unchanged into the card content lambda and read nowhere else in this class.
     */
    public final QRCodeData $qrCodeData;

    public AadhaarVerificationResultActivityKt$AadhaarVerificationResultScreen$1$3(QRCodeData qrCodeData) {
        this.$qrCodeData = qrCodeData;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Arguments arrive untyped, in this order: padding values, composer, then the changed bit
        // field.
        PaddingValues paddingValues = (PaddingValues) p1;
        Composer composer = (Composer) p2;
        int changed = ((Number) p3).intValue();
        GapComposer skipComposer;
        // paddingValues is compared only when the caller has not already reported its state
        // (changed & 0xe == 0), adding 4 if it changed or 2 if not. Example: changed 16 with equal
        // padding gives 18, and 18 & 0x5b = 18 allows skipping. A changed padding gives 20, and 20
        // & 0x5b = 16, so the body runs.
        if ((((changed & 0xe) == 0 ? changed | (((GapComposer) composer).f(paddingValues) ? 4 : 2) : changed) & 0x5b)
                == 18 && (skipComposer = (GapComposer) composer).E()) {
            skipComposer.V();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            FillElement fillElement = SizeKt.c;
            // fillElement (SizeKt.c) is shared by this outer column and the scroll column below;
            // paddingValues is applied first, then the extra 24.
            Modifier padded = PaddingKt.f(fillElement, paddingValues);
            float horizontalPadding = 24;
            Modifier columnModifier = PaddingKt.i(padded, horizontalPadding, 0.0F, 2);
            Arrangement$Top$1 vertical = Arrangement.c;
            BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.m;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(vertical, horizontalAlignment, composer, 0);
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
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.b(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.e;
            Updater.b(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.b(composer, keyHashValue, setKeyHash);
            Function1 updateNode = ComposeUiNode.Companion.h;
            Updater.a(composer, updateNode);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.b(composer, materialized, setModifier);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            float smallSpacing = 8;
            // smallSpacing 8 is both this spacer's height and, further down, the card's corner
            // radius.
            SpacerKt.a(composer, SizeKt.f(companion, smallSpacing));
            String heading = StringResources_androidKt.b(composer,
                    R.string.the_following_aadhaar_have_been_successfully_verified);
            long fontSize = TextUnitKt.d(16);
            long lineHeight = TextUnitKt.d(24);
            FontListFontFamily fontFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_regular, null, 14));
            FontWeight fontWeight = new FontWeight(400);
            long textColor = ColorKt.c(4281545523L);
            TextStyle textStyle = new TextStyle(textColor, fontSize, fontWeight, null, fontFamily, 0L, 0, lineHeight,
                    null, null, 16646104);
            // Heading style: size 16 with line height 24, weight 400, notosans_regular; the colour
            // value matches DetailRow's value text.
            TextKt.d(heading, PaddingKt.i(companion, 4, 0.0F, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, textStyle, composer, 48, 0, 131068);
            // horizontalPadding 24 is reused as the height of the gap between the heading and the
            // card.
            SpacerKt.a(composer, SizeKt.f(companion, horizontalPadding));
            Modifier boxModifier = columnScope.c(companion, true);
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.a, false);
            int boxKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap boxLocals = gapComposer.l();
            Modifier boxMaterialized = ComposedModifierKt.c(composer, boxModifier);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(factory);
            } else {
                gapComposer.p0();
            }
            Updater.b(composer, boxPolicy, setMeasurePolicy);
            Updater.b(composer, boxLocals, setLocals);
            ComposeStringUtils.updateCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, updateNode);
            Updater.b(composer, boxMaterialized, setModifier);
            // The scroll column reuses fillElement and the outer column's vertical arrangement and
            // horizontal alignment, and gets its scrolling modifier from ScrollKt.
            Modifier scrollModifier = ScrollKt.b(fillElement, ScrollKt.a(composer));
            ColumnMeasurePolicy scrollPolicy = ColumnKt.a(vertical, horizontalAlignment, composer, 0);
            int scrollKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap scrollLocals = gapComposer.l();
            Modifier scrollMaterialized = ComposedModifierKt.c(composer, scrollModifier);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(factory);
            } else {
                gapComposer.p0();
            }
            Updater.b(composer, scrollPolicy, setMeasurePolicy);
            Updater.b(composer, scrollLocals, setLocals);
            ComposeStringUtils.updateCompositeKeyHash(scrollKeyHash, composer, setKeyHash, composer, updateNode);
            Updater.b(composer, scrollMaterialized, setModifier);
            // Each run creates a new content lambda around the current qrCodeData, keyed
            // 1792152947 through ComposableLambdaKt.b.
            CardKt.a(SizeKt.d(companion, 1.0F), RoundedCornerShapeKt.b(smallSpacing),
                    CardDefaults.a(Color.f, composer, 6), null,
                    ComposableLambdaKt.b(1792152947,
                    new AadhaarVerificationResultActivityKt$AadhaarVerificationResultScreen$1$3$1$1$1$1(this.$qrCodeData),
                    composer),
                    composer, 196614, 24);
            androidx.camera.core.impl.utils.a.x(gapComposer, true, true, true);
        }
        return Unit.INSTANCE;
    }
}
