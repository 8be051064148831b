/*
 * Shows the payment screen for its destination. On each call it passes PaymentScreen the current
 * step from the shared state, a navigation callback built from the nav controller, and three more
 * callbacks. Unlike the other two routes, it never passes on the state holder, so PaymentScreen
 * only gets a snapshot of the step.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import unnamed.LazyValueProvider

class AddressUpdateRouteThree(
    private val state: MutableState<HOFStep>,
    private val navController: NavHostController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {

    /**
     * Each argument cast to () -> Unit is checked at runtime. An object that is not such a
     * function makes this call throw ClassCastException before PaymentScreen runs.
     */
    override fun invoke(
        p1: AnimatedContentScope,
        p2: NavBackStackEntry,
        p3: Composer?,
        p4: Int
    ) {
        // Three providers are created fresh with 0 each time; the label keeps its default.
        PaymentScreen(
            state.value,
            NavigationAction(
                navController,
                4
            ) as () -> Unit,
            LazyValueProvider(0) as () -> Unit,
            LazyValueProvider(0) as () -> Unit,
            LazyValueProvider(0) as () -> Unit
        )
    }

}
