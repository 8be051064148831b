/*
 * Composable UI for the screen that confirms an e-Aadhaar download and explains the PDF password.
 * AadhaarDownloadSuccessScreen passes three lambda classes to ScaffoldKt.a: one draws the top bar
 * from state and onRetry, one draws the bottom bar from onClick, and one builds the content
 * column. That column calls SuccessIconBox, DownloadedTitle, PasswordProtectedText and
 * PasswordInfoCard. PasswordInfoCard nests ExampleList, which emits three ExampleRow entries, and
 * each row draws its name through HighlightedName. Every function here starts with d0 and a fixed
 * key, tests its changed flags, and on both branches stores an AadhaarDownloadSuccessRestart in
 * the scope returned by t().
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import unnamed.ComposeStringUtils;

/**
 * Only static composables, with no shared fields. They are linked solely by passing one composer
 * down, so the order of calls sets the order of nodes on screen.
 */
public abstract class AadhaarDownloadSuccessScreenKt {
    // Column of example names with the passwords derived from them
    public static final void ExampleList(Composer composer, int changed) {
        GapComposer $composer2 = (GapComposer) composer;
        $composer2.d0(1920917988);

        // PasswordInfoCard calls this with 0, so E() alone decides whether the column is rebuilt.
        if (changed == 0 && $composer2.E()) {
            $composer2.V();
        } else {
            // The column is built from the values 302 and 124. The 302 matches the content width
            // used inside PasswordInfoCard and the row width in ExampleRow.
            final Modifier modifier = SizeKt.f(SizeKt.p(Modifier.Companion.a, 302), 124);
            final ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.g(12), Alignment.Companion.m, $composer2, 6);
            final int compositeKeyHash = Long.hashCode($composer2.T);
            final PersistentCompositionLocalMap localMap = $composer2.l();
            final Modifier materialized = ComposedModifierKt.c($composer2, modifier);
            ComposeUiNode.T3.getClass();
            final Function0 constructor = ComposeUiNode.Companion.b;
            // Every node in this file is set up in the same order: f0(), then k(constructor) or
            // p0() depending on S, then the Updater calls for the measure policy, local map, key
            // hash, h and materialised modifier. Its children follow, and then a p(true).
            $composer2.f0();
            if ($composer2.S) {
                $composer2.k(constructor);
            } else {
                $composer2.p0();
            }
            Updater.b($composer2, measurePolicy, ComposeUiNode.Companion.f);
            Updater.b($composer2, localMap, ComposeUiNode.Companion.e);
            Updater.b($composer2, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.a($composer2, ComposeUiNode.Companion.h);
            Updater.b($composer2, materialized, ComposeUiNode.Companion.d);
            // Each row passes 438, and 438 & 731 is 146, which is exactly the value ExampleRow
            // compares against, so its flag test reduces to E(). The data are fixed samples: each
            // code is the name's first four letters in upper case followed by the year. "Ela"
            // shows a name shorter than four letters.
            AadhaarDownloadSuccessScreenKt.ExampleRow("Arjun Mehta", "2003", "ARJU2003", $composer2, 438);
            AadhaarDownloadSuccessScreenKt.ExampleRow("Suresh Iyer", "1971", "SURE1971", $composer2, 438);
            AadhaarDownloadSuccessScreenKt.ExampleRow("Ela", "1994", "ELA1994", $composer2, 438);

            // Pairs with the f0() of the column above and comes after all three rows.
            $composer2.p(true);
        }
        // Runs on both branches. The scope from t() receives a restart built from the tag 16 and
        // the caller's original changed value.
        ScopeUpdateScope scope = $composer2.t();
        if (scope != null) {
            AadhaarDownloadSuccessRestart restart = new AadhaarDownloadSuccessRestart(16, changed);
            ((RecomposeScopeImpl) scope).d = restart;
        }
    }

