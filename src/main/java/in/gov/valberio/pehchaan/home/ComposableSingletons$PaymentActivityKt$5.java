/*
 * Supplies one shared Function3 that takes a ColumnScope, a Composer and int flags. Unless it
 * calls V(), it builds a row node from RowKt.a's measure policy and a SizeKt.d plus PaddingKt.g
 * modifier. The node is set up through f0(), either k or p0(), and five Updater calls. It then
 * emits, in order, a RadioButtonKt.a call with true, an 18-unit spacer, the
 * R.drawable.razorpay_icon painter through IconKt.a, a 16-unit spacer and a fixed text label. It
 * finishes with p(true).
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
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$PaymentActivityKt$5 implements Function3 {

    public static final ComposableSingletons$PaymentActivityKt$5 INSTANCE
            = new ComposableSingletons$PaymentActivityKt$5();

    public ComposableSingletons$PaymentActivityKt$5() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope ListItem = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Worked numbers: flags 1 give 1 & 81 = 1, so the row is built. Only a masked value of 16
        // lets E() choose V().
        if ((intValue & 81) == 16 && ((GapComposer) composer).E()) {
            GapComposer gapComposer = (GapComposer) composer;
            gapComposer.V();
        } else {
            // The same companion starts every modifier below, including the ones for the spacers
            // and the icon.
            Modifier.Companion companion = Modifier.Companion.a;
            // f = 16 feeds both PaddingKt.g and the second spacer, so changing it moves both.
            float f = 16;
            // SizeKt.d gets 1.0f, and its result is then passed to PaddingKt.g with 16.
            Modifier paddedModifier = PaddingKt.g(SizeKt.d(companion, 1.0f), f);
            BiasAlignment.Vertical vertical = Alignment.Companion.k;
            // RowKt.a receives Arrangement.a_3, the vertical Alignment.Companion.k and 48. Its
            // policy is later paired with ComposeUiNode.Companion.f in Updater.b.
            RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.a_3, vertical, composer, 48);
            GapComposer gapComposer2 = (GapComposer) composer;
            // hash, localMap and modifier are all computed before f0() and later handed to
            // Updater.b. Long.hashCode folds the long T into an int; for example, T = 1 gives 1.
            int hash = Long.hashCode(gapComposer2.T);
            PersistentCompositionLocalMap localMap = gapComposer2.l();
            Modifier modifier = ComposedModifierKt.c(composer, paddedModifier);
            Function0 function0 = ComposeUiNode.Companion.b;
            gapComposer2.f0();
            // S picks the branch: when S is true, k receives ComposeUiNode.Companion.b; otherwise
            // p0() is called. Exactly one of the two runs before the Updater calls.
            if (gapComposer2.S) {
                gapComposer2.k(function0);
            } else {
                gapComposer2.p0();
            }
            // The five Updater calls keep this fixed order, each pairing a value with one
            // ComposeUiNode.Companion member. Updater.a takes only the h member and no value.
            Updater.b(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.b(composer, localMap, ComposeUiNode.Companion.e);
            Updater.b(composer, hash, ComposeUiNode.Companion.g);
            Updater.a(composer, ComposeUiNode.Companion.h);
            Updater.b(composer, modifier, ComposeUiNode.Companion.d);
            // Children come after the Updater calls. RadioButtonKt.a gets true and colours from
            // RadioButtonDefaults.a built with AadhaarColors.primary and Color.f.
            RadioButtonKt.a(true, null, null, false, RadioButtonDefaults.a(AadhaarColors.primary, Color.f, composer), composer, 54);
            SpacerKt.a(composer, SizeKt.p(companion, 18));
            // The icon's content description is the same string as the label. It gets a 60-unit
            // SizeKt.l modifier and Color.j; 3512 and 0 are passed unchanged.
            IconKt.a(PainterResources_androidKt.a(R.drawable.razorpay_icon, 0, composer), "Razorpay", SizeKt.l(companion, 60), Color.j, composer, 3512, 0);
            SpacerKt.a(composer, SizeKt.p(companion, f));
            // ColorKt.c turns the long into the label colour. The text also uses a 16 unit size
            // and FontWeight.h.
            TextKt.d("Razorpay", null, ColorKt.c(4280232499L), TextUnitKt.d(16), null, FontWeight.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
            // p(true) is the last call in this branch, after every child, matching the f0() above.
            // New children for this row must go between the two.
            gapComposer2.p(true);
        }
        return Unit.INSTANCE;
    }
}
