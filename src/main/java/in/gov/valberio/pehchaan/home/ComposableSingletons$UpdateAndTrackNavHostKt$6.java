/*
 * Emits a column padded by 20 that holds two size-14 text lines with an 8-unit spacer between
 * them. The first line is the string saying UIDAI will review the approved request and update the
 * address, in AadhaarColors.l. The second is the warning that, without family-member approval, the
 * process fails with no refund, in AadhaarColors.a. The shared INSTANCE is the Function3 body: the
 * Object-typed invoke unboxes its arguments and hands them to the typed invoke, which does all the
 * emitting.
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

// Column with the review notice and the no-refund warning for the family-member address update.
final class ComposableSingletons$UpdateAndTrackNavHostKt$6 implements Function3 {
    /**
     * The class has no fields, so this one object can serve every call.
     */
    public static final ComposableSingletons$UpdateAndTrackNavHostKt$6 INSTANCE = new ComposableSingletons$UpdateAndTrackNavHostKt$6();

    public ComposableSingletons$UpdateAndTrackNavHostKt$6() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Passing other types throws ClassCastException; the third argument may be any Number and
        // is narrowed with intValue().
        invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope columnScope, Composer composer, int changed) {
        // The mask 0x51 keeps bits 0x40, 0x10 and 0x01, and the test passes only when 0x10 is set
        // and the other two are clear. For example, changed 0x12 masks to 0x10 = 16, but 0x11
        // masks to 0x11. Only then is E() consulted, and if it is true, V() runs and nothing below
        // is emitted.
        if ((changed & 0x51) == 16 && ((GapComposer) composer).E()) {
            ((GapComposer) composer).V();
            return;
        }
        Modifier modifierG = PaddingKt.g(Modifier.Companion.a, 20);
        ColumnMeasurePolicy columnMeasurePolicyA = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
        // Long.hashCode XORs the upper and lower 32 bits of composer.T, so 0x0000000100000002
        // becomes 1 ^ 2 = 3. That int goes to Updater.b with Companion.g.
        int iHashCode = Long.hashCode(((GapComposer) composer).T);
        PersistentCompositionLocalMap persistentCompositionLocalMapL = ((GapComposer) composer).l();
        Modifier modifierC = ComposedModifierKt.c(composer, modifierG);
        ComposeUiNode.T3.getClass();
        Function0 function0 = ComposeUiNode.Companion.b;
        ((GapComposer) composer).f0();
        // After f0, the S flag picks k(function0) when true and p0() otherwise. The Updater calls
        // run after whichever branch was taken.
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
        // Both texts pass the same flag arguments and size 14 and differ only in string and color.
        // The modifier is left null, so the padding of 20 comes from the column alone.
        TextKt.d(StringResources_androidKt.b(composer, R.string.uidai_will_review_the_approved_request_your_address_will_be_updated), null, AadhaarColors.l, TextUnitKt.d(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
        SpacerKt.a(composer, SizeKt.f(Modifier.Companion.a, 8));
        TextKt.d(StringResources_androidKt.b(composer, R.string.if_not_approved_by_family_member_the_process_will_fail_and_no_refund_will_be_provided), null, AadhaarColors.a, TextUnitKt.d(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
        ((GapComposer) composer).p(true);
    }
}
