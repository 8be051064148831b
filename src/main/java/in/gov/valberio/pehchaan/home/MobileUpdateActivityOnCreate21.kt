/*
 * Builds the navigation host for the update flow and leaves the graph itself to
 * activity.mobileUpdateGraph, which gets the nav controller and a remembered state seeded from
 * activity.newNumber. The start destination is chosen from the activity's action, status and
 * updateType. The email submission result is observed here as well: a Content result runs the
 * activity's updateCallback, and an Error opens the activity's dialog with its message.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import `in`.gov.valberio.pehchaan.network.ApiState

class MobileUpdateActivityOnCreate21 (val activity: MobileUpdateActivity) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val navController = rememberNavController()
        var biometricAuth = remember { mutableStateOf("") }
        var newEmailAddress = remember { mutableStateOf(activity.newNumber) }
        // Example: action "save" and status "draft" with a non-empty newNumber and a non-email
        // update type start on mobile_review_screen. Any action/status pair other than the three
        // tested falls back to the entry screen for the update type.
        val startScreen = if (activity.action == "" && activity.status == "") {
            if (activity.updateType == UpdateType.EMAIL_ONLY) "new_email_screen" else"new_number_screen"
        } else if(activity.action == "save" && activity.status == "draft") {
            if (activity.updateType == UpdateType.EMAIL_ONLY) {
                if (activity.newEmail.isNotEmpty()) "email_review_screen" else "new_email_screen"
            } else {
                // Precondition: newNumber must not be null on this path, because !! throws on null
                // before a screen is chosen.
                if (activity.newNumber!!.isNotEmpty()) {
                    // Reading the state makes this composition observe it
                    newEmailAddress.value
                    "mobile_review_screen"
                } else "new_number_screen"
            }
        } else if (activity.action == "update" && activity.status == "draft") {
            // With update/draft, both update types start at face authentication. The non-email
            // branch differs only in reading newEmailAddress.
            if (activity.updateType == UpdateType.EMAIL_ONLY) {
                "face_auth_screen"
            } else {
                newEmailAddress.value
                "face_auth_screen"
            }
        } else if (activity.updateType == UpdateType.EMAIL_ONLY) "new_email_screen" else "new_number_screen"
        // The initial null matches the empty else branch, so nothing happens until the flow emits.
        val mobileUpdateResponse by activity.viewModel.submitEmailFlow.collectAsState(initial = null)
        // Because the effect is keyed on the response, it restarts only when a different value
        // arrives, so each distinct result triggers the callback or dialog once.
        LaunchedEffect(mobileUpdateResponse) {
            when (val response = mobileUpdateResponse) {
                is ApiState.Content -> activity.updateCallback?.invoke()
                is ApiState.Error -> activity.dialog(response.msg)
                else -> {}
            }
        }
        NavHost(
           navController = navController,
           startDestination = startScreen,
           builder = { activity.mobileUpdateGraph(this, navController, newEmailAddress) }
        )
    }

}
