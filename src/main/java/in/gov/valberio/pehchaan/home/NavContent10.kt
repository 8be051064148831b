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

        // The !! throws if updateType is still null when this destination composes. The screen
        // receives the enum constant's name as a string.
        activity.otpVerifiedScreen(
            updateType = activity.updateType!!.name,
            backToHome = UiActionTask(activity, navController, mobileNumberState, 16),
            onExit = MobileUpdateAction(activity, 5),
            mobileNumber = mobileNumberState.value
        )
    }
}
