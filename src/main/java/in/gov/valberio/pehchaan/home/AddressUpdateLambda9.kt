/*
 * Renders the local-language address edit destination, getting the DocumentBasedViewModel from
 * screen.documentViewModel() on each composition and passing it with the NavHostController to
 * LocalLanguageEditScreen.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class AddressUpdateLambda9(
    private val screen: DocumentBasedUpdate,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val viewModel: DocumentBasedViewModel = screen.documentViewModel()
        screen.LocalLanguageEditScreen(navController, viewModel)
    }
}
