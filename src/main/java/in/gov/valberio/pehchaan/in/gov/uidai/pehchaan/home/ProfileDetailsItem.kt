/*
 * Renders the profile details entry of the lazy list, with 16 dp spacers above and below, passing
 * the contact fields and click handler to ProfileScreenContent.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ProfileDetailsItem(
    private val name: String,
    private val uid: String,
    private val email: String,
    private val phone: String,
    private val clickHandler: ProfileClickHandler,
    private val showDialog: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Spacer(Modifier.size(16.dp))
        // onDismiss writes false into the caller-owned showDialog state rather than into a local
        // copy, so every composable reading that state recomposes with the flag cleared.
        ProfileScreenContent(
            name = name,
            uid = uid,
            email = email,
            phone = phone,
            onDismiss = { showDialog.value = false },
            clickHandler = clickHandler
        )
        Spacer(Modifier.size(16.dp))
    }
}
