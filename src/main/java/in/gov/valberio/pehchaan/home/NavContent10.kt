/*
 * Shows the face-authentication screen for the current update and picks the activity state string
 * from the update type. Email-only updates get the email flow string, and every other type gets
 * the mobile-number flow string.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class NavContent10(
    val activity: MobileUpdateActivity,
    val navController: NavHostController,
    val mobileNumberState: MutableState<String>
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backstackEntry: NavBackStackEntry
    ) {

        // Continue sets activity.updateCallback before it calls addUserForBiometric, so the
        // callback is already assigned when that call runs.
        activity.FaceAuthenticationScreen(
            updateType = activity.updateType.name,
            activityState = if (activity.updateType == UpdateType.EMAIL_ONLY) "NEW_EMAIL_UPDATE_FLOW" else "NEW_MOBILE_NUMBER_UPDATE_FLOW",
            onContinue = {
                activity.updateCallback = UiActionTask(activity, navController, mobileNumberState, 16)
                activity.addUserForBiometric("update")
            },
            srn = activity.srn
        )
    }
}
