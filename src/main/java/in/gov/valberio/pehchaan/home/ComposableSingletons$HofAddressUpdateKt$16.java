/*
 * Column-scoped composable body that, unless skipped, builds one row. The row holds an icon for
 * R.drawable.ic_file, a spacer, a nested column with the fixed texts "File_Name.jpg" and "1.3 MB",
 * and an IconButtonKt call whose content is composableLambda6. Each layout node is set up by hand
 * on the GapComposer with the same sequence of calls, first for the row and then for the nested
 * column. One node factory and one key-hash updater serve both nodes.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.ComposeNodeUpdaters;
import unnamed.LazyValueProvider;

final class ComposableSingletons$HofAddressUpdateKt$16 implements Function3 {
    public static final ComposableSingletons$HofAddressUpdateKt$16 INSTANCE = new ComposableSingletons$HofAddressUpdateKt$16();

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) changedArg).intValue() & 81) == 16) {
            // With the three-argument mask, changedArg 16 or 48 both mask to 16 and reach this
            // cast, while 17 masks to 17 and 80 to 80, so those run the whole body.
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return Unit.INSTANCE;
            }
        }
        Modifier rowModifier = PaddingKt.g(SizeKt.d(Modifier.Companion.a, 1.0f), 16);
        RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a_3, Alignment.Companion.k, composer, 48);
        // Unlike the cast in the skip branch, this cast is unconditional, so the full body also
        // needs the composer to be a GapComposer.
        GapComposer gapComposer2 = (GapComposer) composer;
        // Long.hashCode folds the 64-bit value into an int by XOR of its high and low halves, for
        // example 0x0000000100000002L gives 1 ^ 2 = 3.
        int keyHash = Long.hashCode(gapComposer2.T);
        PersistentCompositionLocalMap localMap = gapComposer2.l();
        Modifier rowMaterialized = ComposedModifierKt.c(composer, rowModifier);
        // Reads ComposeUiNode.T3 only for the side effect of loading that static field. The
        // getClass call would throw NullPointerException if the field were null.
        ComposeUiNode.T3.getClass();
        Function0 factory = ComposeUiNode.Companion.b;
        gapComposer2.f0();
        if (gapComposer2.S) {
            gapComposer2.k(factory);
        } else {
            gapComposer2.p0();
        }
        // The row node's setup runs in a fixed order: measure policy, local map, key hash,
        // Companion.h, then the materialized modifier. The column block below repeats this order
        // with its own values and reuses factory and function2.
        Updater.b(composer, rowPolicy, ComposeUiNode.Companion.f);
        Updater.b(composer, localMap, ComposeUiNode.Companion.e);
        Function2 function2 = ComposeUiNode.Companion.g;
        Updater.b(composer, Integer.valueOf(keyHash), function2);
        Updater.a(composer, ComposeUiNode.Companion.h);
        Updater.b(composer, rowMaterialized, ComposeUiNode.Companion.d);
        IconKt.a(PainterResources_androidKt.a(R.drawable.ic_file, 0, composer), "File", null, ColorKt.c(4287323708L), composer, 3128, 4);
        SpacerKt.a(composer, SizeKt.p(Modifier.Companion.a, 12));
        Modifier columnModifier = RowScopeInstance.a.a(Modifier.Companion.a, 1.0f);
        ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
        int keyHash2 = Long.hashCode(gapComposer2.T);
        PersistentCompositionLocalMap localMap2 = gapComposer2.l();
        Modifier columnMaterialized = ComposedModifierKt.c(composer, columnModifier);
        gapComposer2.f0();
        if (gapComposer2.S) {
            gapComposer2.k(factory);
        } else {
            gapComposer2.p0();
        }
        Updater.b(composer, columnPolicy, ComposeUiNode.Companion.f);
        Updater.b(composer, localMap2, ComposeUiNode.Companion.e);
        // Replaces the row's separate Updater.b and Updater.a calls. It receives keyHash2, the
        // same function2 and Companion.h.
        ComposeNodeUpdaters.updateCompositeKeyHash(keyHash2, composer, function2, composer, ComposeUiNode.Companion.h);
        Updater.b(composer, columnMaterialized, ComposeUiNode.Companion.d);
        TextKt.d("File_Name.jpg", null, Color.b, 0L, null, FontWeight.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1573254, 0, 262074);
        TextKt.d("1.3 MB", null, Color.d, TextUnitKt.d(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
        // The first gapComposer2.p(true) follows the column's two texts, and the second follows
        // the icon button, so the two calls mirror the two f0() setups in reverse order. This
        // order puts the icon button after the first call.
        gapComposer2.p(true);
        IconButtonKt.a(new LazyValueProvider(0), null, false, null, null, ComposableSingletons$HofAddressUpdateKt.composableLambda6, composer, 1572870, 62);
        gapComposer2.p(true);
        return Unit.INSTANCE;
    }

    public ComposableSingletons$HofAddressUpdateKt$16() {}
}
