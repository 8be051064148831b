/*
 * Draws the processing-fee block inside a column scope. An outer column holds a row with a rupee
 * icon, a spacer and a bold fixed amount, followed by an indented row with the localized fee
 * label. Each of the three nodes is built in the same order: compute a measure policy, hash T,
 * read the local map, materialize the modifier, call f0(), branch on S to k(nodeFactory) or p0(),
 * then push the values through Updater. The single INSTANCE keeps no state and is wrapped as
 * processingFeeRowLambda by the singletons holder.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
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
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.ComposeStringUtils;

/**
 * Holds no fields besides INSTANCE, so one shared object can serve every call.
 */
final class ComposableSingletons$UpdateFlowActivityKt$8 implements Function3<ColumnScope, Composer, Integer, Unit> {
    /**
     * Created eagerly and read by the static initializer of
     * ComposableSingletons$UpdateFlowActivityKt.
     */
    public static final ComposableSingletons$UpdateFlowActivityKt$8 INSTANCE = new ComposableSingletons$UpdateFlowActivityKt$8();

    /**
     * Function3 calls this entry point with a boxed Integer, and it forwards to the int overload
     * below.
     */
    @Override
    public Unit invoke(ColumnScope columnScope, Composer composer, Integer num) {
        // Unboxing num throws NullPointerException on a null Integer before anything is emitted.
        // This bridge always returns Unit.INSTANCE.
        invoke(columnScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * columnScope is never read here; only the masked bits of changed decide whether anything is
     * emitted.
     */
    public final void invoke(ColumnScope columnScope, Composer composer, int changed) {
        // Masking with 81 keeps bits 0, 4 and 6, and the body is bypassed only when the result is
        // exactly 16 and E() also returns true. For example, changed 18 gives 18 & 81 = 16 and may
        // be bypassed, while 17 gives 17 and always emits.
        if ((changed & 81) == 16 && ((GapComposer) composer).E()) {
            ((GapComposer) composer).V();
        } else {
            // Outer column node
            Modifier paddedModifier = PaddingKt.g(Modifier.Companion.a, 16);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            GapComposer gapComposer = (GapComposer) composer;
            // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)), so T = 1L <<
            // 32 gives 1. T is hashed again before each node rather than the first value being
            // reused.
            int keyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap = gapComposer.l();
            Modifier materialized = ComposedModifierKt.c(composer, paddedModifier);
            // Calling getClass() on T3 throws NullPointerException if T3 is null, and the result
            // is discarded.
            ComposeUiNode.T3.getClass();
            // The same nodeFactory is read once here and passed to k for all three nodes.
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            gapComposer.f0();
            // S picks k(nodeFactory) or p0(), and every node in this body repeats this branch, so
            // a node added here needs it too.
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.p0();
            }
            // The setters are applied in a fixed order: measure policy, local map, key hash
            // followed by applyToNode, then modifier. Both nested nodes reuse these same
            // references.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.b(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            Updater.b(composer, localMap, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.b(composer, Integer.valueOf(keyHash), setKeyHash);
            Function1 applyToNode = ComposeUiNode.Companion.h;
            Updater.a(composer, applyToNode);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.b(composer, materialized, setModifier);
            // Fee amount row
            Modifier.Companion companion = Modifier.Companion.a;
            BiasAlignment.Vertical vertical = Alignment.Companion.k;
            // The amount row passes flag 54, while the outer column and the label row pass 0.
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.e, vertical, composer, 54);
            int rowKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap rowLocalMap = gapComposer.l();
            // The row's modifier is the plain companion with nothing chained onto it.
            Modifier rowMaterialized = ComposedModifierKt.c(composer, companion);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Updater.b(composer, rowPolicy, setMeasurePolicy);
            Updater.b(composer, rowLocalMap, setLocalMap);
            // The key hash and applyToNode step goes through
            // ComposeStringUtils.updateCompositeKeyHash, using the same setKeyHash and applyToNode
            // that the outer node hands to Updater.b and Updater.a. composer appears twice among
            // its arguments.
            ComposeStringUtils.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyToNode);
            Updater.b(composer, rowMaterialized, setModifier);
            // The icon's description is the literal "Processing Fee", not the processing_fee
            // resource used for the label, so it stays the same in every locale.
            IconKt.a(PainterResources_androidKt.a(R.drawable.ic_rupee, 0, composer), "Processing Fee", SizeKt.l(companion, 24), Color.b, composer, 3512, 0);
            SpacerKt.a(composer, SizeKt.p(companion, 4));
            // The amount is the fixed text "0.00" at size 16 with weight 700. Nothing here
            // computes it, because the body takes no input besides the composer.
            TextKt.d("0.00", null, ColorKt.c(4279440147L), TextUnitKt.d(16), null, new FontWeight(700), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
            // The amount row is finished by this helper call, which receives 4, gapComposer, the
            // companion and true.
            ComposeStringUtils.endRowWithSpacer(4, composer, gapComposer, companion, true);
            // Fee label row, indented under the amount
            Modifier labelPadding = PaddingKt.k(companion, 28, 0.0F, 0.0F, 0.0F, 14);
            RowMeasurePolicy labelRowPolicy = RowKt.a(Arrangement.a_3, Alignment.Companion.j, composer, 0);
            int labelKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap labelLocalMap = gapComposer.l();
            Modifier labelMaterialized = ComposedModifierKt.c(composer, labelPadding);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Updater.b(composer, labelRowPolicy, setMeasurePolicy);
            Updater.b(composer, labelLocalMap, setLocalMap);
            ComposeStringUtils.updateCompositeKeyHash(labelKeyHash, composer, setKeyHash, composer, applyToNode);
            Updater.b(composer, labelMaterialized, setModifier);
            // The label comes from R.string.processing_fee at size 12 and weight 400, which is
            // smaller and lighter than the amount's 16 and 700.
            TextKt.d(StringResources_androidKt.b(composer, R.string.processing_fee), null, Color.b, TextUnitKt.d(12), null, new FontWeight(400), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            // Three f0() calls appear above but only two p(true) calls appear here, because the
            // first row is ended through endRowWithSpacer with true. Keep these counts matched
            // when adding or removing nodes.
            gapComposer.p(true);
            gapComposer.p(true);
        }
    }
}
