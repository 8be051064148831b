/*
 * Handles taps on the OTP screen of a CheckoutActivity, reading and updating its views and calling
 * its view model. On verify, it clears the login error, re-arms a watcher on the OTP field, and
 * calls verifyOtp only when exactly six characters are entered; otherwise it shows the invalid-OTP
 * message. On resend, it shows a resending message and calls resendOtp. When a callback is given,
 * both paths use the view model's vpa instead of loginIdentifier, and make no call if vpa is null.
 * Each path logs an analytics event first.
 */
package com.payu.ui.view.activities

import android.view.View
import com.payu.commonui.utils.CommonUIViewUtils
import com.payu.ui.R
import com.payu.ui.model.utils.AnalyticsUtils

class OtpClickListener(
    val context: CheckoutActivity, val callback: (() -> Unit)?,
    val action: Int
) : View.OnClickListener {
    /**
     * Kept between clicks so the previous watcher is removed before a new one is added; without
     * this, every verify click would stack another listener on otpEditText.
     */
    private var errorClearWatcher: ErrorClearWatcher? = null

    override fun onClick(view: View?) {
        val internalContext = context
        //local variable required to perform smart cast
        val verifyOtpCallback = callback
        // action 0 verifies the entered OTP, any other value resends it
        when (action) {
            0 -> {
                AnalyticsUtils.logKibanaInfoEvent(
                    internalContext,
                    "login_verify_otp_button_clicked",
                    null,
                    context.viewModel?.getAnalyticsInfo()
                )
                internalContext.loginErrorText?.text = ""
                errorClearWatcher?.let { internalContext.otpEditText.removeTextChangedListener(it) }
                errorClearWatcher = ErrorClearWatcher(internalContext).also { internalContext.otpEditText.addTextChangedListener(it) }
                // Only the length is checked: "12345" shows the invalid message and leaves the
                // input group visible.
                if (context.otpEditText.text.length == 6 ) {
                    internalContext.verifyingGroup?.visibility = View.VISIBLE
                    internalContext.otpInputGroup?.visibility = View.GONE
                    internalContext.otpErrorText?.text = ""
                    // A null callback takes the loginIdentifier path; a non-null callback is
                    // passed through to verifyOtp.
                    if (verifyOtpCallback == null) {
                        internalContext.viewModel?.verifyOtp(
                            internalContext.verifyOtpFlag,
                            internalContext.loginIdentifier,
                            internalContext.otpEditText.text.toString(),
                            null
                        )
                    } else {
                        internalContext.viewModel?.run {
                            val vpa = this.vpa
                            // With a null vpa no verification is requested.
                            vpa?.let { verifyOtp(internalContext.verifyOtpFlag, it, internalContext.otpEditText.text.toString(), verifyOtpCallback) }
                        }
                    }
                    CommonUIViewUtils.updateLayoutSecurity(internalContext, false)
                } else {
                    internalContext.otpErrorText?.text =
                        internalContext.applicationContext?.getString(R.string.payu_otp_invalid)
                }
            }
            else -> {
                AnalyticsUtils.logKibanaInfoEvent(
                    internalContext,
                    "login_resend_otp_button_clicked",
                    null,
                    context.viewModel?.getAnalyticsInfo()
                )
                internalContext.loginErrorText?.text = ""
                internalContext.resendOtpText?.text =
                    internalContext.applicationContext?.getString(R.string.payu_resending_otp)
                if (verifyOtpCallback == null) {
                    internalContext.viewModel?.resendOtp(internalContext.loginIdentifier)
                } else {
                    context.viewModel?.apply {
                        val vpa = this.vpa
                        vpa?.let { resendOtp(it) }
                    }
                }

                // The map stays empty, so the event is logged with no extra properties.
                val map = HashMap<String, Any>()
                AnalyticsUtils.logData(context.baseContext, "OTP authentication Resend Clicked", map)
                AnalyticsUtils.logEventNameForKibana(
                    context.baseContext,
                    "OTP authentication Resend Clicked"
                )
            }
        }
    }

}
