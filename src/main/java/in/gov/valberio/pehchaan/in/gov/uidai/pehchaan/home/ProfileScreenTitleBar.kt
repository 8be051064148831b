/*
 * Renders the profile header with a back action and a language-change icon, and each click
 * delegates to the matching ProfileActionHandler.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.registration.R.drawable
import unnamed.HeaderWithLanguage

internal class ProfileScreenTitleBar(
    private val onBack: ProfileActionHandler,
    private val onLanguageChange: ProfileActionHandler
) {
    @Composable
    operator fun invoke() {
        // The title string comes from the app module's R, while the icon comes from the
        // registration module's drawable resources.
        HeaderWithLanguage(
            title = stringResource(R.string.profile_title),
            onBackClick = { onBack.invoke() },
            icon = painterResource(drawable.language_change),
            onLanguageClick = { onLanguageChange.invoke() }
        )
    }
}
