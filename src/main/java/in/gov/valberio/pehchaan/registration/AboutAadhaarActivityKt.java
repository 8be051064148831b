/*
 * Draws an information screen on finding an Aadhaar number. AboutAadhaarScreen fills ScaffoldKt.a
 * with a title row, a back bottom bar and a scrolling body, and the helpers here build that body.
 * InfoCard and TwoPartCard draw a rounded card made of a padded header box above a padded body
 * column; NumberedStep, BulletPoint and LinkText each lay out one full-width row, and LinkText
 * makes one part of a sentence clickable. Each helper opens a group with d0 and, at the end,
 * stores in the scope from t() a lambda built from its own arguments. Every helper except
 * AboutAadhaarScreen also emits its layout node between f0() and p(true).
 */
package in.gov.valberio.pehchaan.registration;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$Top$1;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.utility.R;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeStringUtils;
import unnamed.MultiComposableLambda;

public abstract class AboutAadhaarActivityKt {

    /**
     * navigator is captured by both the title-row lambda and the bottom-bar lambda, so one action
     * object serves both controls. privacyPolicyNav only travels into the lambda stored at the
     * end.
     */
    public static final void AboutAadhaarScreen(AboutNavigationAction navigator, AboutNavigationAction privacyPolicyNav, Composer $composer, int $changed) {
        GapComposer $composer2 = (GapComposer) $composer;
        $composer2.d0(-1483314759);
        // Only navigator feeds the skip test, through h(). With $changed 0 and h false the value
        // is 2, which passes the 0xb mask, so the body is skipped only when E() is also true.
        if (((($composer2.h(navigator) ? 4 : 2) | $changed) & 0xb) == 2 && $composer2.E()) {
            $composer2.V();
        } else {
            // The Context is read from the composition local each time this branch runs, and a new
            // DrawAndLinkHandler is built from it right after; every link on the screen then
            // shares that handler through the body lambda.
            Context context = (Context) $composer2.j(AndroidCompositionLocals_androidKt.b);
            DrawAndLinkHandler linkLauncher = new DrawAndLinkHandler(context, 5);
            long surface = AadhaarColors.surface;
            // The three lambdas are, in argument order, the title row, the back bar and the
            // scrolling body; AadhaarColors.surface is the only colour passed.
            ScaffoldKt.a(null,
                    ComposableLambdaKt.b(-45701763, new AboutAadhaarActivityKt$AboutAadhaarScreen$1(navigator), $composer2),
                    ComposableLambdaKt.b(-318138050, new AboutAadhaarActivityKt$AboutAadhaarScreen$2(navigator), $composer2),
                    null, null, 0, surface, 0L, null,
                    ComposableLambdaKt.b(1017410440, new AboutAadhaarActivityKt$AboutAadhaarScreen$3(linkLauncher), $composer2),
                    $composer2, 805306800, 441);
        }
        // This runs after both branches, so even a skipped call stores a ComposeScreenLambda
        // holding navigator, privacyPolicyNav and $changed in the scope's d field.
        ScopeUpdateScope scopeUpdateScope = $composer2.t();
        if (scopeUpdateScope != null) {
            ((RecomposeScopeImpl) scopeUpdateScope).d = new ComposeScreenLambda(navigator, privacyPolicyNav, $changed, 1);
        }
    }

