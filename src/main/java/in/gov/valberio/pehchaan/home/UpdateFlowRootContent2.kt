/*
 * Renders the email update process screen as one navigation destination's content. It passes the
 * screen the captured identity fields, the view model, a remembered wrapper around the cleanup
 * action and a navigation callback built from them.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry

internal class UpdateFlowRootContent2(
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
     * Drops the Composer and integer arguments and forwards only the scope and back stack entry to
     * the composable overload below.
     */
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) = invoke(p1, p2)


    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // Keyed on the action so the wrapper is reused across recompositions.
        val wrappedAction = remember(action) { ActionWrapper(action, 1) }
        EmailUpdateProcessScreen(uid, mobile, name, extra, isAqcOnly, wrappedAction as () -> Unit, updateViewModel, NavigateToUpdateLambda(context, mobile, name, extra, uid, action, 0))
    }
}
