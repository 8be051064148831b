/*
 * Builds a padded column that explains the family-member side of the request: a heading from
 * R.string.steps_for_family_member1 at size 18 with FontWeight.j, then a body line at size 14
 * explaining that the member receives the request by SMS and approves it in the app. The class is
 * a stateless singleton Function3 over ColumnScope, whose boxed invoke unboxes the Integer and
 * calls the int overload. The layout mirrors the required-documents column: a padding of 20, the
 * Arrangement.c and Alignment.Companion.m policy, and one node closed after both texts.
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

final class ComposableSingletons$UpdateAndTrackNavHostKt$5 implements Function3<ColumnScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$UpdateAndTrackNavHostKt$5 INSTANCE = new ComposableSingletons$UpdateAndTrackNavHostKt$5();

    public ComposableSingletons$UpdateAndTrackNavHostKt$5() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(ColumnScope columnScope, Composer composer, Integer num) {
        invoke(columnScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope Column, Composer $composer, int $changed) {
        // Example: $changed 16 masks with 81 to 16, so the column is skipped when E() holds, while
        // $changed 80 masks to 80 and the column is rebuilt.
        if (($changed & 81) == 16 && ((GapComposer) $composer).E()) {
            ((GapComposer) $composer).V();
        } else {
            // The padding of 20 is the only modifier on this column, so the heading and the body
            // line share the same inset.
            Modifier modifierG = PaddingKt.g(Modifier.Companion.a, 20);
            ColumnMeasurePolicy measurePolicyA = ColumnKt.a(Arrangement.c, Alignment.Companion.m, $composer, 0);
            GapComposer gapComposer = (GapComposer) $composer;
            // The key hash, the local map and the materialized modifier are read before f0() and
            // written to the node by the Updater calls after the S branch.
            int compositeKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap = gapComposer.l();
            Modifier materializedModifier = ComposedModifierKt.c($composer, modifierG);
            Function0 factory = ComposeUiNode.Companion.b;
            gapComposer.f0();
            // S sends the factory to k, and otherwise p0 runs. The same five Updater calls follow
            // either way.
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
            String strB = StringResources_androidKt.b($composer, R.string.steps_for_family_member1);
            long jD = TextUnitKt.d(18);
            // The heading colour is fixed here and differs from the body's fixed colour, which
            // sets the two lines apart without any theme lookup.
            TextKt.d(strB, null, ColorKt.c(4279049002L), jD, null, FontWeight.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597824, 0, 262058);
            TextKt.d(StringResources_androidKt.b($composer, R.string.after_you_submit_the_request_they_will_recieve_it_in_sms_and_should_approve_it_in_aadhaar_app), null, ColorKt.c(4285426793L), TextUnitKt.d(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 262122);
            // This p(true) pairs with the f0() above and follows both texts, so they are placed
            // between the two calls.
            gapComposer.p(true);
        }
    }
}
