/*
 * Draws the add-profile header with a fixed "Add Profile" title, the language-change icon and the
 * given language click action.
 */
package `in`.gov.valberio.pehchaan.registration

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import `in`.gov.valberio.pehchaan.registration.utils.ChildProfileAction
import unnamed.HeaderWithLanguage
import unnamed.LazyValueProvider

@Composable
fun AddChildProfileHeader(onLanguageClick: ChildProfileAction, translationProvider: LazyValueProvider) {
    // The translation provider is cast to a no-argument function, so at runtime it must be one.
    HeaderWithLanguage("Add Profile", onLanguageClick, painterResource(id = R.drawable.language_change), translationProvider as () -> Unit)
}
