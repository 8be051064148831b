/*
 * Supplies a text button's content as a reusable three-argument function. It draws the word
 * "Confirm" in Color.f unless the int masked with 81 equals 16 and E() returns true; in that case
 * only V() is called. The RowScope argument is cast but not read.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$DocumentBasedUpdateKt$1 implements Function3 {
    public static final ComposableSingletons$DocumentBasedUpdateKt$1 INSTANCE = new ComposableSingletons$DocumentBasedUpdateKt$1();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope TextButton = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        GapComposer gapComposer;
        // For example, i = 16 masks to 16 and checks E(), while i = 0 masks to 0 and always draws
        // the label.
        if ((i & 81) == 16 && (gapComposer = (GapComposer) composer).E()) {
            gapComposer.V();
        } else {
            // "Confirm" is a literal rather than a string resource, so it stays the same in every
            // app language. This call passes 390 where the resource-based labels pass 384.
            TextKt.d("Confirm", null, Color.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$DocumentBasedUpdateKt$1() {
    }
}
