/*
 * Fills the top bar's navigation slot with an icon button that calls the given callback when
 * navigation is shown, or with a blank spacer otherwise.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class AadhaarTopBarNavigation(
    private val onNavigationClick: () -> Unit,
    private val showNavigation: Boolean,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        if (showNavigation) {
            IconButton(
                onClick = onNavigationClick,
                content = ComposableSingletonsAadhaarComposablesKt.lambda2,
            )
        } else {
            // With the button hidden, the slot still takes a fixed 16 dp square instead of
            // collapsing to nothing.
            Spacer(Modifier.size(16.dp))
        }
    }
}
