/*
 * Puts the captured SnackbarHostState into a Material3 snackbar host and skips the work when the
 * composer reports that nothing changed.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.material3.SnackbarHostKt
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import kotlin.Unit
import kotlin.jvm.functions.Function2

class DocumentBasedUpdateAddressPreviewScreenResume4(@JvmField val snackbarHostState: SnackbarHostState) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as GapComposer).E()) {
            (composer as GapComposer).V()
        } else {
            val snackbar = `ComposableSingletons$DocumentBasedUpdateKt`.h
            // Any message posted to this same host state elsewhere is drawn here, using the shared
            // composable h as the snackbar content.
            SnackbarHostKt.b(snackbarHostState, null, snackbar, composer, 390, 2)
        }
    }
}
