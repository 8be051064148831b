/*
 * Supplies a text button's content as a reusable three-argument function. It draws the
 * R.string.preview_details10 text in Color.f, or calls V() instead when the int masked with 81
 * equals 16 and E() returns true.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$DocumentBasedUpdateKt$10 implements Function3 {
    public static final ComposableSingletons$DocumentBasedUpdateKt$10 INSTANCE = new ComposableSingletons$DocumentBasedUpdateKt$10();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope TextButton = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        GapComposer gapComposer;
        // With mask 81, i = 16 gives 16 and checks E(). i = 80 gives 80 and draws the label
        // without calling E().
        if ((i & 81) == 16 && (gapComposer = (GapComposer) composer).E()) {
            gapComposer.V();
        } else {
            // The label is taken from a string resource rather than a literal. The remaining
            // arguments match the "Confirm" label except for 384 in place of 390.
            TextKt.d(StringResources_androidKt.b(composer, R.string.preview_details10), null, Color.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$DocumentBasedUpdateKt$10() {
    }
}
