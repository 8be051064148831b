/*
 * Shows the e-mail update top bar, passing the e_mail_update string as the title and the stored
 * action as the callback.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.res.StringResources_androidKt

import `in`.gov.valberio.pehchaan.R

import unnamed.topBar

/**
 * action is cast to a no-argument function when it is handed to topBar. If its runtime type does
 * not implement one, that cast throws ClassCastException.
 */
internal class EmailUpdateScreenContent(
    val action: MobileUpdateAction,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // 0xB keeps bits 0, 1 and 3, so changed = 2 can skip when E() is true, while 3 or 10
        // always redraws.
        if ((changed and 0xB) == 2 && (composer as GapComposer).E()) {
            (composer as GapComposer).V()
        } else {
            topBar(
                StringResources_androidKt.b(composer, R.string.e_mail_update), this.action as () -> Unit,
                null, composer, 0
            )
        }
    }
}
