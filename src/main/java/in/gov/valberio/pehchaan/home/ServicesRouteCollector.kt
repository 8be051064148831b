/*
 * Flow collector that switches to the services route on each event.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.navigation.NavGraph.Companion.findStartDestination
import `in`.gov.valberio.pehchaan.components.BottomNavItem
import kotlinx.coroutines.flow.FlowCollector

internal class ServicesRouteCollector(
    private val navController: androidx.navigation.NavHostController,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        navController.navigate(BottomNavItem.SERVICES.route) {
            // Pops back to the graph's start destination and saves the state of the popped
            // entries, so the stack being left can be restored later.
            popUpTo(navController.graph.findStartDestination().id) {
                saveState = true
            }
            launchSingleTop = true
            // Brings back any state previously saved for services, so it is not rebuilt fresh.
            restoreState = true
        }
    }
}
