/*
 * Draws the screen's title bar: TitleBar gets the e_mail_update string and action, cast to () ->
 * Unit, and the body is skipped under the same 0x0B and 0x02 flags test as the bottom bar.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.res.StringResources_androidKt
import `in`.gov.valberio.pehchaan.R
import unnamed.TitleBar

class EmailReviewTopBar(
    val action: MobileUpdateAction
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 0x0B) != 0x02 || !(composer as GapComposer).E()) {
            TitleBar(
                StringResources_androidKt.b(composer, R.string.e_mail_update),
                action as () -> Unit,
                null,
                composer,
                0
            )
        } else (composer as GapComposer).V()
    }
}
