/*
 * Draws a fixed two-row guide inside a column. Each row shows two four-asterisk texts and a colon,
 * followed by a smaller hint built as an AnnotatedString: one hint for the first-four-letters part
 * and one for the year-of-birth part. The single invoke method takes the Composer and the change
 * bitmask, sets up a column node, then two row nodes inside it, and ends them with
 * gapComposer.p(true) calls in reverse order. The class keeps no state; its shared INSTANCE is
 * what ComposableSingletons$ShareIdActivityKt wraps as lambda2.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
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
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeHelpers;

/**
 * Implements the raw Function2 interface, so both arguments arrive as Object and are cast inside
 * invoke. A Composer that is not a GapComposer, or a second argument that is not a Number, fails
 * with ClassCastException.
 */
final class ComposableSingletons$ShareIdActivityKt$2 implements Function2 {
    public static final ComposableSingletons$ShareIdActivityKt$2 INSTANCE;

    public ComposableSingletons$ShareIdActivityKt$2() {
    }

    static {
        INSTANCE = new ComposableSingletons$ShareIdActivityKt$2();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // Masking the bitmask with 11 (binary 1011) keeps bits 0, 1 and 3. Only a result of
        // exactly 2 together with a true gapComposer.E() skips the layout. For example, 6 & 11 = 2
        // qualifies, while 3 & 11 = 3 always emits the layout.
        int $changed = ((Number) obj2).intValue();
        // The cast is needed because the fields S and T and the methods called below belong to
        // GapComposer, not to the Composer interface.
        GapComposer gapComposer = (GapComposer) $composer;
        // Skip recomposition when the inputs are unchanged
        if (($changed & 11) != 2 || !gapComposer.E()) {
            Modifier paddingValues = PaddingKt.g(Modifier.Companion.a, 16);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, $composer, 0);
            // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)); for v =
            // 0x1_0000_0002 this gives 3. Each of the three nodes reads T afresh just before its
            // own setup.
            int keyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap = gapComposer.l();
            Modifier columnModifier = ComposedModifierKt.c($composer, paddingValues);
            ComposeUiNode.T3.getClass();
            // nodeFactory is looked up once and reused for both rows. All three setups take the
            // same branch: gapComposer.k(nodeFactory) when gapComposer.S is true, gapComposer.p0()
            // otherwise.
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.b;
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.p0();
            }
            // The measure policy, local map, key hash and modifier each go to their own
            // ComposeUiNode.Companion function value, in the same order for the rows below. The
            // modifier is prepared before f0() but applied last.
            Updater.b($composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.f);
            Updater.b($composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.e);
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.g;
            Integer boxedKeyHash = keyHash;
            Updater.b($composer, boxedKeyHash, setKeyHash);
            Updater.a($composer, androidx.compose.ui.node.ComposeUiNode.Companion.h);
            Updater.b($composer, columnModifier, androidx.compose.ui.node.ComposeUiNode.Companion.d);
            Modifier fillWidth = SizeKt.d(Modifier.Companion.a, 1.0f);
            Arrangement.HorizontalOrVertical rowArrangement = Arrangement.g;
            BiasAlignment.Vertical rowAlignment = Alignment.Companion.k;
            // rowArrangement and rowAlignment are reused for the second row, so both rows are
            // built from identical arrangement and alignment arguments.
            RowMeasurePolicy rowPolicy = RowKt.a(rowArrangement, rowAlignment, $composer, 54);
            int keyHash2 = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap2 = gapComposer.l();
            Modifier rowModifier = ComposedModifierKt.c($composer, fillWidth);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Updater.b($composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.f);
            Updater.b($composer, localMap2, androidx.compose.ui.node.ComposeUiNode.Companion.e);
            Function2 setKeyHash2 = androidx.compose.ui.node.ComposeUiNode.Companion.g;
            ComposeHelpers.setCompositeKeyHash(keyHash2, $composer, setKeyHash2, $composer, androidx.compose.ui.node.ComposeUiNode.Companion.h);
            Updater.b($composer, rowModifier, androidx.compose.ui.node.ComposeUiNode.Companion.d);
            long primary = Color.b;
            long textSize = TextUnitKt.d(16);
            FontWeight fontWeight = FontWeight.j;
            // The first row gives FontWeight.j and Color.b to its first asterisk text and leaves
            // the second one plain in Color.d. The second row swaps the two, matching XXXX**** in
            // the name hint and ****YYYY in the year hint.
            TextKt.d("****", null, primary, textSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597830, 0, 262058);
            long secondary = Color.d;
            long textSize2 = TextUnitKt.d(16);
            TextKt.d("****", null, secondary, textSize2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24966, 0, 262122);
            long primary2 = Color.b;
            long textSize3 = TextUnitKt.d(16);
            TextKt.d(":", null, primary2, textSize3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24966, 0, 262122);
            AnnotatedString.Builder nameHintBuilder = new AnnotatedString.Builder();
            nameHintBuilder.d("First 4 letters of your NAME\nin CAPITAL ");
            int nameBoldIndex = nameHintBuilder.h(new SpanStyle(0L, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
            // Placing the f call in finally keeps the h/f pair balanced even if the append throws.
            try {
                nameHintBuilder.d("(XXXX****)");
            } finally {
                nameHintBuilder.f(nameBoldIndex);
            }
            AnnotatedString nameHint = nameHintBuilder.i();
            long hintSize = TextUnitKt.d(12);
            // Both hints use the same ColorKt.c constant and size argument 12, against 16 for the
            // asterisk texts and colons.
            long hintColor = ColorKt.c(4284301367L);
            RowScopeInstance rowScopeInstance = RowScopeInstance.a;
            Modifier weighted = rowScopeInstance.a(Modifier.Companion.a, 1.0f);
            float startPadding = 8;
            TextKt.e(nameHint, PaddingKt.k(weighted, startPadding, 0.0f, 0.0f, 0.0f, 14), hintColor, hintSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, $composer, 24960, 0, 524264);
            // Each of the three f0() setups in this method is matched later by one p(true). This
            // one ends the first row's block before the second row's setup begins.
            gapComposer.p(true);
            Modifier spacedFillWidth = ComposeHelpers.spacerAndFillWidth(Modifier.Companion.a, 12, $composer, Modifier.Companion.a, 1.0f);
            RowMeasurePolicy rowPolicy2 = RowKt.a(rowArrangement, rowAlignment, $composer, 54);
            int keyHash3 = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap3 = gapComposer.l();
            Modifier rowModifier2 = ComposedModifierKt.c($composer, spacedFillWidth);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Updater.b($composer, rowPolicy2, androidx.compose.ui.node.ComposeUiNode.Companion.f);
            Updater.b($composer, localMap3, androidx.compose.ui.node.ComposeUiNode.Companion.e);
            Function2 setKeyHash3 = androidx.compose.ui.node.ComposeUiNode.Companion.g;
            ComposeHelpers.setCompositeKeyHash(keyHash3, $composer, setKeyHash3, $composer, androidx.compose.ui.node.ComposeUiNode.Companion.h);
            Updater.b($composer, rowModifier2, androidx.compose.ui.node.ComposeUiNode.Companion.d);
            long secondary2 = Color.d;
            long textSize5 = TextUnitKt.d(16);
            TextKt.d("****", null, secondary2, textSize5, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24966, 0, 262122);
            long primary3 = Color.b;
            long textSize6 = TextUnitKt.d(16);
            TextKt.d("****", null, primary3, textSize6, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597830, 0, 262058);
            long primary4 = Color.b;
            long textSize7 = TextUnitKt.d(16);
            TextKt.d(":", null, primary4, textSize7, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24966, 0, 262122);
            AnnotatedString.Builder yearHintBuilder = new AnnotatedString.Builder();
            yearHintBuilder.d("Your year of birth\n");
            int yearBoldIndex = yearHintBuilder.h(new SpanStyle(0L, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
            try {
                // Unlike the name hint, this append leaves out the closing parenthesis. The " )"
                // is appended after f, so that text falls outside the h/f pair.
                yearHintBuilder.d("(****YYYY");
            } finally {
                yearHintBuilder.f(yearBoldIndex);
            }
            yearHintBuilder.d(" )");
            AnnotatedString yearHint = yearHintBuilder.i();
            long hintSize2 = TextUnitKt.d(12);
            long hintColor2 = ColorKt.c(4284301367L);
            TextKt.e(yearHint, PaddingKt.k(rowScopeInstance.a(Modifier.Companion.a, 1.0f), startPadding, 0.0f, 0.0f, 0.0f, 14), hintColor2, hintSize2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, $composer, 24960, 0, 524264);
            // These two calls finish the nesting: the first matches the second row's f0() and the
            // last matches the column's. Dropping or reordering either would break the one-to-one
            // pairing.
            gapComposer.p(true);
            gapComposer.p(true);
        } else {
            // Reached only when the masked bits equal 2 and gapComposer.E() is true; nothing is
            // emitted on this path.
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
