/*
 * Draws the screen's top bar with a fixed title, handing back navigation to NavigateBackAction.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import unnamed.AadhaarTopBar

// Top bar of the local-language address screen.
class DocumentBasedUpdateLocalLanguageEditScreen51(private val navController: NavController) {
    @Composable
    operator fun invoke() {
        // The nav controller and the constant 2 go to NavigateBackAction, which decides what back
        // does.
        AadhaarTopBar(title = "Address Details (Local Language)", onNavigateBack = NavigateBackAction(navController, 2))
    }
}
