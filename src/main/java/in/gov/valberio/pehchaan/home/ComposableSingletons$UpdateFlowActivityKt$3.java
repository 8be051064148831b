/*
 * Emits a column with two texts from string resources: a heading at size 18 and an explanation at
 * size 14, with a spacer given 10 between them. The boxed invoke unboxes and delegates to the int
 * overload. That overload either skips, or sets up the single column node, emits both texts and
 * ends with one p(true) call.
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
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// Heading and explanation of the steps for a family member.
final class ComposableSingletons$UpdateFlowActivityKt$3 implements Function3<ColumnScope, Composer, Integer, Unit> {
    /**
     * The only instance used; it has no instance fields, so no state carries between calls.
     */
    public static final ComposableSingletons$UpdateFlowActivityKt$3 INSTANCE = new ComposableSingletons$UpdateFlowActivityKt$3();

    public ComposableSingletons$UpdateFlowActivityKt$3() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(ColumnScope columnScope, Composer composer, Integer num) {
        invoke(columnScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The mask test passes only for i with bit 4 set and bits 0 and 6 clear, for example 16 or 18
     * but not 17 or 80; only then is E() consulted.
     */
    public final void invoke(ColumnScope columnScope, Composer composer, int i) {
        // Nothing changed: let the composer skip this group.
        if ((i & 81) == 16 && ((GapComposer) composer).E()) {
            ((GapComposer) composer).V();
            return;
        }
        Modifier.Companion companion = Modifier.Companion.a;
        Modifier modifierG = PaddingKt.g(companion, 20);
        // The policy, the local map and the modifier built from the 20 padding are read before the
        // node is set up, so the Updater calls below can write them to it.
        ColumnMeasurePolicy columnMeasurePolicyA = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
        GapComposer gapComposer = (GapComposer) composer;
        // Folds T into an int by XORing its high and low 32-bit halves.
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
        // Heading: the only text here with an explicit weight, FontWeight.j, and with its color
        // built by ColorKt.c from a literal.
        TextKt.d(StringResources_androidKt.b(composer, R.string.steps_for_family_member), null, ColorKt.c(4279049002L), TextUnitKt.d(18), null, FontWeight.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
        SpacerKt.a(composer, SizeKt.f(companion, 10));
        // The weight slot is null here, unlike the heading, so the two texts differ in weight as
        // well as size and color.
        TextKt.d(StringResources_androidKt.b(composer, R.string.after_you_submit_the_request), null, ColorKt.c(4285426793L), TextUnitKt.d(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
        // A single p(true) for the single node set up above.
        gapComposer.p(true);
    }
}
