/*
 * Chooses which HOF screen to draw from the payment view model's state and the activity's current
 * step. A non-null payment state overrides everything with an error screen whose close action
 * finishes the activity. Otherwise, family details and face auth share one screen, payment needs a
 * stored payment context, and success needs a stored payment result. Callbacks passed down move
 * between steps by writing currentStep, which the save-verify collector also sets to SUCCESS.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import `in`.gov.valberio.pehchaan.network.ApiState

@Composable
fun HofOnCreateContent(
    activity: HOFFlowActivity,
    isSubmitting: Boolean,
) {
    // The value is null until the flow emits, so the overlay starts hidden, and only Fetching
    // turns it on.
    val saveVerifyState by activity.paymentViewModel!!.saveVerifyFlow.collectAsState(null)
    val isSaveVerifyLoading = saveVerifyState == ApiState.Fetching
    // Any non-null value sends the screen to the error branch, not only error types, and the
    // value's toString becomes the message.
    val paymentState by activity.paymentViewModel!!.paymentStateFlow.collectAsState()
    MaterialTheme {
        when {
            paymentState != null -> {
                activity.paymentErrorScreen(
                    paymentState.toString(),
                    { activity.finish() })
            }
            else -> {
                when (activity.currentStep.value) {
                    // FACE_AUTH reuses the family details screen, which receives currentStep along
                    // with the face match scores.
                    CurrentHofStep.FAMILY_DETAILS, CurrentHofStep.FACE_AUTH -> {
                        activity.hofFamilyMemberDetailsScreen(
                            srn = activity.srn,
                            uid = activity.uid,
                            mobileNumber = activity.mobileNumber,
                            applicantName = activity.applicantName,
                            faceMatchScores =
                            activity.faceAuthResultState.value,
                            currentStep =
                            activity.currentStep.value,
                            onExit = { activity.finish() },
                            isSubmitting = isSubmitting,
                            onProceedToPayment = { activity.currentStep.value = CurrentHofStep.PAYMENT },
                            onStartFaceAuth = { activity.startHofFaceAuth() },
                            onPaymentComplete = { context ->
                                activity.paymentContextState.value = context
                                activity.currentStep.value = CurrentHofStep.PAYMENT
                            },
                            onBack = { activity.finish() },
                        )
                        // Every branch adds this same overlay, driven by the save-verify loading
                        // flag.
                        LoadingOverlay(isSaveVerifyLoading, GapComposer.current(), 0)
                    }
                    CurrentHofStep.PAYMENT -> {
                        // If no payment context has been stored, the PAYMENT step draws nothing,
                        // not even the overlay.
                        activity.paymentContextState.value?.let { context ->
                            activity.makePaymentScreen(
                                srn = context.srn,
                                uid = context.uid,
                                mobileNumber = context.mobile,
                                applicantName = context.name,
                                updateType = context.updateType,
                                onBack = { activity.currentStep.value = CurrentHofStep.FAMILY_DETAILS },
                                onGetIntentPayload = { context.payload },
                                onSuccess = { },
                                getPaymentOption = { 16 },
                            )
                            LoadingOverlay(isSaveVerifyLoading, GapComposer.current(), 0)
                        }
                    }
                    CurrentHofStep.SUCCESS -> {
                        // Without a stored payment result the success screen is skipped, but the
                        // overlay below is still drawn.
                        activity.paymentResultState.value?.let { result ->
                            activity.hofPaymentSuccessScreen(
                                srn = activity.srn,
                                paymentResult = result,
                                handlerVM = activity.paymentHandlerViewModel,
                                onViewPreviousApplication = { activity.finish() },
                            )
                        }
                        LoadingOverlay(isSaveVerifyLoading, GapComposer.current(), 0)
                    }
                }
            }
        }
    }
}
