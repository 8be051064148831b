/*
 * Draws a localized usage-guidelines page in Compose. UsageGuidelinesContent reads the
 * configuration and context from the composition and builds Resources for the requested language.
 * It then emits a box padded by the window insets, holding a column with the LogoHeader output, a
 * divider, a title row, and a scrolling column of text, one bullet row and a clickable mail row.
 * Every layout node is emitted with the same fixed run of composer and Updater calls. Both methods
 * end by storing, on the current scope, an object built from their own arguments.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$Top$1;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.onboarding.LocaleHelper;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeStringUtils;

/**
 * Stateless; the content method reaches LogoHeader through INSTANCE rather than this, so both
 * calls land on the shared instance.
 */
public final class UsageGuidelinesScreen {
    public static final UsageGuidelinesScreen INSTANCE = new UsageGuidelinesScreen();

    /**
     * language only selects which Resources supply the strings. changed is a bit set from the
     * caller: it is read by the skip test and passed unchanged to the restart object.
     */
    public final void UsageGuidelinesContent(String language, Composer composer, int changed) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.d0(1488971127);
        // Skip when the language is unchanged and the composer allows skipping
        if ((((changed & 0xe) == 0 ? (gapComposer.f(language) ? 4 : 2) | changed : changed) & 0xb) == 2 && gapComposer.E()) {
            gapComposer.V();
        } else {
            WeakHashMap insetsCache = WindowInsetsHolder.w;
            // insetsPadding sets all four paddings of the outer box. Two are resolved against
            // direction, and two, topPadding and bottomPadding, are read directly.
            PaddingValues insetsPadding = WindowInsetsKt.b(WindowInsetsHolder.Companion.c(gapComposer).g, gapComposer);
            Configuration configuration = (Configuration) gapComposer.j(AndroidCompositionLocals_androidKt.a);
            Density density = (Density) gapComposer.j(CompositionLocalsKt.h);
            // screenHeightDp is an int in dp; as a float it is the only screen-size value fed into
            // the scrolling column's modifier.
            float screenHeight = configuration.screenHeightDp;
            LayoutDirection direction;
            // Android reports 1 for a right-to-left configuration (View.LAYOUT_DIRECTION_RTL);
            // every other value, including 0 for left-to-right, maps to Ltr.
            if (configuration.getLayoutDirection() == 1) {
                direction = LayoutDirection.Rtl;
            } else {
                direction = LayoutDirection.Ltr;
            }
            // This unlocalized context is the one later given to ContextAction on the mail row;
            // only the strings come from the localized copy.
            Context context = (Context) gapComposer.j(AndroidCompositionLocals_androidKt.b);
            // Strings are read from resources localized to the chosen language
            Resources resources = LocaleHelper.applyLocale(context, language).getResources();
            Modifier.Companion base = Modifier.Companion.a;
            FillElement fillMaxSize = SizeKt.c;
            // fillMaxSize is reused unchanged for the inner column, so the background and inset
            // padding apply to the box alone.
            Modifier modifier = BackgroundKt.b(fillMaxSize, ColorKt.c(4294966000L), RectangleShapeKt.a);
            float topPadding = insetsPadding.d();
            float bottomPadding = insetsPadding.a();
            Modifier modifier1 = PaddingKt.j(modifier, PaddingKt.e(insetsPadding, direction), topPadding,
                    PaddingKt.d(insetsPadding, direction), bottomPadding);
            MeasurePolicy policy = BoxKt.d(Alignment.Companion.a, false);
            // Each node below repeats this sequence: hash T, take the local map from l(), build
            // the modifier with ComposedModifierKt.c, call f0, branch on S, then apply the measure
            // policy, map, hash, updateNode and modifier through Updater.
            int hashCode = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap map = gapComposer.l();
            Modifier modifier2 = ComposedModifierKt.c(gapComposer, modifier1);
            ComposeUiNode.T3.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.p0();
            }
            // These five setters are fetched once and reused by the box, both columns and the
            // title row. The bullet rows, the mail row and LogoHeader read the same fields from
            // ComposeUiNode.Companion again.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.b(gapComposer, policy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            Updater.b(gapComposer, map, setLocalMap);
            Integer boxedHashCode = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.b(gapComposer, boxedHashCode, setKeyHash);
            Function1 updateNode = ComposeUiNode.Companion.h;
            Updater.a(gapComposer, updateNode);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.b(gapComposer, modifier2, setModifier);
            Arrangement$Top$1 top = Arrangement.c;
            BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.m;
            // The column and row blocks hand the key hash and updateNode to
            // ComposeStringUtils.updateComposerWithBlocks with the same values the box block
            // passes to its two direct Updater calls.
            ColumnMeasurePolicy policy1 = ColumnKt.a(top, horizontalAlignment, gapComposer, 0);
            int hashCode1 = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap map1 = gapComposer.l();
            Modifier modifier3 = ComposedModifierKt.c(gapComposer, fillMaxSize);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Updater.b(gapComposer, policy1, setMeasurePolicy);
            Updater.b(gapComposer, map1, setLocalMap);
            ComposeStringUtils.updateComposerWithBlocks(hashCode1, gapComposer, setKeyHash, gapComposer, updateNode);
            Updater.b(gapComposer, modifier3, setModifier);
            UsageGuidelinesScreen.INSTANCE.LogoHeader(gapComposer, 6);
            DividerKt.b(PaddingKt.g(base, 0), (float) 0.5, 0L, gapComposer, 54, 4);
            Modifier modifier4 = SizeKt.d(base, 1.0F);
            // Both values are reused further down. 16 is also the spacer after the welcome text
            // and the scrolling column's horizontal padding, and 12 is also the spacer after the
            // list, so changing either one moves those as well.
            float horizontalPadding = 16;
            float verticalPadding = 12;
            Modifier modifier5 = PaddingKt.h(modifier4, horizontalPadding, verticalPadding);
            Arrangement.Horizontal horizontalArrangement = Arrangement.a_3;
            BiasAlignment.Vertical verticalAlignment = Alignment.Companion.k;
            RowMeasurePolicy policy2 = RowKt.a(horizontalArrangement, verticalAlignment, gapComposer, 54);
            int hashCode2 = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap map2 = gapComposer.l();
            Modifier modifier6 = ComposedModifierKt.c(gapComposer, modifier5);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Updater.b(gapComposer, policy2, setMeasurePolicy);
            Updater.b(gapComposer, map2, setLocalMap);
            ComposeStringUtils.updateComposerWithBlocks(hashCode2, gapComposer, setKeyHash, gapComposer, updateNode);
            Updater.b(gapComposer, modifier6, setModifier);
            String string1 = resources.getString(R.string.usage_guidelines);
            long titleSize = TextUnitKt.d(22);
            FontWeight titleWeight = FontWeight.j;
            TextKt.d(string1, null, AadhaarColors.primary, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    gapComposer, 1597440, 0, 262058);
            gapComposer.p(true);
            // The scroll state comes from ScrollKt.a(gapComposer), not from a parameter, so
            // callers cannot read or restore the scroll position.
            Modifier modifier7 = PaddingKt.i(ScrollKt.b(SizeKt.f(SizeKt.d(base, 1.0F), screenHeight), ScrollKt.a(gapComposer)), horizontalPadding,
                    0.0F, 2);
            ColumnMeasurePolicy policy3 = ColumnKt.a(top, horizontalAlignment, gapComposer, 0);
            int hashCode3 = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap map3 = gapComposer.l();
            Modifier modifier8 = ComposedModifierKt.c(gapComposer, modifier7);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Updater.b(gapComposer, policy3, setMeasurePolicy);
            Updater.b(gapComposer, map3, setLocalMap);
            ComposeStringUtils.updateComposerWithBlocks(hashCode3, gapComposer, setKeyHash, gapComposer, updateNode);
            Updater.b(gapComposer, modifier8, setModifier);
            String string2 = resources.getString(R.string.thank_you_for_installing_the_aadhaar_application_on_your_mobile);
            long bodySize = TextUnitKt.d(16);
            TextKt.d(string2, null, 0L, bodySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, gapComposer,
                    24576, 0, 262126);
            SpacerKt.a(gapComposer, SizeKt.f(base, horizontalPadding));
            // A one-element list, so the loop emits exactly one bullet row; more bullets mean more
            // resource strings in this list.
            List<String> items = Collections.singletonList(resources.getString(R.string.the_application_will_ask_you_to_select_your_preferred_language));
            // The b0 call before the loop and the p(false) after it bracket all bullet rows
            // whatever the list length; an empty list still emits both.
            gapComposer.b0(-1859195707);
            for (String item : items) {
                BiasAlignment.Vertical bulletAlignment = Alignment.Companion.j;
                Modifier modifier9 = PaddingKt.k(base, 0.0F, 0.0F, 0.0F, 8, 7);
                RowMeasurePolicy policy4 = RowKt.a(Arrangement.a_3, bulletAlignment, gapComposer, 48);
                int hashCode4 = Long.hashCode(gapComposer.T);
                PersistentCompositionLocalMap map4 = gapComposer.l();
                Modifier modifier10 = ComposedModifierKt.c(gapComposer, modifier9);
                ComposeUiNode.T3.getClass();
                Function0 itemNodeFactory = ComposeUiNode.Companion.b;
                gapComposer.f0();
                if (gapComposer.S) {
                    gapComposer.k(itemNodeFactory);
                } else {
                    gapComposer.p0();
                }
                Updater.b(gapComposer, policy4, ComposeUiNode.Companion.f);
                Updater.b(gapComposer, map4, ComposeUiNode.Companion.e);
                Updater.b(gapComposer, hashCode4, ComposeUiNode.Companion.g);
                Updater.a(gapComposer, ComposeUiNode.Companion.h);
                Updater.b(gapComposer, modifier10, ComposeUiNode.Companion.d);
                long bulletSize = TextUnitKt.d(16);
                TextKt.d("\u2022 ", null, 0L, bulletSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, gapComposer,
                        24582, 0, 262126);
                TextKt.d(item, null, 0L, TextUnitKt.d(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        gapComposer, 24576, 0, 262126);
                // One p(true) per iteration matches that iteration's f0, which keeps the count
                // balanced for any list length.
                gapComposer.p(true);
            }
            gapComposer.p(false);
            SpacerKt.a(gapComposer, SizeKt.f(base, verticalPadding));
            // The clickable modifier wraps the whole mail row, not just the icon.
            // ContextAction is built from context and 24.
            Modifier modifier9 = ClickableKt.d(15, base, null, new ContextAction(context, 24), false);
            // rowPadding goes both to PaddingKt.i for the mail row and to SizeKt.p for the gap
            // between the icon and the text.
            float rowPadding = 8;
            Modifier modifier10 = PaddingKt.i(modifier9, 0.0F, rowPadding, 1);
            RowMeasurePolicy policy4 = RowKt.a(Arrangement.a_3, verticalAlignment, gapComposer, 48);
            int hashCode4 = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap map4 = gapComposer.l();
            Modifier modifier11 = ComposedModifierKt.c(gapComposer, modifier10);
            ComposeUiNode.T3.getClass();
            Function0 mailNodeFactory = ComposeUiNode.Companion.b;
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(mailNodeFactory);
            } else {
                gapComposer.p0();
            }
            Updater.b(gapComposer, policy4, ComposeUiNode.Companion.f);
            Updater.b(gapComposer, map4, ComposeUiNode.Companion.e);
            Updater.b(gapComposer, hashCode4, ComposeUiNode.Companion.g);
            Updater.a(gapComposer, ComposeUiNode.Companion.h);
            Updater.b(gapComposer, modifier11, ComposeUiNode.Companion.d);
            Painter painter = PainterResources_androidKt.a(R.drawable.mail, 0, gapComposer);
            long iconColor = AadhaarColors.primary;
            IconKt.a(painter, "Mail Icon", SizeKt.l(base, 20), iconColor, gapComposer, 440, 0);
            SpacerKt.a(gapComposer, SizeKt.p(base, rowPadding));
            // The address text is a literal rather than a resource, so unlike the other texts it
            // does not change with language.
            TextKt.d("helpdesk@mobile-id.example", null, iconColor, TextUnitKt.d(16), null, FontWeight.h, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, gapComposer, 1597446, 0, 262058);
            gapComposer.p(true);
            SpacerKt.a(gapComposer, SizeKt.f(base, 24));
            // With this call and the two below, the p(true) calls equal the f0 calls in this
            // method: five fixed blocks plus one per bullet. The last three match the scrolling
            // column, the outer column and the box, in reverse order of opening.
            gapComposer.p(true);
            gapComposer.p(true);
            gapComposer.p(true);
        }
        // Runs on both the skip and render paths. If t() returns a scope, an object built from
        // changed, 10, this and language is stored in its d field.
        ScopeUpdateScope scope = gapComposer.t();
        if (scope != null) {
            androidx.compose.animation.core.n restart = new androidx.compose.animation.core.n(changed, 10, this, language);
            ((RecomposeScopeImpl) scope).d = restart;
        }
    }

    /**
     * Emits one box holding the logo image. Unlike UsageGuidelinesContent it tests only bit 0 of
     * changed: with that bit clear and E() true it skips, and with it set the box is always
     * emitted. The caller's 6 has bit 0 clear, so there E() decides.
     */
    public final void LogoHeader(Composer composer, int changed) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.d0(-1550285004);
        if ((changed & 1) == 0 && gapComposer.E()) {
            gapComposer.V();
        } else {
            Modifier.Companion base = Modifier.Companion.a;
            Modifier modifier = PaddingKt.g(SizeKt.d(base, 1.0F), 16);
            MeasurePolicy policy = BoxKt.d(Alignment.Companion.c, false);
            int hashCode = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap map = gapComposer.l();
            Modifier modifier1 = ComposedModifierKt.c(gapComposer, modifier);
            ComposeUiNode.T3.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Updater.b(gapComposer, policy, ComposeUiNode.Companion.f);
            Updater.b(gapComposer, map, ComposeUiNode.Companion.e);
            Updater.b(gapComposer, hashCode, ComposeUiNode.Companion.g);
            Updater.a(gapComposer, ComposeUiNode.Companion.h);
            Updater.b(gapComposer, modifier1, ComposeUiNode.Companion.d);
            // The content description is a fixed English literal, not a resource, so screen
            // readers get the same text in every language.
            ImageKt.a(PainterResources_androidKt.a(R.drawable.ic_aadhaar_logo, 0, gapComposer), "Aadhaar Logo",
                    SizeKt.f(base, 40), null, null, 0.0F, null, gapComposer, 440, 120);
            gapComposer.p(true);
        }
        // Registered after either branch, as in UsageGuidelinesContent, here with a
        // ComposeLambdaAdapter built from this, changed and 7.
        ScopeUpdateScope scope = gapComposer.t();
        if (scope != null) {
            ComposeLambdaAdapter adapter = new ComposeLambdaAdapter(this, changed, 7);
            ((RecomposeScopeImpl) scope).d = adapter;
        }
    }
}
