/*
 * Builds a row node by hand on the composer and nests a box node in it. The box has a
 * BackgroundKt.b modifier in a fixed colour and holds the Info icon in Color.f; after it come a
 * SizeKt.p spacer and the document_advisory string. Both nodes go through the same steps: read the
 * key hash and locals, materialise the modifier, call f0, then k(factory) or p0 depending on S,
 * then write policy, locals, hash and modifier through Updater. The two p(true) calls end the box
 * and then the row. The instance is wrapped as composableLambda17.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.filled.InfoKt;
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
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$HofAddressUpdateKt$9 implements Function2 {
    /**
     * Shared stateless instance; every call builds the row afresh from the composer passed in.
     */
    public static final ComposableSingletons$HofAddressUpdateKt$9 documentAdvisoryRow = new ComposableSingletons$HofAddressUpdateKt$9();

    public ComposableSingletons$HofAddressUpdateKt$9() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = ((Number) obj2).intValue();
        // The whole row is emitted unless $changed & 0xb is 2 and E() is true. With $changed = 0
        // the mask gives 0, so every node is set up.
        if (($changed & 0xb) != 2 || !((GapComposer) $composer).E()) {
            // Row: info badge followed by the advisory text
            Modifier.Companion modifier = Modifier.Companion.a;
            // RowKt.a receives Arrangement.a_3 and Alignment.Companion.k. The policy it returns is
            // written into the row node only after the node has been set up below.
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a_3, Alignment.Companion.k, $composer, 48);
            GapComposer gapComposer = (GapComposer) $composer;
            // The hash is read before f0(), so it comes from the composer's state at this point.
            // The box takes a fresh value later instead of reusing this one.
            int currentCompositeKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap = gapComposer.l();
            // The modifier is materialised before the node setup and written last in the Updater
            // sequence.
            Modifier materializedRowModifier = ComposedModifierKt.c($composer, modifier);
            ComposeUiNode.T3.getClass();
            // The box reuses this same factory, so both nodes come from ComposeUiNode.Companion.b.
            Function0 factory = ComposeUiNode.Companion.b;
            gapComposer.f0();
            // S chooses between k(factory), which receives the node factory, and p0(); the box
            // repeats this exact branch.
            if (gapComposer.S) {
                gapComposer.k(factory);
            } else {
                gapComposer.p0();
            }
            // Policy, locals, key hash, the h update and modifier are written in this order, and
            // the box repeats the same order. Keep the two sequences in step when editing either
            // one.
            Updater.b($composer, rowPolicy, ComposeUiNode.Companion.f);
            Updater.b($composer, localMap, ComposeUiNode.Companion.e);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
            // The int hash is boxed with Integer.valueOf because Updater.b takes an object value
            // along with the setter setCompositeKeyHash.
            Updater.b($composer, Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            Updater.a($composer, ComposeUiNode.Companion.h);
            Updater.b($composer, materializedRowModifier, ComposeUiNode.Companion.d);
            // Rounded box holding the info icon
            Modifier boxModifier = BackgroundKt.b(SizeKt.l(modifier, 28), ColorKt.c(4287323708L), RoundedCornerShapeKt.a);
            Alignment contentAlignment = Alignment.Companion.e;
            MeasurePolicy boxPolicy = BoxKt.d(contentAlignment, false);
            // A fresh hash is read here rather than reusing currentCompositeKeyHash, because T is
            // read again after the row node's setup calls.
            int currentCompositeKeyHash2 = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap2 = gapComposer.l();
            // The box's own modifier chain is materialised here; the row's materializedRowModifier
            // stays with the row.
            Modifier materializedBoxModifier = ComposedModifierKt.c($composer, boxModifier);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(factory);
            } else {
                gapComposer.p0();
            }
            Updater.b($composer, boxPolicy, ComposeUiNode.Companion.f);
            Updater.b($composer, localMap2, ComposeUiNode.Companion.e);
            Updater.b($composer, Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash);
            Updater.a($composer, ComposeUiNode.Companion.h);
            Updater.b($composer, materializedBoxModifier, ComposeUiNode.Companion.d);
            // The icon modifier again starts from Modifier.Companion, not boxModifier, so the
            // box's background is not applied to the icon. SizeKt.l gets 18 here against 28 for
            // the box.
            IconKt.b(InfoKt.a(), "Info", SizeKt.l(modifier, 18), Color.f, $composer, 3504, 0);
            // This first p(true) pairs with the box setup. The spacer and text after it therefore
            // sit in the row, not in the box.
            gapComposer.p(true);
            // SpacerKt.a receives SizeKt.p(modifier, 8) and sits between the badge box and the
            // text.
            SpacerKt.a($composer, SizeKt.p(modifier, 8));
            // The text uses the same colour as the badge background and, like the title, a
            // TextUnitKt.d(18) argument, but FontWeight.j instead of the title's FontWeight.i.
            TextKt.d(StringResources_androidKt.b($composer, R.string.document_advisory), null, ColorKt.c(4287323708L), TextUnitKt.d(18), null, FontWeight.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597824, 0, 262058);
            // This second p(true) pairs with the row setup. It must stay after the text so the
            // text remains a child of the row.
            gapComposer.p(true);
        } else {
            ((GapComposer) $composer).V();
        }
        return Unit.INSTANCE;
    }
}
