/*
 * Renders the document-based address update guide as a navigation destination's content. It feeds
 * the guide the current document list from shared state, plus navigation callbacks and the view
 * model.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class UpdateFlowRootContent5(
    val uid: String,
    val documentsState: MutableState<List<String>>,
    val isAqcOnly: Boolean,
    val updateViewModel: AadhaarDetailsUpdateViewModel,
    val navController: NavHostController,
    val action: CleanupAction,
    val mobile: String,
    val name: String
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Forwards only the scope and entry; the Composer and integer are unused.
     */
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) = invoke(p1, p2)


    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        val context = LocalContext.current
        // Reading documentsState.value during composition makes this content recompose when the
        // list changes. The callback gets the state object itself, not this snapshot.
        DocumentAddressUpdateGuide(uid, documentsState.value, isAqcOnly, NavigationAction(navController, 18), NavigateToUpdateLambda(context, action, uid, mobile, name, documentsState), updateViewModel, GapComposer.current(), 0)
    }
}
