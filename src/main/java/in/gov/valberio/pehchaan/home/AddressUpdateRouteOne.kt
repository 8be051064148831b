/*
 * Shows the address-update screen for one navigation destination. Each time the navigation host
 * calls it, it reads the current step from the shared state and passes that step to
 * HofAddressUpdateScreen, together with two callbacks built from the nav controller.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class AddressUpdateRouteOne(
    private val state: MutableState<HOFStep>,
    private val navController: NavHostController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {

    override fun invoke(
        p1: AnimatedContentScope,
        p2: NavBackStackEntry,
        p3: Composer?,
        p4: Int
    ) {
        // state.value is read on every call, so the screen gets whatever step was stored last.
        // StepNavigationAction gets the state holder itself rather than its value.
        HofAddressUpdateScreen(
            state.value,
            NavigationAction(
                navController,
                2
            ) as () -> Unit,
            StepNavigationAction(
                5,
                state,
                navController
            ) as () -> Unit,
        )
    }
}
