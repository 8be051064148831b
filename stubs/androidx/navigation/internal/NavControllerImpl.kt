// Stand-in for androidx.navigation.internal.NavControllerImpl (navigation-runtime): the controller's
// implementation object that decompiled callers reach as NavController.b (g previous entry, n navigate).
package androidx.navigation.internal

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.NavController
import androidx.navigation.NavOptions

class NavControllerImpl internal constructor(private val controller: NavController) {
    fun g(): NavBackStackEntry? = controller.previousBackStackEntry

    fun i(): NavGraph = controller.graph

    fun n(route: String, navOptions: NavOptions?) = controller.navigate(route, navOptions)
}
