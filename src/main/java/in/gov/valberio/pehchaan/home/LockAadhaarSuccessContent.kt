/*
 * Supplies the success screen's title bar as a composable function object that passes onDone to
 * TitleBar, unless the flag test stops at composer.V().
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import kotlin.jvm.functions.Function2
import unnamed.TitleBar

/**
 * Top bar of the lock/unlock success screen.
 */
internal class LockAadhaarSuccessContent(
    val onDone: () -> Unit
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as GapComposer).E()) {
            composer.V()
        } else {
            TitleBar("", onDone, null, composer, 6)
        }
    }
}
