package `in`.gov.valberio.pehchaan.home

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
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
) {

    /**
     * The screen gets the remembered wrapper, and the navigation callback gets the raw action.
     */
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // Keyed on the action so the wrapper is reused across recompositions.
        val wrappedAction = remember(action) { ActionWrapper(action, 2) }
        // Mobile comes before uid here, unlike the email screen, so these positional arguments
        // follow each callee's own order.
        mobileUpdateProcessScreen(mobile, uid, isAqcOnly, wrappedAction, updateViewModel, NavigateToUpdateLambda(context, uid, mobile, name, extra, action, 1))
    }
}
