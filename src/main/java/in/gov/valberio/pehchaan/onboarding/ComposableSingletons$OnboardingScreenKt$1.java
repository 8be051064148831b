/*
 * Shared lambda that receives padding values, a composer and change flags, and builds two nested
 * nodes. The outer node gets the measure policy from BoxKt.d and a modifier that applies the
 * incoming padding; it holds OnboardingScreenKt.FlowersAnimation and then the inner node, which
 * gets its policy from ColumnKt.a. The inner node holds, in order, the welcome_title text, a
 * SpacerKt.a call with 32, and the first_face image. Each node is opened by f0(), then either
 * k(factory) or p0(), then five Updater calls. The two p(true) calls at the end match these two
 * openings.
 */
package in.gov.valberio.pehchaan.onboarding;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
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
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$OnboardingScreenKt$1
        implements Function3 {
    public static final ComposableSingletons$OnboardingScreenKt$1 INSTANCE =
            new ComposableSingletons$OnboardingScreenKt$1();

    public ComposableSingletons$OnboardingScreenKt$1() {}

    @Override
    public final Unit invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues it = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // If changed & 14 is 0, either 4 or 2 is first ORed in according to f(it). V() is then
        // called alone only if the result masked with 91 equals 18 and E() returns true. For
        // example, changed 16 with f(it) false gives 18, so E() decides; changed 0 gives 4 or 2
        // and always builds the content.
        if ((((changed & 14) == 0 ? changed | (((GapComposer) composer).f(it) ? 4 : 2) : changed) & 91) == 18 && ((GapComposer) composer).E()) {
            ((GapComposer) composer).V();
        } else {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion.a;
            FillElement modifier = SizeKt.c;
            // modifier stays SizeKt.c itself; only the outer node uses this padded modifier2.
            androidx.compose.ui.Modifier modifier2 = PaddingKt.f(modifier, it);
            MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.d(Alignment.Companion.a, false);
            // Long.hashCode folds the long into an int as (int)(T ^ (T >>> 32)); for T = 5, the
            // value passed to Updater is 5.
            int compositeKeyHash = Long.hashCode(((GapComposer) composer).T);
            PersistentCompositionLocalMap currentCompositionLocalMap = ((GapComposer) composer).l();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.c(composer, modifier2);
            Function0 factory = ComposeUiNode.Companion.b;
            ((GapComposer) composer).f0();
            // S chooses between k(factory) and p0(); the same branch appears again for the column
            // node below.
            if (((GapComposer) composer).S) {
                ((GapComposer) composer).k(factory);
            } else {
                ((GapComposer) composer).p0();
            }
            androidx.compose.runtime.Updater.b(composer, maybeCachedBoxMeasurePolicy, ComposeUiNode.Companion.f);
            androidx.compose.runtime.Updater.b(composer, currentCompositionLocalMap, ComposeUiNode.Companion.e);
            androidx.compose.runtime.Updater.b(composer, Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.g);
            androidx.compose.runtime.Updater.a(composer, ComposeUiNode.Companion.h);
            androidx.compose.runtime.Updater.b(composer, materialized, ComposeUiNode.Companion.d);
            // Called inside the outer node before the column is opened, with the unpadded SizeKt.c
            // and 6 as its third argument.
            OnboardingScreenKt.FlowersAnimation(modifier, composer, 6);
            // The column's modifier also starts from SizeKt.c and takes 24 and 0.0f through
            // PaddingKt.i rather than the incoming padding.
            androidx.compose.ui.Modifier modifier3 = PaddingKt.i(modifier, 24, 0.0f, 2);
            Arrangement.Vertical verticalArrangement = Arrangement.e;
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.n;
            ColumnMeasurePolicy maybeCachedColumnMeasurePolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 54);
            int compositeKeyHash2 = Long.hashCode(((GapComposer) composer).T);
            PersistentCompositionLocalMap currentCompositionLocalMap2 = ((GapComposer) composer).l();
            androidx.compose.ui.Modifier materialized2 = ComposedModifierKt.c(composer, modifier3);
            ((GapComposer) composer).f0();
            if (((GapComposer) composer).S) {
                ((GapComposer) composer).k(factory);
            } else {
                ((GapComposer) composer).p0();
            }
            androidx.compose.runtime.Updater.b(composer, maybeCachedColumnMeasurePolicy, ComposeUiNode.Companion.f);
            androidx.compose.runtime.Updater.b(composer, currentCompositionLocalMap2, ComposeUiNode.Companion.e);
            Updater.b(composer, Integer.valueOf(compositeKeyHash2), ComposeUiNode.Companion.g);
            Updater.a(composer, ComposeUiNode.Companion.h);
            androidx.compose.runtime.Updater.b(composer, materialized2, ComposeUiNode.Companion.d);
            // The title text, the sizes 20 and 28, the notosans_regular family and weight 700 are
            // all prepared before the single TextKt.d call that uses them.
            String title = StringResources_androidKt.b((Composer) composer, R.string.welcome_title);
            long titleFontSize = TextUnitKt.d(20);
            long titleLineHeight = TextUnitKt.d(28);
            FontListFontFamily family = FontFamilyKt.a(FontKt.a(R.font.notosans_regular, null, 14));
            FontWeight boldWeight = new FontWeight(700);
            TextKt.d(
                    title,
                    null,
                    Color.f,
                    titleFontSize,
                    null,
                    boldWeight,
                    family,
                    0L,
                    null,
                    new TextAlign(3),
                    titleLineHeight,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    1597824,
                    48,
                    258858);
            // Sits between the title and the image inside the column, with 32 passed to SizeKt.f.
            SpacerKt.a((Composer) composer, SizeKt.f(companion, 32));
            // The painter comes from R.drawable.first_face, and 276 and 470 go through SizeKt.p
            // and SizeKt.f on the plain companion modifier.
            ImageKt.a(
                    PainterResources_androidKt.a(R.drawable.first_face, 0, composer),
                    null,
                    SizeKt.f(SizeKt.p(companion, 276), 470),
                    null,
                    ContentScale.Companion.b,
                    0.0f,
                    null,
                    composer,
                    25016,
                    104);
            ((GapComposer) composer).p(true);
            ((GapComposer) composer).p(true);
        }
        return Unit.INSTANCE;
    }
}
