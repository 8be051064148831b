/*
 * Navigation destination body for the details step. Each time it composes, it writes Step.DETAILS
 * into the shared stepState and reads that value back. It then passes the value to the owner's
 * DocumentDetailsScreen, along with an owner action and a navigation lambda that captures the
 * controller and the same state.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlin.Unit
import kotlin.jvm.functions.Function4

class DocumentBasedUpdateNavHost11(
    @JvmField val stepState: MutableState<Step>,
    @JvmField val navController: NavHostController,
    @JvmField val this_owner: DocumentBasedUpdate
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        val step = Step.DETAILS
        stepState.value = step
        // The value read back here is always DETAILS, because it was written on the line above.
        val value = stepState.value
        val ownerAction = DocumentUpdateAction(this_owner, 3)
        this_owner.DocumentDetailsScreen(
            value,
            ownerAction,
            NavigationComposableLambda(this_owner, navController, stepState, 8),
            composer,
            4096
        )
    }
}
