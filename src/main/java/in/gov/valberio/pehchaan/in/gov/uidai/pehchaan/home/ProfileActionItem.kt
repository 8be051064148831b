/*
 * Renders one lazy-list entry: a ProfileActionButton whose onBack callback invokes the stored
 * action, followed by a 24 dp spacer.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.L
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ProfileActionItem(private val action: L) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The action runs only when the button fires onBack, not during composition.
        ProfileActionButton(onBack = { action() })
        Spacer(Modifier.size(24.dp))
    }
}
