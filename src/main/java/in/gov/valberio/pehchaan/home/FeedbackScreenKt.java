/*
 * Draws a full-screen thank-you page as a Compose function. An outer column holds the
 * back-and-language row, then an inner centred column with an image, a spacer and a three-line
 * bold message, then a single "Okay" bottom bar wired to onOkay. The caller's changed bits are
 * widened into i by examining onBack, action and onOkay, and slices of i are passed on to the
 * child composables. In both branches the arguments are afterwards captured into a
 * ComposableSwitchLambda on the current scope.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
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
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.components.AadhaarBottomBarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AadhaarComposablesKt;
import unnamed.ComposableSwitchLambda;
import unnamed.ComposeStringUtils;

public abstract class FeedbackScreenKt {
    public static final void FeedbackScreen(String title, Function0 onBack, ContextAction action, Function0 onOkay, Composer composer, int changed) {
        int i;
        GapComposer g = (GapComposer) composer;
        g.d0(79760712);
        // Each three-bit field of changed belongs to one parameter: 0x70 to onBack, 0x380 to
        // action and 0x1C00 to onOkay. A zero field is filled with one of two values chosen by
        // g.h; for example onBack gets 0x20 or 0x10. A non-zero field is kept as passed.
        if ((changed & 0x70) == 0) {
            i = changed | (g.h(onBack) ? 0x20 : 0x10);
        } else {
            i = changed;
        }
        if ((changed & 0x380) == 0) {
            i |= g.h(action) ? 0x100 : 0x80;
        }
        if ((changed & 0x1C00) == 0) {
            i |= g.h(onOkay) ? 0x800 : 0x400;
        }
        // The layout below is built unless the masked bits equal exactly 0x490 (0x10 | 0x80 |
        // 0x400, the lower choice for all three parameters) and g.E() is true; in that case only
        // g.V() runs.
        if ((i & 0x16D1) == 0x490 && g.E()) {
            g.V();
        } else {
            Modifier.Companion mod = Modifier.Companion.a;

            Modifier rootMod = BackgroundKt.b(SizeKt.c, ColorKt.c(4294899438L), RectangleShapeKt.a);
            ColumnMeasurePolicy colPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, g, 0);
            int keyHash = Long.hashCode(g.T);
            PersistentCompositionLocalMap ls = g.l();

            Modifier composed = ComposedModifierKt.c(g, rootMod);
            ComposeUiNode.T3.getClass();

            Function0 nodeFactory = ComposeUiNode.Companion.b;
            g.f0();

            if (g.S) {
                g.k(nodeFactory);
            } else {
                g.p0();
            }
            // The four updaters are kept in locals because the inner column reuses them in the
            // same order: policy, locals, key hash, flags, modifier.
            Function2 setPolicy = ComposeUiNode.Companion.f;
            Updater.b(g, colPolicy, setPolicy);

            Function2 setLocals = ComposeUiNode.Companion.e;
            Updater.b(g, ls, setLocals);

            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.b(g, keyHash, setKeyHash);
            Function1 applyFlags = ComposeUiNode.Companion.h;
            Updater.a(g, applyFlags);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.b(g, composed, setModifier);
            ColumnScopeInstance layoutId = ColumnScopeInstance.a;

            // Shifting right by 3 moves onBack's bits from 0x70 to 0x0E and action's bits from
            // 0x380 to 0x70, and the 0x7E mask keeps both; for example i = 0x120 gives 0x24 for
            // BackAndLanguageRow.
            int backRowFlags = i >> 3 & 0x7E;

            AadhaarComposablesKt.BackAndLanguageRow(onBack, action, null, R.drawable.language_change, g, backRowFlags, 4);
            Modifier view = SizeKt.d(layoutId.c(mod, true), 1.0f);
            BiasAlignment.Horizontal center = Alignment.Companion.n;
            ColumnMeasurePolicy rowPolicy = ColumnKt.a(Arrangement.e, center, g, 54);
            int contentKeyHash = Long.hashCode(g.T);

            PersistentCompositionLocalMap ls2 = g.l();
            Modifier contentModifier = ComposedModifierKt.c(g, view);
            g.f0();

            if (g.S) {
                g.k(nodeFactory);
            } else {
                g.p0();
            }
            Updater.b(g, rowPolicy, setPolicy);
            Updater.b(g, ls2, setLocals);
            // Takes the place of the separate key-hash and flag updater calls used for the outer
            // column, passing the same setKeyHash and applyFlags.
            ComposeStringUtils.updateComposerWithBlocks(contentKeyHash, g, setKeyHash, g, applyFlags);
            Updater.b(g, contentModifier, setModifier);
            ImageKt.a(PainterResources_androidKt.a(R.drawable.first_face, 0, g), null,
                    SizeKt.f(SizeKt.p(mod, (float) 217.66835), (float) 377.00006),
                    null, null, 0.0f, null, g, 440, 0x78);
            SpacerKt.a(g, SizeKt.f(mod, 24));

            long scale = TextUnitKt.d(24);
            long color = TextUnitKt.d(32);
            int fontRes = R.font.notosans_bold;
            FontWeight weight = FontWeight.j;

            // Uses the notosans_bold font resource at the same FontWeight given to the style, so
            // the family and the weight agree.
            TextStyle fontFamily = new TextStyle(ColorKt.c(4278259498L), scale, weight, null,
                    FontFamilyKt.a(FontKt.a(fontRes, weight, 12)),
                    0L, 3, color, null, null, 16613336);
            TextKt.d("Thank You!\nYour feedback is\nvaluable to us.",
                    SizeKt.d(mod, 1.0f),
                    0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, fontFamily, g, 54, 0, 131068);
            g.p(true);
            // onOkay's bits 0x1C00 shifted right by 6 land at 0x70, then 0xC06 is added; for
            // example i containing 0x800 yields 0x20 | 0xC06 = 0xC26.
            AadhaarBottomBarKt.bottomBarSingle("Okay", onOkay, null, true, g, (i >> 6 & 0x70) | 0xC06, 20);
            g.p(true);
        }
        // Runs after either branch, so a non-null scope receives a block holding all five
        // arguments and the caller's original changed value rather than the widened i.
        ScopeUpdateScope scope = g.t();

        if (scope != null) {
            RecomposeScopeImpl scope2 = (RecomposeScopeImpl) scope;
            ComposableSwitchLambda block = new ComposableSwitchLambda(title, onBack, action, onOkay, changed);
            scope2.d = block;
        }
    }
}
