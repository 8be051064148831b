/*
 * Shows the OTP screen for a new mobile number. It takes the number and transaction id from the
 * route's path arguments and keeps the typed OTP in local remembered state.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class NavContent3(
    val activity: MobileUpdateActivity,
    val navController: NavHostController,
    val mobileNumberState: MutableState<String>
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backstackEntry: NavBackStackEntry
    ) {
        // A missing argument bundle or key gives an empty string instead of null, so the screen
        // always gets non-null values.
        val mn = backstackEntry.arguments?.getString("mobileNumber") ?: ""
        val txn = backstackEntry.arguments?.getString("txnid") ?: ""

        // The OTP starts empty whenever this destination enters composition, and it is kept apart
        // from the shared mobile number state.
        val otp = remember { mutableStateOf("") }
        activity.newMobileNumberOtpScreen(
            onBack = NavigationAction(navController, 9),
            onSubmit = NavigationAction(navController, 10),
            onExit = MobileUpdateAction(activity, 8),
            enteredMobile = otp.value,
            onNewMobileChange = remember { StateSetter(otp, 7) },
            mobileNumber = mn,
            txnid = txn
        )
    }
}
