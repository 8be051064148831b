package `in`.gov.valberio.pehchaan.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

/**
 * Shows the email update screen for activity.email; its second callback passes its argument to
 * activity.dialog.
 */
class MobileUpdateActivityOnCreate2125 (val activity: MobileUpdateActivity) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        activity.emailUpdateScreen(activity.email, {},{activity.dialog(it)},{activity.openDocbasedEmailActivity()})
    }

}
