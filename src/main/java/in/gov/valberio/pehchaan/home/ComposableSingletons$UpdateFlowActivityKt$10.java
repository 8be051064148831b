/*
 * Emits a row padded by 12 that holds a 24-unit clock icon, a 4-unit spacer and a nested column.
 * The column stacks a size-16, weight-700 processing-time value over a size-12 processing-time
 * label, with a 4-unit spacer between them. The typed invoke sets up two nodes in sequence, the
 * row and then the column. It reuses the same Companion function locals for both and finishes with
 * two p(true) calls that mirror the two f0 calls in reverse order. INSTANCE is stateless, and the
 * Object-typed invoke only unboxes and forwards.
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
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.UpdaterHelper;

// Row with a clock icon next to the processing time value and its label.
final class ComposableSingletons$UpdateFlowActivityKt$10 implements Function3 {
    /**
     * The class has no fields, so this single object is shared by all callers.
     */
    public static final ComposableSingletons$UpdateFlowActivityKt$10 INSTANCE = new ComposableSingletons$UpdateFlowActivityKt$10();

    public ComposableSingletons$UpdateFlowActivityKt$10() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope columnScope, Composer composer, int changed) {
        // The test uses mask 0x51 equal to 16, then E(). When both hold, V() runs and the method
        // returns before either node is set up.
        if ((changed & 0x51) == 16 && ((GapComposer) composer).E()) {
            ((GapComposer) composer).V();
            return;
        }
        // The padding of 12 applies to the row only; the nested column below is built from a bare
        // Modifier.Companion.a.
        Modifier modifierG = PaddingKt.g(Modifier.Companion.a, 12);
        // The row uses Arrangement.Start and Alignment.Companion.j, while the nested column uses
        // Arrangement.c and Alignment.Companion.m.
        RowMeasurePolicy rowMeasurePolicyA = RowKt.a(Arrangement.Start, Alignment.Companion.j, composer, 0);
        int iHashCode = Long.hashCode(((GapComposer) composer).T);
        PersistentCompositionLocalMap persistentCompositionLocalMapL = ((GapComposer) composer).l();
        Modifier modifierC = ComposedModifierKt.c(composer, modifierG);
        ComposeUiNode.T3.getClass();
        Function0 function0 = ComposeUiNode.Companion.b;
        ((GapComposer) composer).f0();
        if (((GapComposer) composer).S) {
            ((GapComposer) composer).k(function0);
        } else {
            ((GapComposer) composer).p0();
        }
        // These four Companion functions are held in locals because both the row and the inner
        // column pass the same ones to their updates.
        Function2 function2 = ComposeUiNode.Companion.f;
        Updater.b(composer, rowMeasurePolicyA, function2);
        Function2 function22 = ComposeUiNode.Companion.e;
        Updater.b(composer, persistentCompositionLocalMapL, function22);
        Function2 function23 = ComposeUiNode.Companion.g;
        Updater.b(composer, iHashCode, function23);
        Function1 function1 = ComposeUiNode.Companion.h;
        Updater.a(composer, function1);
        Function2 function24 = ComposeUiNode.Companion.d;
        Updater.b(composer, modifierC, function24);
        // The second argument is the literal "Processing Time" rather than a string resource, so
        // it stays the same in every locale. The icon is tinted AadhaarColors.f.
        IconKt.a(PainterResources_androidKt.a(R.drawable.ic_time, 0, composer), "Processing Time", SizeKt.l(Modifier.Companion.a, 24), AadhaarColors.f, composer, 440, 0);
        // The spacer separates the icon from the text column, and it comes before the column's
        // setup, so it is a sibling of that column.
        SpacerKt.a(composer, SizeKt.p(Modifier.Companion.a, 4));
        // The inner column's setup starts here, and its hash is taken again from composer.T at
        // this point instead of reusing iHashCode.
        ColumnMeasurePolicy columnMeasurePolicyA = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
        int iHashCode2 = Long.hashCode(((GapComposer) composer).T);
        PersistentCompositionLocalMap persistentCompositionLocalMapL2 = ((GapComposer) composer).l();
        // No padding is applied here; the inner column's modifier is the bare companion.
        Modifier modifierC2 = ComposedModifierKt.c(composer, Modifier.Companion.a);
        ((GapComposer) composer).f0();
        if (((GapComposer) composer).S) {
            ((GapComposer) composer).k(function0);
        } else {
            ((GapComposer) composer).p0();
        }
        Updater.b(composer, columnMeasurePolicyA, function2);
        Updater.b(composer, persistentCompositionLocalMapL2, function22);
        // The inner column passes its hash, Companion.g and Companion.h to
        // UpdaterHelper.applyKeyHashAndUpdate, where the row made separate Updater.b and Updater.a
        // calls.
        UpdaterHelper.applyKeyHashAndUpdate(iHashCode2, composer, function23, composer, function1);
        Updater.b(composer, modifierC2, function24);
        // The value text sets weight 700 and an explicit notosans_bold family from the app R, in
        // Color.b at size 16.
        TextKt.d(StringResources_androidKt.b(composer, R.string.processing_time_value), null, Color.b, TextUnitKt.d(16), null, new FontWeight(700), FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14)), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 261930);
        // The 4-unit spacer sits inside the column, between the value and the label.
        SpacerKt.a(composer, SizeKt.f(Modifier.Companion.a, 4));
        // The label font comes from in.gov.valberio.pehchaan.utility.R, not the app R that supplies
        // the bold font above. It uses size 12 and FontWeight(400).
        TextKt.d(StringResources_androidKt.b(composer, R.string.processing_time), null, ColorKt.c(4279440147L), TextUnitKt.d(12), null, new FontWeight(400), FontFamilyKt.a(FontKt.a(in.gov.valberio.pehchaan.utility.R.font.notosans_regular, null, 14)), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 261930);
        ((GapComposer) composer).p(true);
        ((GapComposer) composer).p(true);
    }
}