    // Card explaining how the PDF password is built, with examples
    public static final void PasswordInfoCard(Composer composer, int changed) {
        GapComposer $composer2 = (GapComposer) composer;
        $composer2.d0(-1594468743);

        // The content lambda calls this with 0, so E() alone decides.
        if (changed == 0 && $composer2.E()) {
            $composer2.V();
        } else {
            final Modifier.Companion companion = Modifier.Companion.a;
            // The card is built from the values 334 and 260. Its inner width of 302 equals 334
            // less twice the 16 passed to PaddingKt.g below.
            final Modifier modifier = SizeKt.f(SizeKt.p(companion, 334), 260);
            // Both shadow colours come from the same literal. The rounded shape of 8 is reused for
            // the shadow, border and background so their outlines match.
            final long shadowColor = ColorKt.b(1081236820);
            final long shadowColor2 = ColorKt.b(1081236820);
            final float smallSize = 8;
            final Modifier shadowModifier = ShadowKt.a(modifier, 3, RoundedCornerShapeKt.b(smallSize), shadowColor2,
                    shadowColor, 4);

            final long borderColor = AadhaarColors.cardBorder;
            // The chain runs ShadowKt, then BorderKt with 0.5 and cardBorder, then BackgroundKt
            // with cardBackground, then PaddingKt. Compose applies modifiers in chain order, so
            // moving the padding earlier changes what the border and background enclose.
            final Modifier borderModifier = BorderKt.a(shadowModifier, (float) 0.5, borderColor, RoundedCornerShapeKt.b(smallSize));
            final Modifier colorModifier = BackgroundKt.b(borderModifier, AadhaarColors.cardBackground, RoundedCornerShapeKt.b(smallSize));
            final float padding = 16;
            final Modifier paddingModifier = PaddingKt.g(colorModifier, padding);
            // The outer node is a box measured by BoxKt.d with Alignment.Companion.a. The column
            // created next sits inside it.
            final MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.a, false);

            final int compositeKeyHash = Long.hashCode($composer2.T);
            final PersistentCompositionLocalMap persistentCompositionLocalMap = $composer2.l();
            final Modifier materialized = ComposedModifierKt.c($composer2, paddingModifier);
            ComposeUiNode.T3.getClass();
            final Function0 constructor = ComposeUiNode.Companion.b;

            $composer2.f0();
            if ($composer2.S) {
                $composer2.k(constructor);
            } else {
                $composer2.p0();
            }
            // These node-setting lambdas are kept in locals because this function builds several
            // nested nodes and reuses them. Later nodes pass the key hash, setCompositeKeyHash and
            // nodeUpdate together to ComposeStringUtils.applyCompositeKeyHash instead of the two
            // separate Updater calls used here.
            final Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.b($composer2, measurePolicy, setMeasurePolicy);
            final Function2 setLocalMap = ComposeUiNode.Companion.e;
            Updater.b($composer2, persistentCompositionLocalMap, setLocalMap);
            final Integer hashObject = compositeKeyHash;
            final Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
            Updater.b($composer2, hashObject, setCompositeKeyHash);
            final Function1 nodeUpdate = ComposeUiNode.Companion.h;
            Updater.a($composer2, nodeUpdate);
            final Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.b($composer2, materialized, setModifier);

            // The inner column uses Arrangement.c and Alignment.Companion.m and is given
            // Modifier.Companion alone.
            final ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, $composer2, 0);
            final int compositeKeyHash2 = Long.hashCode($composer2.T);
            final PersistentCompositionLocalMap persistentCompositionLocalMap2 = $composer2.l();
            final Modifier materialized2 = ComposedModifierKt.c($composer2, companion);
            $composer2.f0();
            if ($composer2.S) {
                $composer2.k(constructor);
            } else {
                $composer2.p0();
            }
            Updater.b($composer2, columnPolicy, setMeasurePolicy);
            Updater.b($composer2, persistentCompositionLocalMap2, setLocalMap);
            ComposeStringUtils.applyCompositeKeyHash(compositeKeyHash2, $composer2, setCompositeKeyHash, $composer2, nodeUpdate);
            Updater.b($composer2, materialized2, setModifier);

