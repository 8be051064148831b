/*
 * Builds a padded column that lists required documents: a heading from
 * R.string.required_documents1 at size 18, then one body line from
 * R.string._1_aadhaar_number_of_family_member at size 14. The class is a stateless singleton
 * Function3 over ColumnScope, whose boxed invoke unboxes the Integer and calls the int overload.
 * Before the texts are placed, one node is opened with f0(), set up through five Updater calls,
 * and closed with p(true).
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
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

final class ComposableSingletons$UpdateAndTrackNavHostKt$3 implements Function3<ColumnScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$UpdateAndTrackNavHostKt$3 INSTANCE = new ComposableSingletons$UpdateAndTrackNavHostKt$3();

    public ComposableSingletons$UpdateAndTrackNavHostKt$3() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(ColumnScope columnScope, Composer composer, Integer num) {
        invoke(columnScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope Column, Composer $composer, int $changed) {
        // Example: $changed 16 masks with 81 to 16, so the column is skipped when E() holds, while
        // $changed 0 masks to 0 and the column is built.
        if (($changed & 81) == 16 && ((GapComposer) $composer).E()) {
            ((GapComposer) $composer).V();
        } else {
            // A padding of 20 on the bare Modifier.Companion.a is the only modifier applied, so
            // both texts sit inside the same inset.
            Modifier modifierG = PaddingKt.g(Modifier.Companion.a, 20);
            // The measure policy combines Arrangement.c with Alignment.Companion.m, and the
            // heading and the body line are laid out under it in call order.
            ColumnMeasurePolicy measurePolicyA = ColumnKt.a(Arrangement.c, Alignment.Companion.m, $composer, 0);
            GapComposer gapComposer = (GapComposer) $composer;
            int compositeKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap = gapComposer.l();
            Modifier materializedModifier = ComposedModifierKt.c($composer, modifierG);
            Function0 factory = ComposeUiNode.Companion.b;
            gapComposer.f0();
            // When S is set, k receives the factory; otherwise p0 runs. Either way, the five
            // Updater calls below write the measure policy, the locals, the key hash and the
            // modifier.
            if (gapComposer.S) {
                gapComposer.k(factory);
            } else {
                gapComposer.p0();
            }
            Updater.b($composer, measurePolicyA, ComposeUiNode.Companion.f);
            Updater.b($composer, localMap, ComposeUiNode.Companion.e);
            Updater.b($composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.a($composer, ComposeUiNode.Companion.h);
            Updater.b($composer, materializedModifier, ComposeUiNode.Companion.d);
            String strB = StringResources_androidKt.b($composer, R.string.required_documents1);
            long jD = TextUnitKt.d(18);
            // The heading and the body differ only in their fixed colour, their size (18 against
            // 14), their weight (FontWeight.j against none) and their trailing integer arguments.
            TextKt.d(strB, null, ColorKt.c(4279049002L), jD, null, FontWeight.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597824, 0, 262058);
            TextKt.d(StringResources_androidKt.b($composer, R.string._1_aadhaar_number_of_family_member), null, ColorKt.c(4285426793L), TextUnitKt.d(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 262122);
            // This p(true) pairs with the f0() above. It comes after both texts, so they are
            // placed between the two calls.
            gapComposer.p(true);
        }
    }
}
