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
        // Reading mobileNumberState.value here makes typing recompose this destination. The
        // remembered setter keeps one callback instance across recompositions.
        val onValueChange = remember { StateSetter(mobileNumberState, 6) }
        activity.NewMobileNumberUpdateScreen(
            onBack = { MobileUpdateAction(activity, 3).invoke() },
            onOtpSent = { txnId, number -> navController.navigate("otp_screen_new/$number/$txnId") },
            onCancel = { MobileUpdateAction(activity, 4).invoke() },
            mobileNumber = mobileNumberState.value,
            onNumberChange = { onValueChange.invoke(it.filter(Char::isDigit).take(10)) }
        )
    }
}
