/*
 * Shows a review screen that compares the activity's current mobile number with the new one held
 * in shared state. Submission goes to a MainScreenEventListener that gets the same state,
 * controller and activity.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class NavContent4(
    val activity: MobileUpdateActivity,
    val mobileNumberState: MutableState<String>,
    val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backstackEntry: NavBackStackEntry
    ) {
        val oldMobile = activity.mobile
        // The number is read from the state during composition, so edits made on the entry screen
        // appear here on recomposition.
        val newMobile = mobileNumberState.value

        activity.mobileReviewScreen(
            oldMobile = oldMobile,
            newMobile = newMobile,
            onBack = NavigationAction(navController, 11),
            onSubmit = MainScreenEventListener(mobileNumberState, navController, activity),
            onExit = MobileUpdateAction(activity, 9)
        )
    }
}
