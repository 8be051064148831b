/*
 * Builds parts of the privacy-policy and language-change screen through one shared INSTANCE.
 * EmailRow draws a clickable mail icon with the address beside it. TextBlock stacks a heading and
 * a body with spacers. LanguageChangeCard fills the screen with a box and a column that hold a
 * TopBar and a card whose content is privacyPolicyLambda. Each method follows the same order: d0
 * with its own key, then change bits that may skip the body, then layout, then a lambda with the
 * same arguments is stored in the scope from t().
 */
package in.gov.valberio.pehchaan.home;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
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
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.onboarding.LocaleHelper;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AadhaarComposablesKt;
import unnamed.ComposableSwitchLambda;
import unnamed.ComposeStringUtils;

public final class PrivacyPolicyScreen {
    public static final PrivacyPolicyScreen INSTANCE = new PrivacyPolicyScreen();

    public final void EmailRow(String email, Composer composer, int i) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.d0(1269213981);
        // Only the caller's bits in i are tested here; the email's own value is not compared. When
        // (i & 11) equals 2 and E() holds, V() runs and nothing is laid out.
        if ((i & 11) == 2 && gapComposer.E()) {
            gapComposer.V();
        } else {
            Context context = (Context) gapComposer.j(AndroidCompositionLocals_androidKt.b);
            BiasAlignment.Vertical vertical = Alignment.Companion.k;
            Modifier.Companion companion = Modifier.Companion.a;
            float dp8 = 8;
            // The whole row is clickable. A click runs a HomeClickAction that holds the Context
            // read from the composition and the email string.
            Modifier modifierD = ClickableKt.d(15, PaddingKt.k(companion, 0.0f, dp8, 0.0f, 4, 5), null, new HomeClickAction(1, context, email), false);
            RowMeasurePolicy rowMeasurePolicyA = RowKt.a(Arrangement.a_3, vertical, gapComposer, 48);
            int compositeKeyHash = Long.hashCode(gapComposer.T);

            PersistentCompositionLocalMap persistentCompositionLocalMapL = gapComposer.l();
            Modifier modifierC = ComposedModifierKt.c(gapComposer, modifierD);

            ComposeUiNode.T3.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // Every layout node here follows the same sequence: f0(), then k with the
            // ComposeUiNode constructor when S is set or p0() otherwise, then Updater calls for
            // measure policy, local map, composite hash and modifier, closed later by p(true).
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(constructor);
            } else {
                gapComposer.p0();
            }
            
