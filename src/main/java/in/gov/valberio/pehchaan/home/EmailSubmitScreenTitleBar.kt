/*
 * Shows the e-mail update title bar: unless changed and 0xb equals 2 with E() true, which calls
 * V() instead, TitleBar gets the R.string.e_mail_update text and onBack cast to () -> Unit.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.res.StringResources_androidKt

import `in`.gov.valberio.pehchaan.R

import unnamed.TitleBar

internal class EmailSubmitScreenTitleBar(val onBack: MobileUpdateAction) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb == 2 && (composer as GapComposer).E()) {
            composer.V()
        } else {
            TitleBar(
                StringResources_androidKt.b(
                    composer,
                    R.string.e_mail_update
                ), onBack as () -> Unit, null, composer, 0
            )
        }
    }
}
