/*
 * Emits a column with two size-14 texts from string resources, each colored from AadhaarColors:
 * the review notice and the note on what follows without the family member's approval, with a
 * spacer given 8 between them. The boxed invoke unboxes and delegates to the int overload. That
 * overload either skips, or sets up one column node, emits the texts and ends with one p(true).
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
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
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// Review notice and what happens when the family member does not approve.
final class ComposableSingletons$UpdateFlowActivityKt$4 implements Function3<ColumnScope, Composer, Integer, Unit> {
    /**
     * The only instance used; the class keeps no other state, so sharing it is all that is needed.
     */
    public static final ComposableSingletons$UpdateFlowActivityKt$4 INSTANCE = new ComposableSingletons$UpdateFlowActivityKt$4();

    public ComposableSingletons$UpdateFlowActivityKt$4() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(ColumnScope columnScope, Composer composer, Integer num) {
        invoke(columnScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Only an i with bit 4 set and bits 0 and 6 clear, such as 16 or 18, can skip, and even then
     * only when E() returns true.
     */
    public final void invoke(ColumnScope columnScope, Composer composer, int i) {
        // Nothing changed: let the composer skip this group.
        if ((i & 81) == 16 && ((GapComposer) composer).E()) {
            ((GapComposer) composer).V();
            return;
        }
        Modifier.Companion companion = Modifier.Companion.a;
        Modifier modifierG = PaddingKt.g(companion, 20);
        // Everything the node needs is read first: the column policy, the local map, and the
        // modifier built from the 20 padding.
        ColumnMeasurePolicy columnMeasurePolicyA = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
        GapComposer gapComposer = (GapComposer) composer;
        // The hash is T's two 32-bit halves XORed, for example 0x0000000200000007L gives 5.
        int i2 = Long.hashCode(gapComposer.T);
        PersistentCompositionLocalMap persistentCompositionLocalMapL = gapComposer.l();
        Modifier modifierC = ComposedModifierKt.c(composer, modifierG);
        ComposeUiNode.T3.getClass();
        Function0 function0 = ComposeUiNode.Companion.b;
        gapComposer.f0();
        if (gapComposer.S) {
            gapComposer.k(function0);
        } else {
            gapComposer.p0();
        }
        Updater.b(composer, columnMeasurePolicyA, ComposeUiNode.Companion.f);
        Updater.b(composer, persistentCompositionLocalMapL, ComposeUiNode.Companion.e);
        Updater.b(composer, Integer.valueOf(i2), ComposeUiNode.Companion.g);
        Updater.a(composer, ComposeUiNode.Companion.h);
        Updater.b(composer, modifierC, ComposeUiNode.Companion.d);
        // Both texts pass 24576 and 262122 as their last flag values; the second differs only in
        // the string ID and color.
        TextKt.d(StringResources_androidKt.b(composer, R.string.UIDAI_will_review), null, AadhaarColors.l, TextUnitKt.d(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
        SpacerKt.a(composer, SizeKt.f(companion, 8));
        TextKt.d(StringResources_androidKt.b(composer, R.string.if_not_approved_by_family_member), null, AadhaarColors.a, TextUnitKt.d(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
        // Closes the group with one p(true), matching the one node set up above.
        gapComposer.p(true);
    }
}
