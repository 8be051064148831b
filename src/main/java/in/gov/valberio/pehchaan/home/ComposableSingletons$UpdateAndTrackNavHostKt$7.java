/*
 * Emits a column padded by 20 that shows a size-18 heading for required documents and, below it, a
 * size-14 line asking for proof of address in the user's own name. The stateless INSTANCE is the
 * Function3 body: the Object-typed invoke unboxes the scope, composer and flag int and calls the
 * typed invoke. The typed invoke sets up the column node with the Updater calls and then emits the
 * two texts between that setup and the closing p(true).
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

// Required-documents heading followed by the proof-of-address line.
final class ComposableSingletons$UpdateAndTrackNavHostKt$7 implements Function3 {
    public static final ComposableSingletons$UpdateAndTrackNavHostKt$7 INSTANCE = new ComposableSingletons$UpdateAndTrackNavHostKt$7();

    public ComposableSingletons$UpdateAndTrackNavHostKt$7() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope columnScope, Composer composer, int changed) {
        // This is the same flag test as the sibling bodies. When the mask 0x51 yields 16 (bit 0x10
        // set, bits 0x01 and 0x40 clear) and E() is true, control goes to V() and the method
        // returns early.
        if ((changed & 0x51) == 16 && ((GapComposer) composer).E()) {
            ((GapComposer) composer).V();
            return;
        }
        Modifier modifierG = PaddingKt.g(Modifier.Companion.a, 20);
        // The UpdateFlowActivityKt$1 body passes Arrangement.c and 0 here, but this column passes
        // Arrangement.g(8) and 6, and it still adds a 10-unit spacer between its texts.
        ColumnMeasurePolicy columnMeasurePolicyA = ColumnKt.a(Arrangement.g(8), Alignment.Companion.m, composer, 6);
        int iHashCode = Long.hashCode(((GapComposer) composer).T);
        PersistentCompositionLocalMap persistentCompositionLocalMapL = ((GapComposer) composer).l();
        Modifier modifierC = ComposedModifierKt.c(composer, modifierG);
        ComposeUiNode.T3.getClass();
        Function0 function0 = ComposeUiNode.Companion.b;
        ((GapComposer) composer).f0();
        // After f0, S picks between k(function0) and p0(). The five Updater calls then apply the
        // policy, the local map, the hash and the modifier before any child text.
        if (((GapComposer) composer).S) {
            ((GapComposer) composer).k(function0);
        } else {
            ((GapComposer) composer).p0();
        }
        Updater.b(composer, columnMeasurePolicyA, ComposeUiNode.Companion.f);
        Updater.b(composer, persistentCompositionLocalMapL, ComposeUiNode.Companion.e);
        Updater.b(composer, iHashCode, ComposeUiNode.Companion.g);
        Updater.a(composer, ComposeUiNode.Companion.h);
        Updater.b(composer, modifierC, ComposeUiNode.Companion.d);
        // The heading uses the required_documents2 resource rather than the required_documents
        // resource used by UpdateFlowActivityKt$1. It also passes FontWeight.j and its own flag
        // values.
        TextKt.d(StringResources_androidKt.b(composer, R.string.required_documents2), null, ColorKt.c(4279049002L), TextUnitKt.d(18), null, FontWeight.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
        SpacerKt.a(composer, SizeKt.f(Modifier.Companion.a, 10));
        // The body line leaves the weight null, and both text colors are given as raw ColorKt.c
        // longs rather than theme colors.
        TextKt.d(StringResources_androidKt.b(composer, R.string._1_proof_of_address_in_your_name), null, ColorKt.c(4285426793L), TextUnitKt.d(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
        ((GapComposer) composer).p(true);
    }
}
