/*
 * Shows the email review screen with the activity's current and new email, and wires exit and
 * submit to activity actions.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

class NavContent11(
    val activity: MobileUpdateActivity
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backstackEntry: NavBackStackEntry
    ) {

        // Both emails are read from the activity on each composition.
        activity.emailSubmitScreen(
            oldEmail = activity.email,
            newEmail = activity.newEmail,
            onExit = MobileUpdateAction(activity, 6),
            onSubmit = MobileUpdateAction(
                activity,
                7
            )
        )
    }
}