    /**
     * Lays out one full-width row: a bullet glyph in a 16-unit box, then the text. Both use size
     * 14, line height 20 and AadhaarColors.textPrimary, so a bullet here matches the optional
     * bullet in LinkText.
     */
    public static final void BulletPoint(String text, Composer $composer, int $changed) {
        GapComposer $composer2 = (GapComposer) $composer;
        $composer2.d0(1194653946);
        // f(text) adds 4 or 2. For example, $changed 0 with f false gives 2, which passes the 0xb
        // mask and leaves the decision to E().
        int dirty = $changed | ($composer2.f(text) ? 4 : 2);
        if ((dirty & 0xb) == 2 && $composer2.E()) {
            $composer2.V();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier rowModifier = SizeKt.d(companion, 1.0F);
            BiasAlignment.Vertical verticalAlignment = Alignment.Companion.j;
            RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.a_3, verticalAlignment, $composer2, 48);
            int compositeKeyHash = Long.hashCode($composer2.T);
            PersistentCompositionLocalMap localMap = $composer2.l();
            Modifier materializedModifier = ComposedModifierKt.c($composer2, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.b;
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
            Updater.b($composer2, materializedModifier, ComposeUiNode.Companion.d);
            Modifier bulletModifier = SizeKt.p(companion, 16);
            long fontSize = TextUnitKt.d(14);
            long lineHeight = TextUnitKt.d(20);
            long textPrimary = AadhaarColors.textPrimary;
            TextKt.b("\u2022", bulletModifier, textPrimary, fontSize, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null,
                    $composer2, 3126, 6, 130032);
            // dirty & 0xe passes the bits computed for text on to this call, joined with 0xc00;
            // the bullet call above gets constants only.
            TextKt.b(text, null, textPrimary, TextUnitKt.d(14), null, null, 0L, null, null, TextUnitKt.d(20), 0, false, 0, 0,
                    null, $composer2, dirty & 0xe | 0xc00, 6, 130034);
            $composer2.p(true);
        }
        // The stored RegistrationComposeLambda keeps text and the original $changed, not dirty.
        ScopeUpdateScope scopeUpdateScope = $composer2.t();
        if (scopeUpdateScope != null) {
            ((RecomposeScopeImpl) scopeUpdateScope).d = new RegistrationComposeLambda(text, $changed, 3);
        }
    }

