/*
 * Shows the upload preview step for its destination. Each call reads the current step from the
 * shared state and passes it to UploadPreviewSection with four callbacks: one built from the nav
 * controller, one that also holds the state holder, and two more.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import unnamed.LazyValueProvider

class AddressUpdateRouteTwo(
    private val state: MutableState<HOFStep>,
    private val navController: NavHostController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {

    override fun invoke(
        p1: AnimatedContentScope,
        p2: NavBackStackEntry,
        p3: Composer?,
        p4: Int
    ) {
        // Arguments are matched to UploadPreviewSection's parameters by position. After the casts
        // both navigation callbacks have the same () -> Unit type, so if they were swapped the
        // compiler could not catch it.
        UploadPreviewSection(
            state.value,
            NavigationAction(
                navController,
                3
            ) as () -> Unit,
            StepNavigationAction(
                6,
                state,
                navController
            ) as () -> Unit,
            LazyValueProvider(0) as () -> Unit,
            LazyValueProvider(0) as () -> Unit
        )
    }
}
