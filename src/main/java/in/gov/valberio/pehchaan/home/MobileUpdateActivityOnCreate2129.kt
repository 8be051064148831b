/*
 * Composable body for the email review destination, showing the user's name and new email.
 * Continue goes to face_auth_screen. Back navigates to new_email_screen instead of popping, so the
 * review entry stays on the back stack. The consent click does nothing.
 */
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
        activity.EmailReviewScreen(
            name = activity.userName,
            newEmail = activity.newEmail,
            onConsentClick = {},
            onContinue = { controller.navigate("face_auth_screen") },
            onBack = { controller.navigate("new_email_screen") }
        )
    }

}
