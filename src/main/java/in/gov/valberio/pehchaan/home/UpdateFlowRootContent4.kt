/*
 * Renders the address update family overview screen as a navigation destination's content. It
 * hands the screen a launcher built from the captured context, action and identity fields, plus a
 * navigation action on the controller.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class UpdateFlowRootContent4(
    val isHof: Boolean,
    val uid: String,
    val updateViewModel: AadhaarDetailsUpdateViewModel,
    val context: Context,
    val action: CleanupAction,
    val mobile: String,
    val name: String,
    val isAqcOnly: Boolean,
    val navController: NavHostController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Drops the Composer and integer arguments, so only the scope and entry go on to the
     * composable overload.
     */
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) = invoke(p1, p2)


    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // Nothing is remembered here, so both callbacks are constructed anew on every
        // recomposition.
        AddressUpdateFamilyOverviewScreen(isHof, uid, updateViewModel, HofUpdateLauncher(context, action, uid, mobile, name, isAqcOnly), NavigationAction(navController, 17))
    }
}
