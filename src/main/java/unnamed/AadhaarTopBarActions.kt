/*
 * Draws up to three icon buttons in a top bar's action row. Each button appears only when its flag
 * is true, and each calls its own click callback. The icons come from shared singleton lambdas.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer

internal class AadhaarTopBarActions(
    private val showNavigation: Boolean,
    private val onNavigationClick: () -> Unit,
    private val showFirstAction: Boolean,
    private val onFirstActionClick: () -> Unit,
    private val showSecondAction: Boolean,
    private val onSecondActionClick: () -> Unit,
) : Function3<
        RowScope?,
        Composer?,
        Int,
        Unit,
        > {
    override fun invoke(
        scope: RowScope?,
        composer: Composer?,
        changed: Int,
    ) {
        // The three checks are independent, so any mix of buttons can appear, including none,
        // always in the order navigation, first action, second action.
        if (showNavigation) {
            IconButton(
                onClick = onNavigationClick,
                content = ComposableSingletonsAadhaarComposablesKt.lambda3,
            )
        }
        if (showFirstAction) {
            IconButton(
                onClick = onFirstActionClick,
                content = ComposableSingletonsAadhaarComposablesKt.lambda4,
            )
        }
        if (showSecondAction) {
            IconButton(
                onClick = onSecondActionClick,
                content = ComposableSingletonsAadhaarComposablesKt.lambda5,
            )
        }
    }
}
