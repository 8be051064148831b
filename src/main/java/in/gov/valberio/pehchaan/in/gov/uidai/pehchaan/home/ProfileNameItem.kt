/*
 * Renders the name header entry of the lazy list, followed by a 24 dp gap before the next entry.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ProfileNameItem(private val name: String) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ProfileNameHeader(name = name)
        Spacer(Modifier.size(24.dp))
    }
}
