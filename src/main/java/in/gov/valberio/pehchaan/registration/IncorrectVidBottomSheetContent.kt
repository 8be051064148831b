/*
 * Shows the incorrect VID sheet content by calling BackHandlerKt.a with false and
 * IndexedAction(0), then IncorrectVidScreen with the two callbacks in constructor order.
 */
package `in`.gov.valberio.pehchaan.registration

import androidx.activity.compose.BackHandlerKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import unnamed.IndexedAction

internal class IncorrectVidBottomSheetContent(
    val onTryAnotherMethod: Function0<Unit>,
    val onConfirmAadhaar: Function0<Unit>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The mask 0x51 is compared with 16. When it matches and E() returns true, only V() runs,
        // and the back handler call is skipped too.
        if ((changed and 0x51) == 16 && (composer as GapComposer).E()) {
            (composer as GapComposer).V()
        } else {
            BackHandlerKt.a(false, IndexedAction(0), composer, 48, 1)
            IncorrectVidScreen(onTryAnotherMethod, onConfirmAadhaar, composer, 0)
        }
    }
}
