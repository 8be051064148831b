package `in`.gov.valberio.pehchaan.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class MobileUpdateActivityOnCreate2129 (val activity: MobileUpdateActivity, val controller: NavHostController) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // The review screen gets both the current and the new email.
        activity.emailReviewScreen(activity.email, activity.newEmail, {
            controller.navigate("new_email_screen")
        }, {
            // The callback's argument is appended as the route's path tail.
            controller.navigate("new_email_otp_screen/$it")
        }, { activity.addUserForBiometric("update") })
    }

}
