/*
 * Supplies composable content for route. It keeps one ActionWrapper around updateEvents across
 * calls. It passes that wrapper, navController, documentViewModel and a NavigationCallback over
 * selectedStep to AddressUpdateOptions.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class UpdateFlowRouteContent(
    val route: String,
    val updateEvents: CleanupAction,
    val navController: NavHostController,
    val documentViewModel: DocumentBasedViewModel,
    val selectedStep: MutableState<Int>
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        val gapComposer = composer as GapComposer
        gapComposer.b0(1241996058)
        val onFinish = updateEvents
        val actionChanged = gapComposer.f(onFinish)
        var remembered = gapComposer.P()
        // A new ActionWrapper(onFinish, 0) is built and handed to m0 only when f(onFinish) is true
        // or P() returns Composer.Companion.a. Otherwise the value from P() is reused and cast.
        if (actionChanged || remembered == Composer.Companion.a) {
            remembered = ActionWrapper(onFinish, 0)
            gapComposer.m0(remembered)
        }
        val onFinish2 = remembered as Function0<Unit>
        gapComposer.p(false)
        val controller = navController
        // Unlike the finish action, NavigationCallback is built fresh on every invoke, with 1 as
        // its first argument.
        val onNavigate = NavigationCallback(1, selectedStep, controller)
        AddressUpdateOptions(route, onFinish2, controller, documentViewModel, onNavigate, gapComposer, 4608)
    }
}
