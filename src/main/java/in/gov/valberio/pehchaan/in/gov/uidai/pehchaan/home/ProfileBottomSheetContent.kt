/*
 * Renders the profile bottom sheet body by forwarding its title, handlers and dialog flag to
 * ProfileItem, while blocking system back navigation.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.home

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ProfileBottomSheetContent(
    private val title: String,
    private val clickHandler: ProfileClickHandler,
    private val actionHandler: ProfileActionHandler,
    private val showDialog: Boolean
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The empty handler consumes back presses, so they do nothing while this content is
        // composed.
        BackHandler {}
        ProfileItem(
            title = title,
            clickHandler = clickHandler,
            actionHandler = actionHandler,
            Modifier,
            showDialog = showDialog,
        )
    }
}
