/*
 * Destination body for the upload step: it sets stepState to UPLOAD, reads the selected document
 * from the entry's arguments and shows the owner's DocumentUploadScreen with two step-navigation
 * actions.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlin.Unit
import kotlin.jvm.functions.Function4

class DocumentBasedUpdateNavHost13(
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
        val step = Step.UPLOAD
        stepState.value = step
        // If the argument bundle or the key is missing, selectedDoc becomes an empty string.
        val selectedDoc = entry.h.a()?.getString("selectedDoc") ?: ""
        val value = stepState.value
        val controller = navController
        // Both actions share stepState and the controller and differ only in their first argument,
        // 0 or 1.
        val firstAction = StepNavigationAction(0, stepState, controller)
        val secondAction = StepNavigationAction(1, stepState, controller)
        this_owner.DocumentUploadScreen(controller, selectedDoc, value, firstAction, secondAction, composer, 16777224)
    }
}
