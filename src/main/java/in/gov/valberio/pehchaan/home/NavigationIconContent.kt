/*
 * Fills the bar's navigation slot with a single IconButtonKt.a call, which receives onBackClick as
 * its handler and composableLambda13 as its content. The exception is the same skip check as
 * AppBarContent, which leaves only V() to run.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.material3.IconButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer

internal class NavigationIconContent(@JvmField val onBackClick: NavigationAction) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as GapComposer).E()) {
            (composer as GapComposer).V()
        } else {
            val icon = `ComposableSingletons$HofAddressUpdateKt`.composableLambda13
            IconButtonKt.a(onBackClick as () -> Unit, null, false, null, null, icon, composer, 1572864, 62)
        }
    }
}
