/*
 * Supplies a content block with no receiver, a Function2 of composer and flags. It lays out a row
 * holding an icon of size 20, a spacer of 8 and the R.string.paste_aadhaar text, with the icon and
 * the text both using AadhaarColors.accent. The row uses the same inline node sequence as the
 * columns in this package: f0, then k(factory) or p0 by S, then the Updater calls, the children
 * and p(true). The icon vector is built from path data the first time it is found unset and is
 * cached in ContentPasteKt.a, so later passes reuse it.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.filled.ContentPasteKt;
import androidx.compose.material3.IconKt;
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
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$AadhaarRegistrationFlowKt$16 implements Function2 {
    public static final ComposableSingletons$AadhaarRegistrationFlowKt$16 INSTANCE = new ComposableSingletons$AadhaarRegistrationFlowKt$16();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Without a receiver the mask is 11 = 8+2+1, so skipping needs bit 2 set with bits 1 and 8
        // clear. For example, 2 or 6 qualify, while 3 or 10 do not.
        int intValue = ((Number) changedObj).intValue();
        // Skip when nothing changed and the composer allows skipping
        if ((intValue & 11) == 2 && (((GapComposer) composer).E())) {
            ((GapComposer) composer).V();
        } else {
            BiasAlignment.Vertical vertical = Alignment.Companion.k;
            Modifier.Companion companion = Modifier.Companion.a;
            GapComposer gapComposer = (GapComposer) composer;
            // The row uses Arrangement.a_3 and the vertical alignment Alignment.Companion.k, with
            // flag 48.
            RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.a_3, vertical, composer, 48);
            int compositeKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap = gapComposer.l();
            // The bare Modifier.Companion.a gives the row no size or padding of its own.
            Modifier fillWidthOuter = ComposedModifierKt.c(composer, companion);
            ComposeUiNode.T3.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            // Keep the node order: f0, one of k(factory) or p0 by S, the Updaters, then the icon,
            // spacer and text, then p(true).
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(factory);
            } else {
                gapComposer.p0();
            }
            Updater.b(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.b(composer, localMap, ComposeUiNode.Companion.e);
            Updater.b(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.a(composer, ComposeUiNode.Companion.h);
            Updater.b(composer, fillWidthOuter, ComposeUiNode.Companion.d);
            // The paste icon is built once and then reused from the cache
            ImageVector icon = ContentPasteKt.a;
            if (icon == null) {
                // The builder is named Filled.ContentPaste and given 24 for both sizes and both
                // viewport values.
                ImageVector.Builder builder = new ImageVector.Builder("Filled.ContentPaste", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorKt.a;
                SolidColor solidColor = new SolidColor(Color.b);
                // Every coordinate below lies inside the 24 by 24 viewport. The calls form three
                // groups, and each group ends with pathBuilder.a().
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.h(19.0f, 2.0f);
                pathBuilder.e(-4.18f);
                pathBuilder.b(14.4f, 0.84f, 13.3f, 0.0f, 12.0f, 0.0f);
                pathBuilder.c(-1.3f, 0.0f, -2.4f, 0.84f, -2.82f, 2.0f);
                pathBuilder.f(5.0f, 2.0f);
                pathBuilder.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                pathBuilder.l(16.0f);
                pathBuilder.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                pathBuilder.e(14.0f);
                pathBuilder.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder.f(21.0f, 4.0f);
                pathBuilder.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                pathBuilder.a();
                pathBuilder.h(12.0f, 2.0f);
                pathBuilder.c(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                pathBuilder.j(-0.45f, 1.0f, -1.0f, 1.0f);
                pathBuilder.j(-1.0f, -0.45f, -1.0f, -1.0f);
                pathBuilder.j(0.45f, -1.0f, 1.0f, -1.0f);
                pathBuilder.a();
                pathBuilder.h(19.0f, 20.0f);
                pathBuilder.f(5.0f, 20.0f);
                pathBuilder.f(5.0f, 4.0f);
                pathBuilder.e(2.0f);
                pathBuilder.l(3.0f);
                pathBuilder.e(10.0f);
                pathBuilder.f(17.0f, 4.0f);
                pathBuilder.e(2.0f);
                pathBuilder.l(16.0f);
                pathBuilder.a();
                // The path list pathBuilder.a is attached with solidColor, which wraps Color.b.
                // Then builder.d() yields the ImageVector that is cached.
                ImageVector.Builder.c(builder, pathBuilder.a, solidColor);
                icon = builder.d();
                ContentPasteKt.a = icon;
            }
            // The second argument is the fixed string "Paste" rather than a resource lookup like
            // the label beside it. The size is 20 and the tint is AadhaarColors.accent.
            IconKt.b(icon, "Paste", SizeKt.l(Modifier.Companion.a, 20), AadhaarColors.accent, composer, 432, 0);
            SpacerKt.a(composer, SizeKt.p(Modifier.Companion.a, 8));
            // The label passes AadhaarColors.accent and FontWeight.h and leaves the size at 0L.
            TextKt.b(StringResources_androidKt.b(composer, R.string.paste_aadhaar), null, AadhaarColors.accent, 0L, FontWeight.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
            // This call comes after the text, so new row children belong above it.
            gapComposer.p(true);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$AadhaarRegistrationFlowKt$16() {}
};
