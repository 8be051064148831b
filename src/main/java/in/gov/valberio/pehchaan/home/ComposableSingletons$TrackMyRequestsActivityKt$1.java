/*
 * Shows the empty state of the requests screen: one node, laid out with a BoxKt measure policy and
 * inset by the innerPadding it receives, that holds a single line of text from
 * R.string.you_have_no_requests. The class is a stateless singleton Function3. Its boxed invoke
 * unboxes the Integer and delegates to the int overload, then returns Unit.INSTANCE.
 * ComposableSingletons$TrackMyRequestsActivityKt wraps INSTANCE in its noRequestsContent lambda.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$TrackMyRequestsActivityKt$1 implements Function3<PaddingValues, Composer, Integer, Unit> {
    public static final ComposableSingletons$TrackMyRequestsActivityKt$1 INSTANCE = new ComposableSingletons$TrackMyRequestsActivityKt$1();

    public ComposableSingletons$TrackMyRequestsActivityKt$1() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(PaddingValues paddingValues, Composer composer, Integer num) {
        invoke(paddingValues, composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * If the caller leaves the padding bits ($changed & 14) at zero, 4 is ORed in when
     * f(innerPadding) returns true and 2 when it returns false. The combined value, masked with
     * 91, must equal 18 to reach the skip test. Example: $changed 16 with f false gives 18, so the
     * body is skipped if E() also holds. With f true it gives 20, which masks to 16, so the node
     * is emitted.
     */
    public final void invoke(PaddingValues innerPadding, Composer $composer, int $changed) {
        // Skip when the padding is unchanged and the composer allows skipping
        if (((($changed & 14) == 0 ? $changed | (((GapComposer) $composer).f(innerPadding) ? 4 : 2) : $changed) & 91) == 18 && ((GapComposer) $composer).E()) {
            ((GapComposer) $composer).V();
            return;
        }
        // The modifier chain starts from SizeKt.c and adds innerPadding on top of it, so the inset
        // of the text comes only from the caller's padding.
        Modifier modifierF2 = PaddingKt.f(SizeKt.c, innerPadding);
        MeasurePolicy measurePolicyD = BoxKt.d(Alignment.Companion.e, false);
        GapComposer gapComposer = (GapComposer) $composer;
        // The key hash, the local map and the materialized modifier are captured before f0(), then
        // written onto the node by the Updater calls that follow.
        int compositeKeyHash = Long.hashCode(gapComposer.T);
        PersistentCompositionLocalMap localMap = gapComposer.l();
        Modifier materializedModifier = ComposedModifierKt.c($composer, modifierF2);
        Function0 factory = ComposeUiNode.Companion.b;
        gapComposer.f0();
        // S chooses between handing the node factory to k and calling p0. Both branches lead into
        // the same five Updater calls, so the node receives the same properties whichever branch
        // runs.
        if (gapComposer.S) {
            gapComposer.k(factory);
        } else {
            gapComposer.p0();
        }
        Updater.b($composer, measurePolicyD, ComposeUiNode.Companion.f);
        Updater.b($composer, localMap, ComposeUiNode.Companion.e);
        Updater.b($composer, compositeKeyHash, ComposeUiNode.Companion.g);
        Updater.a($composer, ComposeUiNode.Companion.h);
        Updater.b($composer, materializedModifier, ComposeUiNode.Companion.d);
        // The text colour and the 16 size are fixed here instead of being read from a theme. The
        // font family is rebuilt from R.font.notosans_regular on every call of this body.
        TextKt.d(StringResources_androidKt.b($composer, R.string.you_have_no_requests), null, ColorKt.c(4285426793L), TextUnitKt.d(16), null, null, FontFamilyKt.a(FontKt.a(R.font.notosans_regular, null, 14)), 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 261994);
        // This p(true) pairs with the f0() above, and the Text call sits between the two.
        gapComposer.p(true);
    }
}
