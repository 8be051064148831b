/*
 * Flow collector that navigates to the home route on each emitted event.
 */
package `in`.gov.valberio.pehchaan.home

import `in`.gov.valberio.pehchaan.components.BottomNavItem
import kotlinx.coroutines.flow.FlowCollector

internal class HomeRouteCollector(
    private val navController: androidx.navigation.NavHostController,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        navController.navigate(BottomNavItem.HOME.route) {
            // Popping inclusively to 0 clears the whole back stack, so home ends up as the only
            // entry. Single-top prevents a second copy of home.
            popUpTo(0) { inclusive = true }
            launchSingleTop = true
        }
    }
}
