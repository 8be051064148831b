/*
 * Emits a column padded by 16 that holds two rows. The first row pairs a clock icon with the
 * literal "15 Days" at size 16 and FontWeight(700); the second holds the R.string.processing_time
 * label at size 12. The boxed invoke unboxes and delegates to the int overload. That overload
 * either skips, or sets up the column, then the first row, then the label row, each with the same
 * policy, locals, hash and modifier sequence. A helper from
 * com.google.android.gms.internal.mlkit_vision_face.a is called between the rows, and two p(true)
 * calls end the method.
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
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Processing time card: clock icon with the duration, and its label below.
final class ComposableSingletons$UpdateFlowActivityKt$7 implements Function3<ColumnScope, Composer, Integer, Unit> {
    /**
     * The only instance used; the class has no instance fields, so sharing it carries no state.
     */
    public static final ComposableSingletons$UpdateFlowActivityKt$7 INSTANCE = new ComposableSingletons$UpdateFlowActivityKt$7();

    public ComposableSingletons$UpdateFlowActivityKt$7() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(ColumnScope columnScope, Composer composer, Integer num) {
        invoke(columnScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The skip test passes only when bit 4 of i is set and bits 0 and 6 are clear, for example 16
     * but not 17, 80 or 81, and E() returns true.
     */
    public final void invoke(ColumnScope columnScope, Composer composer, int i) {
        // Nothing changed: let the composer skip this group.
        if ((i & 81) == 16 && ((GapComposer) composer).E()) {
            ((GapComposer) composer).V();
            return;
        }
        Modifier.Companion companion = Modifier.Companion.a;
        Modifier modifierG = PaddingKt.g(companion, 16);
        // The outer column's policy, locals and the modifier from the 16 padding are read before
        // its setup; the rows below are emitted after it, so they sit inside it.
        ColumnMeasurePolicy columnMeasurePolicyA = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
        GapComposer gapComposer = (GapComposer) composer;
        // Long.hashCode XORs T's upper and lower 32 bits, for example 0x0000000100000001L gives 0.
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
        Function2 function2 = ComposeUiNode.Companion.g;
        Updater.b(composer, Integer.valueOf(i2), function2);
        Updater.a(composer, ComposeUiNode.Companion.h);
        Updater.b(composer, modifierC, ComposeUiNode.Companion.d);
        // Points at the same Modifier.Companion.a object as companion; both names hold the bare
        // modifier.
        Modifier.Companion companion3 = Modifier.Companion.a;
        RowMeasurePolicy rowMeasurePolicyA = RowKt.a(Arrangement.e, Alignment.Companion.k, composer, 54);
        // Each nested node takes its own hash just before its setup (i3 here, i4 for the label
        // row) rather than reusing i2.
        int i3 = Long.hashCode(gapComposer.T);
        PersistentCompositionLocalMap persistentCompositionLocalMapL2 = gapComposer.l();
        Modifier modifierC2 = ComposedModifierKt.c(composer, companion3);
        gapComposer.f0();
        if (gapComposer.S) {
            gapComposer.k(function0);
        } else {
            gapComposer.p0();
        }
        Updater.b(composer, rowMeasurePolicyA, ComposeUiNode.Companion.f);
        Updater.b(composer, persistentCompositionLocalMapL2, ComposeUiNode.Companion.e);
        // Takes the same function2 and ComposeUiNode.Companion.h that the outer column passed to
        // two separate Updater calls, with i3 as the hash.
        unnamed.NodeUpdates.setHashAndApply(i3, composer, function2, composer, ComposeUiNode.Companion.h);
        Updater.b(composer, modifierC2, ComposeUiNode.Companion.d);
        // "Processing Time" passed with the icon is a hard-coded English literal, not a string
        // resource.
        IconKt.a(PainterResources_androidKt.a(R.drawable.ic_time, 0, composer), "Processing Time", SizeKt.l(companion3, 24), AadhaarColors.f, composer, 440, 0);
        SpacerKt.a(composer, SizeKt.p(companion3, 4));
        // "15 Days" is also a fixed literal, so it does not follow the locale or any data; it is
        // the one text here not read from R.string.
        TextKt.d("15 Days", null, ColorKt.c(4279440147L), TextUnitKt.d(16), null, new FontWeight(700), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
        // Sits after the first row's last child and before the label row's setup, and receives 4,
        // the composer both as Composer and as GapComposer, the bare modifier and true; the label
        // row's setup below has to follow it.
        com.google.android.gms.internal.mlkit_vision_face.a.k(4, composer, gapComposer, companion3, true);
        // 28 equals the 24 given to the icon plus the 4 given to the spacer before "15 Days"; if
        // either changes, this value needs to change with it to keep the label under the duration.
        Modifier modifierK = PaddingKt.k(companion3, 28, 0.0f, 0.0f, 0.0f, 14);
        RowMeasurePolicy rowMeasurePolicyA2 = RowKt.a(Arrangement.a_3, Alignment.Companion.j, composer, 0);
        int i4 = Long.hashCode(gapComposer.T);
        PersistentCompositionLocalMap persistentCompositionLocalMapL3 = gapComposer.l();
        Modifier modifierC3 = ComposedModifierKt.c(composer, modifierK);
        gapComposer.f0();
        if (gapComposer.S) {
            gapComposer.k(function0);
        } else {
            gapComposer.p0();
        }
        Updater.b(composer, rowMeasurePolicyA2, ComposeUiNode.Companion.f);
        Updater.b(composer, persistentCompositionLocalMapL3, ComposeUiNode.Companion.e);
        unnamed.NodeUpdates.setHashAndApply(i4, composer, function2, composer, ComposeUiNode.Companion.h);
        Updater.b(composer, modifierC3, ComposeUiNode.Companion.d);
        // The label is from string resources at size 12 and FontWeight(400), smaller and lighter
        // than the size 16, FontWeight(700) duration above.
        TextKt.d(StringResources_androidKt.b(composer, R.string.processing_time), null, Color.b, TextUnitKt.d(12), null, new FontWeight(400), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
        // Two p(true) calls end the method once the label row's only child has been emitted.
        gapComposer.p(true);
        gapComposer.p(true);
    }
}
