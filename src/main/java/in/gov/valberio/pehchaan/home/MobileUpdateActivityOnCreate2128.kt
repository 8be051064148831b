/*
 * Composable body for the email OTP destination. It reads the email and txnid route arguments,
 * each defaulting to an empty string when absent, and passes them with the activity's srn and uid
 * to newEmailOtpScreen. Navigation, draft saving, a MobileUpdateAction and the activity dialog are
 * supplied as callbacks.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class MobileUpdateActivityOnCreate2128 (val activity: MobileUpdateActivity, val controller: NavHostController) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        val email = entry.arguments?.getString("email") ?: ""
        val txnid = entry.arguments?.getString("txnid") ?: ""
        activity.newEmailOtpScreen(email,
            txnid,
            srn = activity.srn,
            uid = activity.uid,
            NavigationAction(controller, 12),
            {
                // The OTP screen is popped first, then the same email goes to DraftEmailCallback
                // in mode 0.
                controller.popBackStack()
                DraftEmailCallback(activity, controller, 0).invoke(email)
            },
            MobileUpdateAction(activity, 10),
            { activity.dialog(it)  })
    }

}