    /**
     * Draws one row holding a three-part sentence: uidaiStringPart1 as plain text, completeString
     * in link style under the URL annotation carrying linkUrl, and uidaiStringPart2 as plain tail.
     * A click goes to a RegistrationActionHandler built from the annotated string and
     * drawAndLinkHandler. Bit 4 of $default means the tail was omitted and becomes an empty
     * string; bit 0x20 means showBullet was omitted and becomes true.
     */
    public static final void LinkText(String uidaiStringPart1, String completeString, String uidaiStringPart2, String linkUrl,
            DrawAndLinkHandler drawAndLinkHandler, boolean showBullet, Composer $composer, int $changed, int $default) {
        GapComposer $composer2 = (GapComposer) $composer;
        $composer2.d0(1808849701);
        // f() on the first two strings gives 4 or 2 for uidaiStringPart1 and 32 or 16 for
        // completeString.
        int dirty = $changed | ($composer2.f(uidaiStringPart1) ? 4 : 2) | ($composer2.f(completeString) ? 32 : 16);
        int suffixDefault = $default & 4;
        int dirty2;
        String suffix;
        // For a defaulted tail, 0x180 is ORed in without asking f(), and the empty string is only
        // put in place inside the emitting branch below.
        if (suffixDefault != 0) {
            dirty2 = dirty | 0x180;
            suffix = uidaiStringPart2;
        } else {
            suffix = uidaiStringPart2;
            dirty2 = dirty | ($composer2.f(uidaiStringPart2) ? 256 : 128);
        }
        // drawAndLinkHandler is tested with h(), giving 16384 or 8192; the remember block later
        // treats exactly 16384 as a change.
        int dirty3 = dirty2 | ($composer2.h(drawAndLinkHandler) ? 16384 : 8192);
        int bulletDefault = $default & 0x20;
        if (bulletDefault != 0) {
            dirty3 |= 0x30000;
        } else if (($changed & 0x70000) == 0) {
            dirty3 |= $composer2.g(showBullet) ? 131072 : 65536;
        }
        // 0x5b6db keeps the low two bits of six three-bit fields plus bit 18, and 74898 (0x12492)
        // requires every field to hold 2 with bit 18 clear. Any other result rebuilds the whole
        // row.
        if ((dirty3 & 0x5b6db) == 74898 && $composer2.E()) {
            $composer2.V();
        } else {
            // Defaults are applied only after the skip test, so a skipped call never resolves
            // them.
            if (suffixDefault != 0) {
                suffix = "";
            }
            if (bulletDefault != 0) {
                showBullet = true;
            }
            // The link text carries its URL as an annotation for the click handler
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            builder.d(uidaiStringPart1);
            // The g() call comes after the prefix and e() comes before the tail, so only
            // completeString sits inside that pair.
            builder.g("URL", linkUrl);
            int styleIndex = builder.h(new SpanStyle(AadhaarColors.linkColor, TextUnitKt.d(14), FontWeight.i, null, null, null,
                    null, 0L, null, null, null, 0L, TextDecoration.c, null, 61432));
            // The try/finally pairs h() with f(styleIndex), so the style index is handed back even
            // if appending completeString throws.
            try {
                builder.d(completeString);
            } finally {
                builder.f(styleIndex);
            }
            builder.e();
            builder.d(suffix);
            AnnotatedString annotatedString = builder.i();
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier rowModifier = SizeKt.d(companion, 1.0F);
            BiasAlignment.Vertical verticalAlignment = Alignment.Companion.j;
            RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.a_3, verticalAlignment, $composer2, 48);
            int compositeKeyHash = Long.hashCode($composer2.T);
            PersistentCompositionLocalMap localMap = $composer2.l();
            Modifier materializedModifier = ComposedModifierKt.c($composer2, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.b;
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
            Updater.b($composer2, materializedModifier, ComposeUiNode.Companion.d);
            // The optional bullet sits between b0(1312052452) and p(false), so both values of
            // showBullet stay inside one group.
            $composer2.b0(1312052452);
            if (showBullet) {
                long bulletFontSize = TextUnitKt.d(14);
                long bulletLineHeight = TextUnitKt.d(20);
                TextKt.b("\u2022", SizeKt.p(companion, 16), AadhaarColors.textPrimary, bulletFontSize, null, null, 0L, null, null,
                        bulletLineHeight, 0, false, 0, 0, null, $composer2, 3126, 6, 130032);
            }
            $composer2.p(false);
            long fontSize = TextUnitKt.d(14);
            long lineHeight = TextUnitKt.d(20);
            long textPrimary = AadhaarColors.textPrimary;
            // The sentence uses notosans_regular at size 14 with line height 20, the same size as
            // the bullet beside it.
            FontListFontFamily fontFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_regular, null, 14));
            TextStyle textStyle = new TextStyle(textPrimary, fontSize, null, null, fontFamily, 0L, 5, lineHeight, null, null,
                    16613340);
            Modifier textModifier = SizeKt.d(companion, 1.0F);
            $composer2.b0(1312075377);
            // The click lambda is rebuilt only when f(annotatedString) is true or the handler bits
            // are exactly 16384. Otherwise the object from P() is reused; on a first run P()
            // returns Composer.Companion.a, so a new one is created and stored with m0().
            boolean invalid = $composer2.f(annotatedString) | (dirty3 & 0xe000) == 16384;
            Object remembered = $composer2.P();
            if (invalid || remembered == Composer.Companion.a) {
                remembered = new RegistrationActionHandler(annotatedString, drawAndLinkHandler, 3);
                $composer2.m0(remembered);
            }
            Function1 onClick = (Function1) remembered;
            $composer2.p(false);
            ClickableTextKt.a(annotatedString, textModifier, textStyle, false, 0, 0, null, onClick, $composer2, 48, 120);
            $composer2.p(true);
        }
        // The stored lambda gets suffix, not uidaiStringPart2. After the body ran with bit 4 set,
        // suffix already holds an empty string; on a skipped call it still holds uidaiStringPart2.
        // $default is passed on unchanged in both cases.
        ScopeUpdateScope scopeUpdateScope = $composer2.t();
        if (scopeUpdateScope != null) {
            ((RecomposeScopeImpl) scopeUpdateScope).d = new MultiComposableLambda(uidaiStringPart1, completeString, suffix, linkUrl,
                    drawAndLinkHandler, showBullet, $changed, $default);
        }
    }

    /**
     * Puts the prebuilt aadhaarCardInfoContent into a full-width column with
     * AadhaarColors.cardBackground, a corner value of 8, padding 20 and Arrangement.g(12). It
     * takes no content parameter, so the skip test looks only at $changed masked by 0xb.
     */
    public static final void InfoCardContainer(Composer $composer, int $changed) {
        ComposableLambdaImpl cardInfo = ComposableSingletons$AboutAadhaarActivityKt.aadhaarCardInfoContent;
        GapComposer $composer2 = (GapComposer) $composer;
        $composer2.d0(-1959049938);
        if (($changed & 0xb) == 2 && $composer2.E()) {
            $composer2.V();
        } else {
            Modifier cardModifier = PaddingKt.g(BackgroundKt.b(SizeKt.d(Modifier.Companion.a, 1.0F), AadhaarColors.cardBackground,
                    RoundedCornerShapeKt.b(8)), 20);
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.g(12), Alignment.Companion.m, $composer2, 54);
            int compositeKeyHash = Long.hashCode($composer2.T);
            PersistentCompositionLocalMap localMap = $composer2.l();
            Modifier materializedModifier = ComposedModifierKt.c($composer2, cardModifier);
            Function0 constructor = ComposeUiNode.Companion.b;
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
            Updater.b($composer2, materializedModifier, ComposeUiNode.Companion.d);
            // Column children get ColumnScopeInstance.a and the fixed value 54 instead of bits
            // computed from this call.
            cardInfo.invoke(ColumnScopeInstance.a, $composer2, Integer.valueOf(54));
            $composer2.p(true);
        }
        ScopeUpdateScope scopeUpdateScope = $composer2.t();
        if (scopeUpdateScope != null) {
            ((RecomposeScopeImpl) scopeUpdateScope).d = new androidx.compose.foundation.lazy.l($changed);
        }
    }

    /**
     * Draws a card in two stacked parts. The fixed misplacedCardTitle lambda sits in a box padded
     * 18 on three sides and 0 on the fourth, and content sits in a column padded 16 on all sides
     * with Arrangement.g(8). Callers choose the body; the title is always the same.
     */
    public static final void InfoCard(ComposableLambdaImpl content, Composer $composer, int $changed) {
        ComposableLambdaImpl header = ComposableSingletons$AboutAadhaarActivityKt.misplacedCardTitle;
        GapComposer $composer2 = (GapComposer) $composer;
        $composer2.d0(-1092052553);
        if (($changed & 0x5b) == 18 && $composer2.E()) {
            $composer2.V();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier cardWidth = SizeKt.d(companion, 1.0F);
            long cardBackground = AadhaarColors.cardBackground;
            float smallSpacing = 8;
            Modifier cardModifier = BackgroundKt.b(cardWidth, cardBackground, RoundedCornerShapeKt.b(smallSpacing));
            Arrangement$Top$1 top = Arrangement.c;
            BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.m;
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(top, horizontalAlignment, $composer2, 0);
            int compositeKeyHash = Long.hashCode($composer2.T);
            PersistentCompositionLocalMap localMap = $composer2.l();
            Modifier materializedModifier = ComposedModifierKt.c($composer2, cardModifier);
            Function0 constructor = ComposeUiNode.Companion.b;
            $composer2.f0();
            if ($composer2.S) {
                $composer2.k(constructor);
            } else {
                $composer2.p0();
            }
            // The ComposeUiNode setters are kept in locals so the header box and body column below
            // can reuse them.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.b($composer2, measurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            Updater.b($composer2, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.b($composer2, keyHash, setKeyHash);
            Function1 nodeInit = ComposeUiNode.Companion.h;
            Updater.a($composer2, nodeInit);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.b($composer2, materializedModifier, setModifier);
            Modifier headerWidth = SizeKt.d(companion, 1.0F);
            float headerPadding = 18;
            Modifier headerModifier = PaddingKt.k(headerWidth, headerPadding, headerPadding, headerPadding, 0.0F, 8);
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.a, false);
            int boxKeyHash = Long.hashCode($composer2.T);
            PersistentCompositionLocalMap boxLocalMap = $composer2.l();
            Modifier boxModifier = ComposedModifierKt.c($composer2, headerModifier);
            $composer2.f0();
            if ($composer2.S) {
                $composer2.k(constructor);
            } else {
                $composer2.p0();
            }
            Updater.b($composer2, boxPolicy, setMeasurePolicy);
            Updater.b($composer2, boxLocalMap, setLocalMap);
            // applyCompositeKeyHash takes the place of the separate key-hash and init Updater
            // calls used for the outer column, and it receives the same setKeyHash and nodeInit.
            ComposeStringUtils.applyCompositeKeyHash(boxKeyHash, $composer2, setKeyHash, $composer2, nodeInit);
            Updater.b($composer2, boxModifier, setModifier);
            header.invoke($composer2, Integer.valueOf(6));
            // This closes the header box, so the body column that follows is its sibling inside
            // the card, not its child.
            $composer2.p(true);
            Modifier bodyWidth = SizeKt.d(companion, 1.0F);
            float bodyPadding = 16;
            Modifier bodyModifier = PaddingKt.j(bodyWidth, bodyPadding, bodyPadding, bodyPadding, bodyPadding);
            ColumnMeasurePolicy bodyPolicy = ColumnKt.a(Arrangement.g(smallSpacing), horizontalAlignment, $composer2, 54);
            int bodyKeyHash = Long.hashCode($composer2.T);
            PersistentCompositionLocalMap bodyLocalMap = $composer2.l();
            Modifier bodyMaterialized = ComposedModifierKt.c($composer2, bodyModifier);
            $composer2.f0();
            if ($composer2.S) {
                $composer2.k(constructor);
            } else {
                $composer2.p0();
            }
            Updater.b($composer2, bodyPolicy, setMeasurePolicy);
            Updater.b($composer2, bodyLocalMap, setLocalMap);
            ComposeStringUtils.applyCompositeKeyHash(bodyKeyHash, $composer2, setKeyHash, $composer2, nodeInit);
            Updater.b($composer2, bodyMaterialized, setModifier);
            content.invoke(ColumnScopeInstance.a, $composer2, Integer.valueOf(54));
            // There are two closes: this one ends the body column, and the next ends the card
            // column opened at the top.
            $composer2.p(true);
            $composer2.p(true);
        }
        ScopeUpdateScope scopeUpdateScope = $composer2.t();
        if (scopeUpdateScope != null) {
            ((RecomposeScopeImpl) scopeUpdateScope).d = new RegistrationComposeLambda(content, $changed);
        }
    }

    /**
     * Same structure and measurements as InfoCard, except that both parts come from the caller:
     * imageContent fills the header box and textContent fills the body column. The header lambda
     * is called with the composer alone and the body lambda also gets ColumnScopeInstance.a, so
     * the caller must supply a lambda of the matching arity for each slot.
     */
    public static final void TwoPartCard(ComposableLambdaImpl imageContent, ComposableLambdaImpl textContent, Composer $composer,
            int $changed) {
        GapComposer $composer2 = (GapComposer) $composer;
        $composer2.d0(-1164396736);
        if (($changed & 0x5b) == 18 && $composer2.E()) {
            $composer2.V();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier cardWidth = SizeKt.d(companion, 1.0F);
            long cardBackground = AadhaarColors.cardBackground;
            float smallSpacing = 8;
            Modifier cardModifier = BackgroundKt.b(cardWidth, cardBackground, RoundedCornerShapeKt.b(smallSpacing));
            Arrangement$Top$1 top = Arrangement.c;
            BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.m;
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(top, horizontalAlignment, $composer2, 0);
            int compositeKeyHash = Long.hashCode($composer2.T);
            PersistentCompositionLocalMap localMap = $composer2.l();
            Modifier materializedModifier = ComposedModifierKt.c($composer2, cardModifier);
            Function0 constructor = ComposeUiNode.Companion.b;
            $composer2.f0();
            if ($composer2.S) {
                $composer2.k(constructor);
            } else {
                $composer2.p0();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.b($composer2, measurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            Updater.b($composer2, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.b($composer2, keyHash, setKeyHash);
            Function1 nodeInit = ComposeUiNode.Companion.h;
            Updater.a($composer2, nodeInit);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.b($composer2, materializedModifier, setModifier);
            Modifier headerWidth = SizeKt.d(companion, 1.0F);
            float headerPadding = 18;
            Modifier headerModifier = PaddingKt.k(headerWidth, headerPadding, headerPadding, headerPadding, 0.0F, 8);
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.a, false);
            int boxKeyHash = Long.hashCode($composer2.T);
            PersistentCompositionLocalMap boxLocalMap = $composer2.l();
            Modifier boxModifier = ComposedModifierKt.c($composer2, headerModifier);
            $composer2.f0();
            if ($composer2.S) {
                $composer2.k(constructor);
            } else {
                $composer2.p0();
            }
            Updater.b($composer2, boxPolicy, setMeasurePolicy);
            Updater.b($composer2, boxLocalMap, setLocalMap);
            ComposeStringUtils.applyCompositeKeyHash(boxKeyHash, $composer2, setKeyHash, $composer2, nodeInit);
            Updater.b($composer2, boxModifier, setModifier);
            // The header lambda receives only the composer and the constant 6; it gets no column
            // scope.
            imageContent.invoke($composer2, Integer.valueOf(6));
            $composer2.p(true);
            Modifier bodyWidth = SizeKt.d(companion, 1.0F);
            float bodyPadding = 16;
            Modifier bodyModifier = PaddingKt.j(bodyWidth, bodyPadding, bodyPadding, bodyPadding, bodyPadding);
            ColumnMeasurePolicy bodyPolicy = ColumnKt.a(Arrangement.g(smallSpacing), horizontalAlignment, $composer2, 54);
            int bodyKeyHash = Long.hashCode($composer2.T);
            PersistentCompositionLocalMap bodyLocalMap = $composer2.l();
            Modifier bodyMaterialized = ComposedModifierKt.c($composer2, bodyModifier);
            $composer2.f0();
            if ($composer2.S) {
                $composer2.k(constructor);
            } else {
                $composer2.p0();
            }
            Updater.b($composer2, bodyPolicy, setMeasurePolicy);
            Updater.b($composer2, bodyLocalMap, setLocalMap);
            ComposeStringUtils.applyCompositeKeyHash(bodyKeyHash, $composer2, setKeyHash, $composer2, nodeInit);
            Updater.b($composer2, bodyMaterialized, setModifier);
            // The body lambda receives ColumnScopeInstance.a and 54, like the content of InfoCard.
            textContent.invoke(ColumnScopeInstance.a, $composer2, Integer.valueOf(54));
            $composer2.p(true);
            $composer2.p(true);
        }
        ScopeUpdateScope scopeUpdateScope = $composer2.t();
        if (scopeUpdateScope != null) {
            ((RecomposeScopeImpl) scopeUpdateScope).d = new ComposeScreenLambda(imageContent, textContent, $changed, 2);
        }
    }

    /**
     * Lays out one full-width row: the step label in textPrimary at size 14, then a column whose
     * modifier comes from RowScopeInstance.a with 1.0 and which holds content. The label gets 6
     * units of padding on one side.
     */
    public static final void NumberedStep(int stepNumber, ComposableLambdaImpl content, Composer $composer, int $changed) {
        GapComposer $composer2 = (GapComposer) $composer;
        $composer2.d0(1022668801);
        if (($changed & 0x5b) == 18 && $composer2.E()) {
            $composer2.V();
        } else {
            BiasAlignment.Vertical verticalAlignment = Alignment.Companion.j;
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier rowModifier = SizeKt.d(companion, 1.0F);
            RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.a_3, verticalAlignment, $composer2, 48);
            int compositeKeyHash = Long.hashCode($composer2.T);
            PersistentCompositionLocalMap localMap = $composer2.l();
            Modifier materializedModifier = ComposedModifierKt.c($composer2, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.b;
            $composer2.f0();
            if ($composer2.S) {
                $composer2.k(constructor);
            } else {
                $composer2.p0();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.b($composer2, measurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            Updater.b($composer2, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.b($composer2, keyHash, setKeyHash);
            Function1 nodeInit = ComposeUiNode.Companion.h;
            Updater.a($composer2, nodeInit);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.b($composer2, materializedModifier, setModifier);
            // For example, stepNumber 3 gives "3.". No check limits the range, so 0 or negative
            // numbers print as they are.
            String stepLabel = stepNumber + ".";
            long fontSize = TextUnitKt.d(14);
            long textPrimary = AadhaarColors.textPrimary;
            long lineHeight = TextUnitKt.d(20);
            TextKt.b(stepLabel, PaddingKt.k(companion, 0.0F, 0.0F, 6, 0.0F, 11), textPrimary, fontSize, null, null, 0L, null, null,
                    lineHeight, 0, false, 0, 0, null, $composer2, 3120, 6, 130032);
            Modifier columnModifier = RowScopeInstance.a.a(companion, 1.0F);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, $composer2, 0);
            int columnKeyHash = Long.hashCode($composer2.T);
            PersistentCompositionLocalMap columnLocalMap = $composer2.l();
            Modifier columnMaterialized = ComposedModifierKt.c($composer2, columnModifier);
            $composer2.f0();
            if ($composer2.S) {
                $composer2.k(constructor);
            } else {
                $composer2.p0();
            }
            Updater.b($composer2, columnPolicy, setMeasurePolicy);
            Updater.b($composer2, columnLocalMap, setLocalMap);
            ComposeStringUtils.applyCompositeKeyHash(columnKeyHash, $composer2, setKeyHash, $composer2, nodeInit);
            Updater.b($composer2, columnMaterialized, setModifier);
            // content is called with the composer alone, so the step-1 link lambda and the
            // prebuilt step lambdas must both take that form.
            content.invoke($composer2, Integer.valueOf(6));
            // This closes the inner column, and the next p(true) closes the row.
            $composer2.p(true);
            $composer2.p(true);
        }
        // The stored restart lambda keeps stepNumber, $changed and content.
        ScopeUpdateScope scopeUpdateScope = $composer2.t();
        if (scopeUpdateScope != null) {
            ((RecomposeScopeImpl) scopeUpdateScope).d = new androidx.compose.foundation.layout.b(stepNumber, $changed, content);
        }
    }
}
