package `in`.gov.valberio.pehchaan.home

import androidx.compose.animation.AnimatedContentScope
import android.widget.Toast
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import `in`.gov.valberio.pehchaan.network.ApiState
import java.util.UUID

class MobileUpdateActivityOnCreate2128 (val activity: MobileUpdateActivity, val controller: NavHostController) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // Missing route arguments become empty strings, so the OTP screen never receives null.
        val email = entry.arguments?.getString("email") ?: ""
        val txnid = entry.arguments?.getString("txnid") ?: ""
        val addDataState by activity.viewModel.addDataFlow.collectAsState(initial = null)
        LaunchedEffect(addDataState) {
            when (val state = addDataState) {
                is ApiState.Content -> {
                    val refusal = activity.responseError(state.response)
                    if (refusal != null) {
                        Toast.makeText(activity, refusal, Toast.LENGTH_LONG).show()
                    } else {
                        // The OTP entry is popped before navigating, so Back from the review screen
                        // does not return to it.
                        controller.popBackStack()
                        controller.navigate("email_review_screen")
                    }
                }
                is ApiState.Error -> Toast.makeText(activity, state.msg, Toast.LENGTH_LONG).show()
                else -> Unit
            }
        }
        activity.NewEmailOtpScreen(
            srn = activity.srn,
            maskedEmail = email,
            uid = activity.uid,
            newEmail = email,
            onVerified = { activity.saveNewEmail(email) },
            onBack = { controller.popBackStack() },
            onClose = { activity.finish() },
            onCancel = { activity.finish() },
            onSubmit = { code -> activity.viewModel.matchGenericOtp(email, txnid, code, UUID.randomUUID().toString()) }
        )
    }

}
