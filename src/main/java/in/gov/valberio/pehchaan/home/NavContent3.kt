package `in`.gov.valberio.pehchaan.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import java.util.UUID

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
        // A missing arguments bundle or key falls back to an empty string, so the screen always
        // receives a String.
        val mn = backstackEntry.arguments?.getString("mobileNumber") ?: ""
        // The key "txnid" is case-sensitive and must match the route's argument name exactly.
        val txn = backstackEntry.arguments?.getString("txnid") ?: ""

        // enteredMobile is the shared editable state, while mobileNumber comes from the route, so
        // the two can differ.
        val otp = remember { mutableStateOf("") }
        activity.NewMobileNumberOtpUpdateScreen(
            onBack = { NavigationAction(navController, 9).invoke() },
            onVerified = {
                StateSetter(mobileNumberState, 7).invoke(mn)
                activity.saveNewMobile(mn)
            },
            onClose = { MobileUpdateAction(activity, 8).invoke() },
            newMobileNumber = mn,
            onOtpChange = { otp.value = it },
            srn = activity.srn,
            maskedNumber = "XXXXXX" + mn.takeLast(4),
            onSubmit = { activity.viewModel.matchGenericOtp(mn, txn, otp.value, UUID.randomUUID().toString()) },
            onSaved = { NavigationAction(navController, 10).invoke() }
        )
    }
}
