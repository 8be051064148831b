/*
 * Shows the captured label as plain Material3 text and skips when the composer reports no change.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import kotlin.Unit
import kotlin.jvm.functions.Function2

class DocumentBasedUpdateAddressTextField23(@JvmField val label: String) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as GapComposer).E()) {
            (composer as GapComposer).V()
        } else {
            // Mask 262142 sets every default bit except the first, so only label is passed and all
            // styling comes from defaults.
            TextKt.d(
                label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                262142
            )
        }
    }
}
