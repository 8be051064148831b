/*
 * Picks which payment screen the activity shows. A non-null value in the view model's payment
 * state replaces everything with an error screen. Otherwise the activity's update type selects the
 * email, mobile or address screen, and each gets the same success-dialog flag and finish callback.
 * A loading overlay, driven by the save-and-verify flow, sits alongside the chosen screen.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import `in`.gov.valberio.pehchaan.network.ApiState

class PaymentActivityContent(
    private val activity: PaymentActivity
) {

    @Composable
    operator fun invoke() {

        // The value is null until saveVerifyFlow first emits, so the overlay stays hidden until a
        // Fetching state arrives.
        val isLoading by activity.viewModel.saveVerifyFlow
            .collectAsState(initial = null)

        // The success dialog starts visible. remember keeps the flag across recompositions, and
        // each screen's dismiss callback sets it to false, which hides the dialog for as long as
        // this composition lives.
        val showPaymentSuccessScreen =
            remember { mutableStateOf(true) }

        val paymentState =
            activity.viewModel.paymentStateFlow.collectAsState()

        val paymentError = paymentState.value
        if (paymentError != null) {
            activity.PaymentErrorScreen(error = paymentError, onFinish = { activity.finish() })
        } else {
            // Matching uses exact strings. An empty update type is treated like MOBILE_ONLY, and
            // any other value, not only an address type, falls through to the address screen.
            when (activity.updateType) {

            "EMAIL_ONLY" -> {
                // If the email extra is missing, the old email becomes an empty string, so the
                // screen always gets a non-null value.
                activity.EmailUpdatePaymentScreen(
                    oldEmail = activity.intent.getStringExtra("email")
                        ?: "",
                    newEmail = activity.newNumber,
                    onPaymentClick = {
                        activity.makePaymentEmail()
                    },
                    onFinishActivity = {
                        activity.finish()
                    },
                    showSuccessDialog =
                        showPaymentSuccessScreen.value,
                    onDismissDialog =
                        {
                            showPaymentSuccessScreen.value =
                                false
                        }
                )
            }

            "MOBILE_ONLY", "" -> {
                activity.MobileNumberPaymentScreen(
                    oldNumber = activity.oldNumber,
                    newNumber = activity.newNumber,
                    onPaymentClick = {
                        activity.makePayment()
                    },
                    onFinishActivity = {
                        activity.finish()
                    },
                    showSuccessDialog =
                        showPaymentSuccessScreen.value,
                    onDismissDialog =
                        {
                            showPaymentSuccessScreen.value =
                                false
                        }
                )
            }

            else -> {
                activity.AddressUpdatePaymentScreen(
                    oldAddress = activity.oldNumber,
                    onPaymentClick = {
                        activity.makePaymentAddress()
                    },
                    onFinishActivity = {
                        activity.finish()
                    },
                    showSuccessDialog =
                        showPaymentSuccessScreen.value,
                    onDismissDialog =
                        {
                            showPaymentSuccessScreen.value =
                                false
                        }
                )
            }
        }

            // This runs only on the non-error path, and the overlay shows only while the latest
            // save-and-verify state is Fetching.
            activity.LoadingOverlay(isLoading == ApiState.Fetching)
        }
    }


}
