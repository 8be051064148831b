/*
 * Renders the body of the new-mobile OTP step inside a scaffold, taking its content padding. A
 * fixed step indicator and title come first, then uiStep.value chooses between an editable OTP
 * entry with a resend timer and a read-only verified view. Typing updates the shared isOtpFilled
 * flag before passing the text to onOtpChange, and a resend builds and runs a UiActionTask with
 * the stored txnId. The caller owns uiStep and isOtpFilled; this code only reads uiStep and only
 * writes isOtpFilled.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.registration.OtpInputField
import unnamed.StepIndicator

/**
 * All state comes from the caller; newMobileNumber is the value shown in both OTP fields, and
 * txnId is used only when building the resend task.
 */
internal class NewMobileNumberOtpUpdateScreen7(
    private val newMobileNumber: String,
    private val onOtpChange: (String) -> Unit,
    private val uiStep: MutableState<MobileUiStep>,
    private val isOtpFilled: MutableState<Boolean>,
    private val activity: MobileUpdateActivity,
    private val txnId: String
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(p1: PaddingValues) {
        // The scaffold padding p1 is applied before the 24dp horizontal inset, so content first
        // clears the bars and then gets side margins.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(p1)
                .padding(horizontal = 24.dp)

        )  {
            Spacer(Modifier.height(16.dp))
            StepIndicator(
                total = 3,
                count = 1
            )
            Spacer(Modifier.height(24.dp))
            Text(
                stringResource(R.string.verify_new_mobile_number),
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                color = Color(0xFF0D1B2A)
            )
            Spacer(Modifier.height(8.dp))

            // Both when blocks read uiStep.value, so setting it to OTP_VERIFIED recomposes the
            // subtitle and the body together.
            when (uiStep.value) {
                MobileUiStep.ENTER_OTP -> Text(
                    stringResource(R.string.an_OTP_has_been_sent_to_your_new_mobile),
                    fontSize = 14.sp,
                    color = Color(0xFF6E6C69)
                )
                MobileUiStep.OTP_VERIFIED -> Text(
                    stringResource(R.string.your_mobile_number_has_been_successfully_verified),
                    fontSize = 14.sp,
                    color = Color(0xFF6E6C69)
                )
            }
            Spacer(Modifier.height(24.dp))

            when (uiStep.value) {
                MobileUiStep.ENTER_OTP -> {
                    Text(
                        stringResource(R.string.enter_OTP),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(Modifier.height(12.dp))
                    val newMobileBorderColor = if (isOtpFilled.value) Color.Green else Color(0xFF0A2A43)

                    OtpInputField(
                        value = newMobileNumber,
                        onValueChange = remember(onOtpChange) {
                            { otp: String ->
                                isOtpFilled.value = otp.isNotEmpty()
                                onOtpChange(otp)
                            }
                        }
                    )

                    Spacer(Modifier.height(12.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Each resend creates a fresh UiActionTask from onOtpChange, activity,
                        // txnId and 3 and invokes it at once inside the click handler.
                        activity.ResendOtpTimerStyled(30, onResend = { UiActionTask(onOtpChange,
                            activity, txnId, 3).invoke() })
                    }
                }
                MobileUiStep.OTP_VERIFIED -> {
                    val newMobileBorderColor = Color(0xFF2E7D32)
                    // The no-op onValueChange leaves the field showing newMobileNumber and ignores
                    // any edits.
                    OtpInputField(
                        value = newMobileNumber,
                        onValueChange = {}
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        stringResource(R.string.OTP_verified),
                        fontSize = 14.sp,
                        color = Color(0xFF2E7D32),
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}
