/*
 * Emits a row with a rupee icon, a spacer and a column of two texts: the fee amount from
 * R.string.processing_fee_value at size 16 with FontWeight(700) and notosans_bold, and the label
 * from R.string.processing_fee at size 12 with FontWeight(400). The boxed invoke unboxes its
 * Integer and calls the int overload. That overload either takes the skip path, or sets up the row
 * node and then the column node inside it, emits the two texts and ends with two p(true) calls.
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
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Processing fee row: rupee icon next to the fee amount and its label.
final class ComposableSingletons$UpdateFlowActivityKt$2 implements Function3<ColumnScope, Composer, Integer, Unit> {
    /**
     * The only instance used; with no instance fields, sharing this one object carries no state
     * from one call to the next.
     */
    public static final ComposableSingletons$UpdateFlowActivityKt$2 INSTANCE = new ComposableSingletons$UpdateFlowActivityKt$2();

    public ComposableSingletons$UpdateFlowActivityKt$2() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(ColumnScope columnScope, Composer composer, Integer num) {
        invoke(columnScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The mask 81 is 64 + 16 + 1, so the test passes only when bit 4 is set and bits 0 and 6 are
     * clear. For example, i = 18 gives 16 and goes on to E(), while i = 17 or 80 leaves 17 or 80
     * and the row is emitted.
     */
    public final void invoke(ColumnScope columnScope, Composer composer, int i) {
        // Nothing changed: let the composer skip this group.
        if ((i & 81) == 16 && ((GapComposer) composer).E()) {
            ((GapComposer) composer).V();
            return;
        }
        Modifier.Companion companion = Modifier.Companion.a;
        Modifier modifierG = PaddingKt.g(companion, 12);
        // The row's measure policy, the local map, the modifier built from the 12 padding and the
        // hash are all read before the node is set up, then written to it by the Updater calls
        // below.
        RowMeasurePolicy rowMeasurePolicyA = RowKt.a(Arrangement.a_3, Alignment.Companion.j, composer, 0);
        GapComposer gapComposer = (GapComposer) composer;
        // Long.hashCode XORs the two 32-bit halves of T, so 0x0000000500000003L becomes 5 ^ 3 = 6.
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
        Updater.b(composer, rowMeasurePolicyA, ComposeUiNode.Companion.f);
        Updater.b(composer, persistentCompositionLocalMapL, ComposeUiNode.Companion.e);
        Function2 function2 = ComposeUiNode.Companion.g;
        Updater.b(composer, Integer.valueOf(i2), function2);
        Updater.a(composer, ComposeUiNode.Companion.h);
        Updater.b(composer, modifierC, ComposeUiNode.Companion.d);
        // The "Processing Fee" string passed with the icon is a hard-coded English literal, unlike
        // the two texts below, which come from string resources.
        IconKt.a(PainterResources_androidKt.a(R.drawable.ic_rupee, 0, composer), "Processing Fee", SizeKt.l(companion, 24), AadhaarColors.f, composer, 440, 0);
        SpacerKt.a(composer, SizeKt.p(companion, 4));
        // The inner column repeats the row's setup with its own hash i3 and local map, so the
        // amount and label stack vertically beside the icon.
        ColumnMeasurePolicy columnMeasurePolicyA = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
        int i3 = Long.hashCode(gapComposer.T);
        PersistentCompositionLocalMap persistentCompositionLocalMapL2 = gapComposer.l();
        Modifier modifierC2 = ComposedModifierKt.c(composer, companion);
        gapComposer.f0();
        if (gapComposer.S) {
            gapComposer.k(function0);
        } else {
            gapComposer.p0();
        }
        Updater.b(composer, columnMeasurePolicyA, ComposeUiNode.Companion.f);
        Updater.b(composer, persistentCompositionLocalMapL2, ComposeUiNode.Companion.e);
        // Takes the same function2 and ComposeUiNode.Companion.h that the row passed to two
        // separate Updater calls, with i3 in place of i2.
        unnamed.NodeUpdates.setHashAndApply(i3, composer, function2, composer, ComposeUiNode.Companion.h);
        Updater.b(composer, modifierC2, ComposeUiNode.Companion.d);
        TextKt.d(StringResources_androidKt.b(composer, R.string.processing_fee_value), null, Color.b, TextUnitKt.d(16), null, new FontWeight(700), FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14)), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 261930);
        SpacerKt.a(composer, SizeKt.f(companion, 4));
        // This font ID is read from the utility package's R, while the bold font above comes from
        // the app's R, so each must resolve through its own class.
        TextKt.d(StringResources_androidKt.b(composer, R.string.processing_fee), null, ColorKt.c(4279440147L), TextUnitKt.d(12), null, new FontWeight(400), FontFamilyKt.a(FontKt.a(in.gov.valberio.pehchaan.utility.R.font.notosans_regular, null, 14)), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 261930);
        // One p(true) for each of the two nodes set up above; keep the count equal to the setups
        // when nesting more layouts.
        gapComposer.p(true);
        gapComposer.p(true);
    }
}
