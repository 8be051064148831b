/*
 * Renders the mobile update process screen as a navigation destination's content. It passes the
 * captured identifiers, the view model, a remembered action wrapper and a navigation callback.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry

internal class UpdateFlowRootContent3(
    val uid: String,
    val mobile: String,
    val name: String,
    val extra: String,
    val isAqcOnly: Boolean,
    val action: CleanupAction,
    val updateViewModel: AadhaarDetailsUpdateViewModel,
    val context: Context
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Only the scope and back stack entry reach the composable overload; the Composer and integer
     * are dropped here.
     */
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) = invoke(p1, p2)


    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // Keyed on the action so the wrapper is reused across recompositions.
        val wrappedAction = remember(action) { ActionWrapper(action, 2) }
        // The screen receives only mobile, uid and the AQC flag directly. Name and extra reach it
        // only through the navigation callback.
        MobileUpdateProcessScreen(mobile, uid, isAqcOnly, wrappedAction as () -> Unit, updateViewModel, NavigateToUpdateLambda(context, uid, mobile, name, extra, action, 1))
    }
}
