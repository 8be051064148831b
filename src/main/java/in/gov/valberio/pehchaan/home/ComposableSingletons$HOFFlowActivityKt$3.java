/*
 * Draws one padded row inside a column: a radio button, a spacer, a Razorpay logo icon, another
 * spacer and a Razorpay label. The row node is created or reused, and its measure policy, locals,
 * key hash and modifier are written. Only then are the children emitted, all before the final
 * p(true) call, and that order has to be kept when adding or moving children. The ColumnScope
 * receiver is never read.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.RadioButtonDefaults;
import androidx.compose.material3.RadioButtonKt;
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
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$HOFFlowActivityKt$3 implements Function3<ColumnScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$HOFFlowActivityKt$3 INSTANCE = new ComposableSingletons$HOFFlowActivityKt$3();

    @Override
    public Unit invoke(ColumnScope columnScope, Composer $composer, Integer num) {
        invoke(columnScope, $composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope $this$Column, Composer $composer, int $changed) {
        // Skip recomposition when inputs are unchanged and the composer allows skipping
        if (($changed & 81) != 16 || !((GapComposer) $composer).E()) {
            // SizeKt.d with 1.0f is applied first and PaddingKt.g with 16 is chained onto its
            // result, so changing the order changes the modifier chain.
            Modifier modifier = PaddingKt.g(SizeKt.d(Modifier.Companion.a, 1.0f), 16);
            BiasAlignment.Vertical vertical = Alignment.Companion.k;
            // The row measure policy is built on every composition from Arrangement.a_3 and the
            // vertical alignment k read just above.
            RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.a_3, vertical, $composer, 48);
            GapComposer gapComposer = (GapComposer) $composer;
            // Long.hashCode folds T into an int by XORing its upper and lower 32 bits. For
            // example, T = 0x1_00000002 gives 1 ^ 2 = 3.
            int compositeKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap = gapComposer.l();
            Modifier materializedModifier = ComposedModifierKt.c($composer, modifier);
            ComposeUiNode.T3.getClass();
            Function0 function0 = ComposeUiNode.Companion.b;
            gapComposer.f0();
            // Create the row node when inserting, otherwise reuse the existing one
            if (gapComposer.S) {
                gapComposer.k(function0);
            } else {
                gapComposer.p0();
            }
            // These setters run after the node is created or reused and before any child is
            // emitted. Each Updater.b pairs one value with one ComposeUiNode setter, in the order
            // measure policy, local map, key hash, then modifier, with Updater.a taking the setter
            // h alone.
            Updater.b($composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.b($composer, localMap, ComposeUiNode.Companion.e);
            Updater.b($composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.a($composer, ComposeUiNode.Companion.h);
            Updater.b($composer, materializedModifier, ComposeUiNode.Companion.d);
            // The first two arguments are the constant true and null, and the same colour value
            // goes to RadioButtonDefaults.a twice, so nothing in this call depends on state.
            RadioButtonKt.a(true, null, null, false, RadioButtonDefaults.a(ColorKt.c(4278856259L), ColorKt.c(4278856259L), $composer), $composer, 54);
            SpacerKt.a($composer, SizeKt.p(Modifier.Companion.a, 12));
            // Loads the drawable razorpay_icon, passes "Razorpay" as the description string, sizes
            // it through SizeKt.l with 60, and gives Color.j as the colour argument.
            IconKt.a(PainterResources_androidKt.a(R.drawable.razorpay_icon, 0, $composer), "Razorpay", SizeKt.l(Modifier.Companion.a, 60), Color.j, $composer, 3512, 0);
            SpacerKt.a($composer, SizeKt.p(Modifier.Companion.a, 16));
            // The label is a hard-coded literal, not a string resource, so it does not follow the
            // app's translations; it uses 16 sp and FontWeight.h.
            TextKt.d("Razorpay", null, ColorKt.c(4280232499L), TextUnitKt.d(16), null, FontWeight.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597830, 0, 262058);
            gapComposer.p(true);
        } else {
            ((GapComposer) $composer).V();
        }
    }

    public ComposableSingletons$HOFFlowActivityKt$3() {}
}
