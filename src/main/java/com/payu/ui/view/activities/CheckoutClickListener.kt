/*
 * Handles every clickable control of the checkout screen with a single `View.OnClickListener`
 * type. The integer chosen at construction decides which branch runs, so each button needs its own
 * instance. Most branches close the current bottom sheet. The others drive the OTP login flow,
 * logout, or the back and cancel paths. All of them act on shared state held by
 * `CheckoutActivity`, mainly its phone number, its views and its `checkoutViewModel`.
 */
package com.payu.ui.view.activities

import android.text.Editable
import android.view.View
import com.payu.base.models.GlobalVaultAPIsCommand
import com.payu.commonui.utils.CommonUIViewUtils
import com.payu.otpparser.OtpParser
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.managers.OfferFilterManager
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.CPCallbackType
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.viewmodel.SendOtpContinuation

/**
 * `actionId` never changes after construction; ids 0 to 14 have explicit branches, and any other
 * id falls through to a plain `dismissBottomSheet(false)`.
 */
class CheckoutClickListener(private val activity: CheckoutActivity,private val actionId:Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                activity.dismissBottomSheet(false)
            }
            1 -> {
                //  Send OTP button of the login bottom sheet
                if (Utils.isValidPhoneNumber(activity.phoneNumber)) {
                    // Analytics payload tagging this tap as an action-type CTA.
                    val data: MutableMap<String, Any?> = HashMap()
                    data["CTA type"] = "Action"
                    AnalyticsUtils.logData(activity.baseContext, "OTP authentication Initiated", data)
                    AnalyticsUtils.logKibanaInfoEvent(
                        activity,
                        "login_bottom_sheet_send_otp_clicked",
                        transactionId = activity.checkoutViewModel?.getTransactionId()
                    )
                    // The previous OTP response and the attempt count are cleared and the number
                    // is stored on the view model before the request, so the new OTP session
                    // starts from a clean state.
                    activity.checkoutViewModel?.apply {
                        otpResponse = null
                        otpAttemptCount = 0
                        mobileNumber = activity.phoneNumber
                        val params = HashMap<String, Any?>()
                        params["mobileNumber"] = activity.phoneNumber
                        // If `apiLayer` is null, the safe call skips the request, but the
                        // analytics above have already been logged.
                        SdkUiInitializer.apiLayer?.fetchQuickPay(
                            GlobalVaultAPIsCommand.SEND_OTP,
                            params,
                            SendOtpContinuation(this, null)
                        )
                    }
                    // The OTP sheet's description is filled with the number just submitted.
                    activity.otpDescriptionTextView?.text = activity.applicationContext?.getString(
                        R.string.payu_otp_description,
                        activity.phoneNumber
                    )
                } else {
                    // An invalid number sends no request and only shows the inline error.
                    activity.phoneErrorTextView?.visibility = View.VISIBLE
                    activity.phoneErrorTextView?.text =
                        activity.applicationContext?.getString(R.string.payu_phone_number_invalid)
                }
            }
            2 -> {
                //  Skip button of the OTP login bottom sheet
                activity.dismissBottomSheet(false)
                // The skip event is logged with an empty payload.
                val data: MutableMap<String, Any?> = HashMap()
                AnalyticsUtils.logData(activity.baseContext, "OTP authentication Skip", data)
                AnalyticsUtils.logKibanaInfoEvent(
                    activity,
                    "login_bottom_sheet_cancelled",
                    transactionId = activity.checkoutViewModel?.getTransactionId()
                )
            }
            3 -> {
                //  Clears the entered phone number
                activity.phoneNumber = ""
                activity.phoneNumberInput?.text = Editable.Factory.getInstance().newEditable(activity.phoneNumber)
                activity.clearPhoneNumberImageView?.visibility = View.GONE
            }
            4 -> {
                activity.dismissBottomSheet(false)
            }
            5 -> {
                activity.dismissBottomSheet(false)
            }
            6 -> {
                activity.dismissBottomSheet(false)
            }
            7 -> {
                // Ids 7 and 8 dismiss `bottomSheetDialog` directly rather than calling
                // `dismissBottomSheet`.
                activity.bottomSheetDialog?.dismiss()
            }
            8 -> {
                activity.bottomSheetDialog?.dismiss()
            }
            9 -> {
                //  Change phone number in the login bottom sheet
                AnalyticsUtils.logKibanaInfoEvent(
                    activity,
                    "login_change_phone_number_clicked",
                    transactionId = activity.checkoutViewModel?.getTransactionId()
                )
                activity.dismissBottomSheet(false)
                // `resetOtpFlow` runs before the parser work; any existing `OtpParser` gets its
                // destroy hook, and the instance that `getInstance` then returns is kept in
                // `otpParser`.
                activity.checkoutViewModel?.resetOtpFlow()
                activity.checkoutViewModel?.apply {
                    if (OtpParser.getInstance(activity) != null) {
                        OtpParser.getInstance(activity)?.lifeCycleOnDestroy()
                    }
                    otpParser = OtpParser.getInstance(activity)
                }
            }
            10 -> {
                //  Logout button
                AnalyticsUtils.logKibanaInfoEvent(
                    activity,
                    "logout_clicked",
                    transactionId = activity.checkoutViewModel?.getTransactionId()
                )
                // The logout request is issued before the sheet closes.
                activity.checkoutViewModel?.logout()
                activity.dismissBottomSheet(false)
            }
            11 -> {
                // `continueEvent` is set to true, and whatever observes it carries out the
                // continue action.
                activity.checkoutViewModel?.continueEvent?.setValue(true)
                activity.dismissBottomSheet(false)
            }
            12 -> {
                //  Checkout back button
                activity.checkoutViewModel?.apply {
                    // Only raises the back event; unlike id 13, nothing is popped and no cancel
                    // callback fires.
                    backPressedEvent.setValue(true)
                    AnalyticsUtils.logBackButtonClickEvent(
                        application, "Checkout Back Button",
                        "L1 Checkout Screen", false
                    )
                }
            }
            13 -> {
                //  Back button that cancels the payment
                activity.checkoutViewModel?.apply {
                    val backStack = activity.backStack
                    ViewUtils.dismissSnackBar()
                    // The top screen is popped only when the back stack exists and is not empty.
                    if (!backStack.isNullOrEmpty()) {
                        backStack.pop()
                    }
                    AnalyticsUtils.logCPCallbackEventKibana(application, CPCallbackType.Cancel)
                    // The host app is told that the payment was cancelled, and then
                    // `cancelCheckoutEvent` lets observers close checkout.
                    SdkUiInitializer.checkoutProListener?.onPaymentCancel(false)
                    cancelCheckoutEvent.setValue(true)
                    // Offer filter state is cleared so that it does not carry into a later
                    // checkout.
                    OfferFilterManager.resetOfferFilterData() //Clearing Offer filter
                    // The final argument is true here, whereas the plain back event in id 12
                    // passes false.
                    AnalyticsUtils.logBackButtonClickEvent(application, "Checkout Back Button", "L1 Checkout Screen", true)

                }
            }
            14 -> {
                //  Cancel of the verify OTP bottom sheet
                AnalyticsUtils.logKibanaInfoEvent(
                    activity,
                    "login_verify_otp_bottom_sheet_cancelled",
                    transactionId = activity.checkoutViewModel?.getTransactionId()
                )
                // This is the only branch that passes true to `dismissBottomSheet`.
                activity.dismissBottomSheet(true)
                // Layout security is switched off once the verify-OTP sheet is cancelled.
                CommonUIViewUtils.updateLayoutSecurity(activity, false)
            }
            else -> {
                activity.dismissBottomSheet(false)
            }
        }
    }
}
