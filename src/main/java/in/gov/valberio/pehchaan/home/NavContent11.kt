package `in`.gov.valberio.pehchaan.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry

/**
 * This destination needs only the activity, since both emails and both callbacks come from it.
 */
class NavContent11(
    val activity: MobileUpdateActivity
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backstackEntry: NavBackStackEntry
    ) {

        // The consented email request waits for its fee, so it goes on to the payment screen.
        LaunchedEffect(Unit) {
            MobileUpdateAction(activity, 6).invoke()
        }
        activity.EmailSubmitScreen(
            srn = activity.srn,
            email = activity.newEmail,
            onSubmitted = { MobileUpdateAction(activity, 7).invoke() },
            onBack = { MobileUpdateAction(activity, 6).invoke() }
        )
    }
}