            final float contentWidth = 302;
            final Modifier titleModifier = SizeKt.f(SizeKt.p(companion, contentWidth), 24);
            // The title uses the theme style at MaterialTheme.b(...).i, coloured primaryText, with
            // FontWeight.i passed as its own argument rather than inside the style.
            final String title = StringResources_androidKt.b($composer2, R.string.password_to_open_your_e_Aadhaar);
            final TextStyle h4 = MaterialTheme.b($composer2).i;
            final FontWeight semiBold = FontWeight.i;
            TextKt.d(title, titleModifier, AadhaarColors.primaryText,
                    0L, null, semiBold, null, 0L,
                    null, null, 0L, 0,
                    false, 0, 0, h4, $composer2,
                    1572912, 0, 131000);
            SpacerKt.a($composer2, SizeKt.f(companion, smallSize));

            // The subtitle builds its own TextStyle instead of using a theme style:
            // notosans_regular, weight 400, size 14, line height 20. PasswordProtectedText repeats
            // the same font, weight, size, line height and colour literal.
            final String subtitle = StringResources_androidKt.b($composer2, R.string.first_4_letters_of_your_name);
            final long fontSize = TextUnitKt.d(14);
            final long lineHeight = TextUnitKt.d(20);
            final FontListFontFamily regularFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_regular, null, 14));
            final FontWeight regularWeight = new FontWeight(400);
            final long colorKt = ColorKt.c(4280889151L);
            TextKt.d(subtitle, null, 0L, 0L, null, null, null,
                    0L, null, null,
                    0L, 0, false, 0,
                    0, new TextStyle(colorKt, fontSize, regularWeight, null, regularFamily, 0L, 0, lineHeight, null, null,
                            16646104),
                    $composer2, 0, 0, 131070);
            SpacerKt.a($composer2, SizeKt.f(companion, padding));

            // The divider is a box from the 302 width and a 0 value, drawn through BorderKt.a with
            // width 1, cardBorder and RectangleShapeKt.a. It therefore shares the card's border
            // colour.
            final Modifier dividerModifier = SizeKt.f(SizeKt.p(companion, contentWidth), 0);
            final float dividerWidth = 1;
            BoxKt.a(PaddingKt.g(BorderKt.a(dividerModifier, dividerWidth, borderColor, RectangleShapeKt.a), dividerWidth),
                    $composer2, 0);
            SpacerKt.a($composer2, SizeKt.f(companion, padding));

            // The label box is made from 302 and 20 with Alignment.Companion.d. The Text inside
            // gets the same 302 and 20, so the text and its box agree in size.
            final Modifier examplesBoxWidth = SizeKt.p(companion, contentWidth);
            final float examplesHeight = 20;
            final Modifier examplesBoxModifier = SizeKt.f(examplesBoxWidth, examplesHeight);
            final MeasurePolicy examplesPolicy = BoxKt.d(Alignment.Companion.d, false);
            final int compositeKeyHash3 = Long.hashCode($composer2.T);
            final PersistentCompositionLocalMap persistentCompositionLocalMap3 = $composer2.l();
            final Modifier materialized3 = ComposedModifierKt.c($composer2, examplesBoxModifier);
            $composer2.f0();
            if ($composer2.S) {
                $composer2.k(constructor);
            } else {
                $composer2.p0();
            }
            Updater.b($composer2, examplesPolicy, setMeasurePolicy);
            Updater.b($composer2, persistentCompositionLocalMap3, setLocalMap);
            ComposeStringUtils.applyCompositeKeyHash(compositeKeyHash3, $composer2, setCompositeKeyHash, $composer2, nodeUpdate);
            Updater.b($composer2, materialized3, setModifier);

            final Modifier infoModifier = SizeKt.f(SizeKt.p(companion, contentWidth), examplesHeight);
            final String examples = StringResources_androidKt.b($composer2, R.string.examples);
            final long fontSize2 = TextUnitKt.d(14);
            final long lineHeight2 = TextUnitKt.d(20);
            // Same size, line height and colour literal as the subtitle, but with notosans_bold
            // and weight 700.
            final FontListFontFamily boldFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14));
            final FontWeight boldWeight = new FontWeight(700);
            final long spookyGhost = ColorKt.c(4280889151L);
            final TextStyle examplesStyle = new TextStyle(spookyGhost, fontSize2, boldWeight, null, boldFamily, 0L, 0,
                    lineHeight2, null, null, 16646104);
            TextKt.d(examples, infoModifier, 0L,
                    0L, null, null,
                    null, 0L,
                    null, null, 0L, 0,
                    false, 0, 0, examplesStyle, $composer2,
                    48, 0, 131068);
            com.google.android.gms.internal.mlkit_vision_face.a.l($composer2, true, companion, smallSize, $composer2);
            // ExampleList follows the examples label and is called with 0, so its own E() check
            // decides.
            ExampleList($composer2, 0);
            $composer2.p(true);
            // New children of the card belong before these two trailing p(true) calls.
            $composer2.p(true);
        }
        // Restart tag 12 with the original changed value.
        ScopeUpdateScope scope = $composer2.t();
        if (scope != null) {
            AadhaarDownloadSuccessRestart restart = new AadhaarDownloadSuccessRestart(12, changed);
            ((RecomposeScopeImpl) scope).d = restart;
        }
    }

    /**
     * Box holding the ic_success drawable. Its node is built from PaddingKt.g with 0.68619 and the
     * values 98.49045 and 93.33334, with Alignment.Companion.e, and the image inside gets SizeKt.l
     * with 96. The content lambda calls it with 0, so E() decides, and its restart tag is 14.
     */
    public static final void SuccessIconBox(Composer composer, int changed) {
        GapComposer $composer2 = (GapComposer) composer;
        $composer2.d0(115840828);

        if (changed == 0 && $composer2.E()) {
            $composer2.V();
        } else {
            final Modifier.Companion companion = Modifier.Companion.a;
            final Modifier modifier = SizeKt.f(SizeKt.p(PaddingKt.g(companion, (float) 0.68619), (float) 98.49045),
                    (float) 93.33334);
            final MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.e, false);
            final int compositeKeyHash = Long.hashCode($composer2.T);
            final PersistentCompositionLocalMap localMap = $composer2.l();
            final Modifier materialized = ComposedModifierKt.c($composer2, modifier);
            ComposeUiNode.T3.getClass();
            final Function0 constructor = ComposeUiNode.Companion.b;
            $composer2.f0();
            if ($composer2.S) {
                $composer2.k(constructor);
            } else {
                $composer2.p0();
            }
            Updater.b($composer2, measurePolicy, ComposeUiNode.Companion.f);
            Updater.b($composer2, localMap, ComposeUiNode.Companion.e);
            Updater.b($composer2, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.a($composer2, ComposeUiNode.Companion.h);
            Updater.b($composer2, materialized, ComposeUiNode.Companion.d);
            ImageKt.a(PainterResources_androidKt.a(R.drawable.ic_success, 0, $composer2), null, SizeKt.l(companion, 96), null, null, 1.0F, null, $composer2, 48, 120);
            // Pairs with the f0() that opened the box, after the image.
            $composer2.p(true);
        }
        ScopeUpdateScope scope = $composer2.t();
        if (scope != null) {
            AadhaarDownloadSuccessRestart restart = new AadhaarDownloadSuccessRestart(14, changed);
            ((RecomposeScopeImpl) scope).d = restart;
        }
    }

    /**
     * Text block built from 342 and 40 that shows the
     * your_aadhaar_pdf_is_protected_with_an_8_digit_password1 string. Unlike the node-building
     * functions here, it opens no node with f0(), so no p(true) follows its Text.
     */
    public static final void PasswordProtectedText(Composer composer, int changed) {
        GapComposer $composer2 = (GapComposer) composer;
        $composer2.d0(-1910684006);

        if (changed == 0 && $composer2.E()) {
            $composer2.V();
        } else {
            final Modifier.Companion companion = Modifier.Companion.a;
            Modifier modifier = SizeKt.f(SizeKt.p(companion, 342),
                    40);
            final String text = StringResources_androidKt.b($composer2,
                    R.string.your_aadhaar_pdf_is_protected_with_an_8_digit_password1);
            final long fontSize = TextUnitKt.d(14);
            final long lineHeight = TextUnitKt.d(20);
            final FontListFontFamily family = FontFamilyKt.a(FontKt.a(R.font.notosans_regular, null, 14));
            final FontWeight weight = new FontWeight(400);
            final long colorKt = ColorKt.c(4280889151L);
            // The TextStyle passes 3 with mask 16613336, where the subtitle style in
            // PasswordInfoCard passes 0 with mask 16646104. The font, weight, size, line height
            // and colour literal are the same in both.
            TextKt.d(text,
                    modifier, 0L, 0L,
                    null, null,
                    null, 0L,
                    null, null, 0L, 0,
                    false, 0, 0,
                    new TextStyle(colorKt, fontSize, weight, null, family, 0L, 3, lineHeight, null, null, 16613336),
                    $composer2,
                    48, 0, 131068);
        }
        ScopeUpdateScope scope = $composer2.t();
        if (scope != null) {
            // Restart tag 15 with the original changed value.
            AadhaarDownloadSuccessRestart restart = new AadhaarDownloadSuccessRestart(15, changed);
            ((RecomposeScopeImpl) scope).d = restart;
        }
    }

    /**
     * Heading built from 342 and 64 that shows your_e_aadhaar_has_been_downloaded1 at size 24 with
     * line height 32, notosans_bold, weight 700 and the headingText colour. Like
     * PasswordProtectedText it opens no node, and its restart tag is 13.
     */
    public static final void DownloadedTitle(Composer composer, int changed) {
        GapComposer $composer2 = (GapComposer) composer;
        $composer2.d0(-2091074416);

        if (changed == 0 && $composer2.E()) {
            $composer2.V();
        } else {
            final Modifier.Companion companion = Modifier.Companion.a;
            Modifier modifier = SizeKt.f(SizeKt.p(companion, 342),
                    64);
            final String text = StringResources_androidKt.b($composer2, R.string.your_e_aadhaar_has_been_downloaded1);
            final long fontSize = TextUnitKt.d(24);
            final long lineHeight = TextUnitKt.d(32);
            final FontListFontFamily family = FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14));
            final FontWeight weight = new FontWeight(700);
            final long $dirty = AadhaarColors.headingText;
            TextKt.d(text,
                    modifier, 0L, 0L,
                    null, null,
                    null, 0L,
                    null, null, 0L, 0,
                    false, 0, 0,
                    new TextStyle($dirty, fontSize, weight, null, family, 0L, 3, lineHeight, null, null, 16613336),
                    $composer2,
                    48, 0, 131068);
        }
        ScopeUpdateScope scope = $composer2.t();
        if (scope != null) {
            AadhaarDownloadSuccessRestart restart = new AadhaarDownloadSuccessRestart(13, changed);
            ((RecomposeScopeImpl) scope).d = restart;
        }
    }

    /**
     * Entry composable. state and onRetry go to the top-bar lambda, onClick to the bottom-bar
     * lambda and modifier to the content lambda.
     */
    public static final void AadhaarDownloadSuccessScreen(final AadhaarPdfAction state, final AadhaarPdfAction onRetry, final AadhaarPdfAction onClick, final Modifier modifier, Composer composer, final int changed) {
        GapComposer $composer2 = (GapComposer) composer;
        $composer2.d0(-251093676);

        // The caller's changed bits are kept. Each of the first three parameters adds one of two
        // values decided by h(): 4 or 2, 32 or 16, and 256 or 128.
        int dirty = changed | ($composer2.h(state) ? 4 : 2) | ($composer2.h(onRetry) ?
                32 : 16) | ($composer2.h(onClick) ? 256 : 128);

        // The mask 5851 keeps bit 0 and the two low bits of each three-bit group for the four
        // parameters, and 1170 needs every group to read 2 with bit 0 clear. Example: with h false
        // for all three, dirty is changed | 146, and a changed of 1024 gives 1170, which reaches
        // E(). With h(state) true, 4 replaces 2, bit 1 is clear, and the scaffold is rebuilt.
        if (((dirty & 5851) == 1170) && $composer2.E()) {
            $composer2.V();
        } else {
            // screenBackground is passed to ScaffoldKt.a as a colour argument. Each lambda is
            // wrapped by ComposableLambdaKt.b with its own fixed key and captures only what it
            // draws with: the two actions, onClick, or modifier.
            final long colorKt = AadhaarColors.screenBackground;
            ScaffoldKt.a(null, ComposableLambdaKt.b(
                            -1564298480, new AadhaarDownloadSuccessScreenKt$AadhaarDownloadSuccessScreen$1(state, onRetry), $composer2),
                    ComposableLambdaKt.b(2056602031, new AadhaarDownloadSuccessScreenKt$AadhaarDownloadSuccessScreen$2(onClick), $composer2),
                    null, null, 0, colorKt,
                    0L, null, ComposableLambdaKt.b(1556924197, new AadhaarDownloadSuccessScreenKt$AadhaarDownloadSuccessScreen$3(modifier), $composer2),
                    $composer2, 805306800, 441);
        }

        // This restart keeps the original changed and all four parameters, unlike the tag-based
        // restarts of the parameterless functions.
        ScopeUpdateScope scope = $composer2.t();

        if (scope != null) {
            AadhaarDownloadSuccessRestart restart = new AadhaarDownloadSuccessRestart(changed, state, onRetry, onClick, modifier);
            ((RecomposeScopeImpl) scope).d = restart;
        }
    }

    // One example: the name, a year, an arrow and the resulting password
    public static final void ExampleRow(final String name, final String year, final String code, Composer composer, int changed) {
        GapComposer $composer2 = (GapComposer) composer;
        $composer2.d0(1071879880);
        // The mask 731 keeps bits 0, 1, 3, 4, 6, 7 and 9. ExampleList passes 438, and 438 & 731 is
        // 146, so on that path E() alone decides.
        if ((changed & 731) == 146 && $composer2.E()) {
            $composer2.V();
        } else {
            final Modifier.Companion companion = Modifier.Companion.a;
            // The row is built from SizeKt.d with 1.0, then 302 and 20, matching the 302 content
            // width used in PasswordInfoCard. RowKt.a gets Arrangement.a_3 and
            // Alignment.Companion.k.
            final Modifier modifier = SizeKt.f(SizeKt.p(SizeKt.d(companion, 1.0F),
                    302), 20);
            final BiasAlignment.Vertical centerVertically = Alignment.Companion.k;
            final RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a_3, centerVertically,
                    $composer2, 48);
            final int coreComposer = Long.hashCode($composer2.T);
            final PersistentCompositionLocalMap persistentCompositionLocalMap = $composer2.l();
            final Modifier materialized = ComposedModifierKt.c($composer2, modifier);
            ComposeUiNode.T3.getClass();
            final Function0 constructor = ComposeUiNode.Companion.b;
            $composer2.f0();
            if ($composer2.S) {
                $composer2.k(constructor);
            } else {
                $composer2.p0();
            }
            final Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.b($composer2, rowPolicy, setMeasurePolicy);
            final Function2 setLocalMap = ComposeUiNode.Companion.e;
            Updater.b($composer2, persistentCompositionLocalMap, setLocalMap);
            final Integer hashObject = coreComposer;
            final Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
            Updater.b($composer2, hashObject, setCompositeKeyHash);
            final Function1 nodeUpdate = ComposeUiNode.Companion.h;
            Updater.a($composer2, nodeUpdate);
            final Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.b($composer2, materialized, setModifier);

            // Four child boxes follow in a fixed order: name, year, arrow, code.
            // rowScopeInstance.a gives them 1.2, 0.6, 0.3 and 1.0. Each box pairs its f0() with a
            // p(true) after its content, and the row's own p(true) is the last of the five.
            final RowScopeInstance rowScopeInstance = RowScopeInstance.a;
            final Modifier nameModifier = rowScopeInstance.a(companion, 1.2F);
            final MeasurePolicy rememberBoxMeasurePolicy = BoxKt.d(Alignment.Companion.a,
                    false);
            final int coreComposer2 = Long.hashCode($composer2.T);
            final PersistentCompositionLocalMap persistentCompositionLocalMap2 = $composer2.l();
            final Modifier materialized2 = ComposedModifierKt.c($composer2, nameModifier);
            $composer2.f0();
            if ($composer2.S) {
                $composer2.k(constructor);
            } else {
                $composer2.p0();
            }
            Updater.b($composer2, rememberBoxMeasurePolicy, setMeasurePolicy);
            Updater.b($composer2, persistentCompositionLocalMap2, setLocalMap);
            ComposeStringUtils.applyCompositeKeyHash(coreComposer2, $composer2, setCompositeKeyHash, $composer2, nodeUpdate);
            Updater.b($composer2, materialized2, setModifier);
            // HighlightedName is called with 6, and 6 & 11 is 2, so its flag test reduces to E().
            HighlightedName(name, $composer2, 6);
            $composer2.p(true);

            final Modifier yearModifier = rowScopeInstance.a(companion, 0.6F);
            final BiasAlignment center = Alignment.Companion.e;
            final MeasurePolicy yearMeasurePolicy = BoxKt.d(center, false);
            final int yearHash = Long.hashCode($composer2.T);
            final PersistentCompositionLocalMap yearLocalMap = $composer2.l();
            final Modifier yearMaterialized = ComposedModifierKt.c($composer2, yearModifier);
            $composer2.f0();
            if ($composer2.S) {
                $composer2.k(constructor);
            } else {
                $composer2.p0();
            }
            Updater.b($composer2, yearMeasurePolicy, setMeasurePolicy);
            Updater.b($composer2, yearLocalMap, setLocalMap);
            ComposeStringUtils.applyCompositeKeyHash(yearHash, $composer2, setCompositeKeyHash, $composer2, nodeUpdate);
            Updater.b($composer2, yearMaterialized, setModifier);
            // The year and code both use the theme style MaterialTheme.b(...).l and the
            // secondaryText colour. Only the code adds FontWeight.i.
            final TextStyle localTextStyle = MaterialTheme.b($composer2).l;
            final long textColor = AadhaarColors.secondaryText;
            TextKt.d(year, null, textColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, localTextStyle,
                    $composer2, 6, 0, 131066);
            $composer2.p(true);

            final Modifier imageModifier = rowScopeInstance.a(companion, 0.3F);
            final MeasurePolicy imageMeasure = BoxKt.d(center, false);
            final int imageHash = Long.hashCode($composer2.T);
            final PersistentCompositionLocalMap imageLocalMap = $composer2.l();
            final Modifier imageMaterialized = ComposedModifierKt.c($composer2, imageModifier);
            $composer2.f0();
            if ($composer2.S) {
                $composer2.k(constructor);
            } else {
                $composer2.p0();
            }
            Updater.b($composer2, imageMeasure, setMeasurePolicy);
            Updater.b($composer2, imageLocalMap, setLocalMap);
            ComposeStringUtils.applyCompositeKeyHash(imageHash, $composer2, setCompositeKeyHash, $composer2, nodeUpdate);
            Updater.b($composer2, imageMaterialized, setModifier);
            // The arrow box holds only the ic_arrow2 image, placed between the year and the
            // password code.
            ImageKt.a(PainterResources_androidKt.a(R.drawable.ic_arrow2, 0, $composer2), null, companion, null, null, 1.0F, null, $composer2, 48, 120);
            $composer2.p(true);

            final Modifier codeMod = rowScopeInstance.a(companion, 1.0F);
            // The code box uses Alignment.Companion.f, while the year and arrow boxes share
            // Alignment.Companion.e.
            final MeasurePolicy codeMeasure = BoxKt.d(Alignment.Companion.f, false);
            final int codeHash = Long.hashCode($composer2.T);
            final PersistentCompositionLocalMap codeLocalMap = $composer2.l();
            final Modifier codeMaterialized = ComposedModifierKt.c($composer2, codeMod);
            $composer2.f0();
            if ($composer2.S) {
                $composer2.k(constructor);
            } else {
                $composer2.p0();
            }
            Updater.b($composer2, codeMeasure, setMeasurePolicy);
            Updater.b($composer2, codeLocalMap, setLocalMap);
            ComposeStringUtils.applyCompositeKeyHash(codeHash, $composer2, setCompositeKeyHash, $composer2, nodeUpdate);
            Updater.b($composer2, codeMaterialized, setModifier);
            final TextStyle codeStyle = MaterialTheme.b($composer2).l;
            TextKt.d(code, null, textColor, 0L, null, FontWeight.i, null,
                    0L, null, null, 0L, 0, false, 0, 0, codeStyle,
                    $composer2, 1572870, 0, 131002);
            $composer2.p(true);
            $composer2.p(true);
        }
        // The restart keeps changed and all three strings, so a rerun shows the same row.
        final ScopeUpdateScope scope = $composer2.t();
        if (scope != null) {
            AadhaarDownloadSuccessRestart restart = new AadhaarDownloadSuccessRestart(changed, name, year, code);
            ((RecomposeScopeImpl) scope).d = restart;
        }
    }

    // Shows the first four characters of the name highlighted and the rest in the normal text color
    public static final void HighlightedName(String name, Composer composer, int changed) {
        GapComposer $composer2 = (GapComposer) composer;
        $composer2.d0(886476620);

        if ((changed & 11) == 2 && $composer2.E()) {
            $composer2.V();
        } else {
            // take and drop split at index 4 and do not throw on short input. "Arjun Mehta" gives
            // "Arju" and "n Mehta", while "Ela" gives "Ela" and an empty body that appends
            // nothing.
            final String head = StringsKt.take(name, 4);
            final String body = StringsKt.drop(name, 4);
            AnnotatedString.Builder $composer_resId2 = new AnnotatedString.Builder();
            // Each style is added before its text, and the returned index is passed back to the
            // builder in a finally block, so that call runs even if the append throws.
            // highlightText goes with FontWeight.h; primaryText carries no weight.
            final int $composer_resId$iv = $composer_resId2.h(new SpanStyle(AadhaarColors.highlightText,
                    0L, FontWeight.h, null, null, null, null,
                    0L, null, null, null, 0L,
                    null, null, 65530));
            try {
                $composer_resId2.d(head);
            } finally {
                $composer_resId2.f($composer_resId$iv);
            }

            final int $composer_resId$iv2 = $composer_resId2.h(new SpanStyle(AadhaarColors.primaryText, 0L, null,
                    null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));

            try {
                $composer_resId2.d(body);
            } finally {
                $composer_resId2.f($composer_resId$iv2);
            }

            // The finished string is drawn with TextKt.e in MaterialTheme.b(...).l, the same theme
            // style ExampleRow uses for the year and code.
            final AnnotatedString localAnnotatedString = $composer_resId2.i();
            final TextStyle localTextStyle = MaterialTheme.b($composer2).l;
            TextKt.e(localAnnotatedString, null, 0L, 0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, localTextStyle,
                    $composer2, 0, 0, 262142);
        }
        final ScopeUpdateScope scope = $composer2.t();
        if (scope != null) {
            // The restart keeps changed and the name.
            AadhaarDownloadSuccessRestart restart = new AadhaarDownloadSuccessRestart(changed, name);
            ((RecomposeScopeImpl) scope).d = restart;
        }
    }
}
