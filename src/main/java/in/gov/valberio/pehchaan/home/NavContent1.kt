/*
 * Shows the new-mobile-number entry screen for one navigation destination. It reads the number
 * from shared state and, on submit, navigates to an OTP route built from the number and the
 * transaction id.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class NavContent1(
    val activity: MobileUpdateActivity,
    val navController: NavHostController,
    val mobileNumberState: MutableState<String>
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backstackEntry: NavBackStackEntry
    ) {
        // The submit lambda puts the number before the transaction id in the route, so the
        // receiving destination must read its path arguments in that order.
        activity.newMobileNumberScreen(
            onBack = MobileUpdateAction(activity, 3),
            onSubmit = { txnId, number -> navController.navigate("otp_screen_new/$number/$txnId") },
            onExit = MobileUpdateAction(activity, 4),
            mobileNumber = mobileNumberState.value,
            onValueChange = remember { StateSetter(mobileNumberState, 6) }
        )
    }
}