            Updater.b(gapComposer, rowMeasurePolicyA, ComposeUiNode.Companion.f);
            Updater.b(gapComposer, persistentCompositionLocalMapL, ComposeUiNode.Companion.e);
            Updater.b(gapComposer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.a(gapComposer, ComposeUiNode.Companion.h);
            Updater.b(gapComposer, modifierC, ComposeUiNode.Companion.d);

            Painter painterA = PainterResources_androidKt.a(R.drawable.mail, 0, gapComposer);
            long jC = AadhaarColors.primary;
            // The icon is 20 in size, is labelled "Email" and is tinted with jC. The same primary
            // color is used for the 16 sp email text after an 8-wide spacer.
            IconKt.a(painterA, "Email", SizeKt.l(companion, 20), jC, gapComposer, 440, 0);
            SpacerKt.a(gapComposer, SizeKt.p(companion, dp8));
            TextKt.d(email, null, jC, TextUnitKt.d(16), null, FontWeight.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, gapComposer, 1597446, 0, 262058);
            gapComposer.p(true);
        }
        // If t() returns a scope, a ComposeScreenRouter is put in its d field. It holds i, this
        // and email, so a later run gets the same arguments.
        ScopeUpdateScope scopeUpdateScopeT = gapComposer.t();
        if (scopeUpdateScopeT != null) {
            ComposeScreenRouter function2 = new ComposeScreenRouter(i, 6, this, email);
            RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) scopeUpdateScopeT;
            recomposeScopeImpl.d = function2;
        }
    }

    public final void TextBlock(String heading, String body, Composer composer, int i) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.d0(-658568101);
        // Each parameter adds 4 if f reports it, or 2 otherwise, in its own bit slot: heading in
        // the low bits, body shifted by 3 (32 or 16). For example, i = 0 with neither reported
        // gives 2 | 16 = 18, and 18 & 91 = 18 allows the skip. If only heading is reported, 4 | 16
        // = 20 and 20 & 91 = 16, so the text is drawn.
        int i2 = i | (gapComposer.f(heading) ? 4 : 2) | (gapComposer.f(body) ? 32 : 16);
        if ((i2 & 91) == 18 && gapComposer.E()) {
            gapComposer.V();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            SpacerKt.a(gapComposer, SizeKt.f(companion, 12));
            
            // The heading is 18 sp in the primary color and gets only heading's bits (i2 & 14),
            // after a 12-high spacer.
            TextKt.d(
                    heading, null, AadhaarColors.primary, TextUnitKt.d(18),
                    null, FontWeight.i, null,
                    0L, null, null, 0L, 0,
                    false, 0, 0, null, gapComposer,
                    (i2 & 14) | 0x186000, 0, 262058
            );

            SpacerKt.a(gapComposer, SizeKt.f(companion, 4));
            
            // The body uses Noto Sans Regular at weight 400 and 12 sp in a fixed color. ((i2 >> 3)
            // & 14) moves body's bits into the first slot; for example, 32 >> 3 = 4.
            TextKt.d(
                    body, null, ColorKt.c(4280496444L), TextUnitKt.d(12),
                    null, new FontWeight(400), FontFamilyKt.a(FontKt.a(in.gov.valberio.pehchaan.utility.R.font.notosans_regular, null, 14)),
                    0L, null, null, TextUnitKt.d(18), 0,
                    false, 0, 0, null, gapComposer,
                    ((i2 >> 3) & 14) | 0x186180, 48, 259882
            );
        }
        ScopeUpdateScope scopeUpdateScopeT = gapComposer.t();
        if (scopeUpdateScopeT != null) {
            // A NavigationComposableLambda holding this, heading, body and i is stored in the same
            // way as in EmailRow.
            NavigationComposableLambda function2 = new NavigationComposableLambda(this, heading, body, i, 17);
            RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) scopeUpdateScopeT;
            recomposeScopeImpl.d = function2;
        }
    }

    public final void LanguageChangeCard(String langName, ContextAction onConfirm, ContextAction onCancel, Composer composer, int i) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.d0(1080014691);
        int i2 = i;
        // Bits are computed only for the slots the caller left at zero: langName in bits 0–2,
        // onConfirm in bits 4–6 (32 or 16), onCancel in bits 7–9 (256 or 128). If none is
        // reported, 2 | 16 | 128 = 146, and 146 & 731 = 146, which allows the skip below.
        if ((i & 14) == 0) i2 = (gapComposer.f(langName) ? 4 : 2) | i;
        if ((i & 112) == 0) i2 |= gapComposer.h(onConfirm) ? 32 : 16;
        if ((i & 896) == 0) i2 |= gapComposer.h(onCancel) ? 256 : 128;
        
        if ((i2 & 731) == 146 && gapComposer.E()) {
            gapComposer.V();
        } else {
            WeakHashMap insetsCache = WindowInsetsHolder.w;
            WindowInsetsKt.b(WindowInsetsHolder.Companion.c(gapComposer).g, gapComposer);
            if (((Configuration) gapComposer.j(AndroidCompositionLocals_androidKt.a)).getLayoutDirection() == 1) {
                LayoutDirection direction = LayoutDirection.Ltr;
            } else {
                LayoutDirection direction = LayoutDirection.Ltr;
            }
            LocaleHelper.setLocale((Context) gapComposer.j(AndroidCompositionLocals_androidKt.b), langName).getResources();
            Modifier.Companion companion = Modifier.Companion.a;
            FillElement fillElementC = SizeKt.c;
            // The outer box fills the available size with screenBackground on a rectangle shape
            // and is built with the usual node sequence.
            Modifier modifierB = BackgroundKt.b(fillElementC, AadhaarColors.screenBackground, RectangleShapeKt.a);
            MeasurePolicy measurePolicyD = BoxKt.d(Alignment.Companion.a, false);
            int compositeKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap persistentCompositionLocalMapL = gapComposer.l();
            Modifier modifierC = ComposedModifierKt.c(gapComposer, modifierB);
            ComposeUiNode.T3.getClass();
            Function0 function0 = ComposeUiNode.Companion.b;
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(function0);
            } else {
                gapComposer.p0();
            }
            Function2 function2 = ComposeUiNode.Companion.f;
            Updater.b(gapComposer, measurePolicyD, function2);
            Function2 function22 = ComposeUiNode.Companion.e;
            Updater.b(gapComposer, persistentCompositionLocalMapL, function22);
            Function2 function23 = ComposeUiNode.Companion.g;
            Integer numValueOf = compositeKeyHash;
            Updater.b(gapComposer, numValueOf, function23);
            Function1 function1 = ComposeUiNode.Companion.h;
            Updater.a(gapComposer, function1);
            Updater.b(gapComposer, modifierC, ComposeUiNode.Companion.d);
            // A column that also fills the size is nested inside the box, so a second node
            // sequence starts here.
            ColumnMeasurePolicy columnMeasurePolicyA = ColumnKt.a(Arrangement.c, Alignment.Companion.m, gapComposer, 0);
            int compositeKeyHash2 = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap persistentCompositionLocalMapL2 = gapComposer.l();
            Modifier modifierC2 = ComposedModifierKt.c(gapComposer, fillElementC);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(function0);
            } else {
                gapComposer.p0();
            }
            Updater.b(gapComposer, columnMeasurePolicyA, function2);
            Updater.b(gapComposer, persistentCompositionLocalMapL2, function22);
            // This passes the column's hash with function23 and function1, the same two setters
            // the box applies one by one above.
            ComposeStringUtils.updateComposerWithBlocks(compositeKeyHash2, gapComposer, function23, gapComposer, function1);
            Updater.b(gapComposer, modifierC2, ComposeUiNode.Companion.d);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            // (i2 >> 3) & 126 moves the onConfirm and onCancel bits into TopBar's first two slots.
            // For example, 146 >> 3 = 18, and 18 & 126 = 18.
            AadhaarComposablesKt.TopBar(onConfirm, onCancel, null, R.drawable.language_change, gapComposer, (i2 >> 3) & 126, 4);
            // The card is given a modifier built from a 32 gap and a column weight of 1.0, a
            // rounded corner of 8 and a container color. Its content is the shared
            // privacyPolicyLambda.
            CardKt.a(
                    PaddingKt.h(columnScopeInstance.c(ComposeStringUtils.spacedSizeModifierGap(companion, 32, gapComposer, companion, 1.0f), true), 24, 12),
                    RoundedCornerShapeKt.b(8),
                    CardDefaults.a(Color.f, gapComposer, 6),
                    CardDefaults.b(62, 2),
                    ComposableSingletons$PrivacyPolicyScreenKt.privacyPolicyLambda,
                    gapComposer, 196608, 16
            );
            // The two p(true) calls match the two node sequences opened above: the column is
            // closed first, then the box.
            gapComposer.p(true);
            gapComposer.p(true);
        }
        ScopeUpdateScope scopeUpdateScopeT = gapComposer.t();
        if (scopeUpdateScopeT != null) {
            // A ComposableSwitchLambda holding i, this and the three arguments is stored in the
            // scope from t() when one is returned.
            ComposableSwitchLambda function2 = new ComposableSwitchLambda(i, 8, this, langName, onConfirm, onCancel);
            RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) scopeUpdateScopeT;
            recomposeScopeImpl.d = function2;
        }
    }
}
