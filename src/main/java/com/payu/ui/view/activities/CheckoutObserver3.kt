/*
 * Pushes values from checkout LiveData streams into CheckoutActivity's views, sheets and OTP flow.
 * Each observer instance is fixed to one updateType when built, and onChanged casts the emitted
 * value to the type that branch expects before writing activity fields or calling activity, view
 * model and apiLayer methods. Branches share state through the activity's bottom sheet references,
 * bottomSheetLayoutId and the view model's otpParser and loading flags, and they read theme and
 * offer settings from SdkUiInitializer.apiLayer and InternalConfig. An instance must observe only
 * a stream whose value type matches its updateType, or the cast fails.
 */
package com.payu.ui.view.activities

import android.graphics.Color
import android.text.Editable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.payu.base.models.BottomSheetType
import com.payu.base.models.ImageDetails
import com.payu.base.models.InternalConfig
import com.payu.base.models.PayUVerifyOtpData
import com.payu.base.models.PaymentOption
import com.payu.otpparser.OtpParser
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.managers.BottomSheetManager
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.HexColorValidator
import com.payu.ui.model.utils.ImageViewUtils
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.model.widgets.RoundedCornerBottomSheet
import com.payu.ui.viewmodel.CheckoutViewModel
import com.payu.ui.viewmodel.Event
import com.payu.ui.viewmodel.OtpListener
import com.payu.ui.viewmodel.QuickPayCallback

/**
 * One Observer class serves every update kind; updateType picks the single when branch that runs
 * on each emission, so the same class can be attached to many streams with different numbers.
 */
class CheckoutObserver3(
    val activity: CheckoutActivity,
    val updateType: Int
) : Observer<Any?> {
    /**
     * The unchecked cast warnings come from casting to generic Event and Pair types, which cannot
     * be checked at runtime; the deprecation warnings come from Resources.getDrawable and getColor
     * without a theme.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onChanged(t: Any?) {
        when (updateType) {
            0 -> {
                // A null header is ignored, so the previous headerText stays in place.
                val newHeader = t as String?
                if (newHeader != null) {
                    activity.headerText = newHeader
                }
            }

            1 -> {
                // Unlike the header branch, null is written straight through and clears the
                // subtitle.
                val customMsg = t as String?
                activity.tvToolbarSubtitle?.text = customMsg
            }

            2 -> {
                val showToolbarDetails = t as Boolean?
                if (showToolbarDetails == true) {
                    // The back arrow is tinted and the title, subtitle and details views are shown
                    // only when the value is true; the toolbar itself becomes visible either way.
                    val backArrow = activity.resources.getDrawable(R.drawable.payu_left_arrow)
                    ViewUtils.updateSVGColor(
                        activity,
                        backArrow,
                        SdkUiInitializer.apiLayer?.config?.baseTextColor,
                        R.color.one_payu_baseTextColor
                    )
                    activity.supportActionBar?.setHomeAsUpIndicator(backArrow)
                    activity.tvToolbarTitle.visibility = View.VISIBLE
                    activity.tvToolbarSubtitle!!.visibility = View.VISIBLE
                    activity.toolbarDetailsView.visibility = View.VISIBLE
                    activity.ivSubtitleArrow?.visibility = View.VISIBLE
                }
                activity.toolbarLayout?.visibility = View.VISIBLE

                // Apply the merchant's theme colours to the toolbar and header
                ViewUtils.updateBackgroundColor(
                    activity,
                    activity.toolbarLayout,
                    SdkUiInitializer.apiLayer?.config?.primaryColor,
                    R.color.one_payu_colorPrimary
                )
                ViewUtils.updateBackgroundColor(
                    activity,
                    activity.headerLayout,
                    SdkUiInitializer.apiLayer?.config?.primaryColor,
                    R.color.one_payu_colorPrimary
                )
                // The dark colour is parsed only when it is non-empty and passes
                // HexColorValidator, since Color.parseColor throws on strings it cannot read;
                // otherwise the bundled dark primary colour is used.
                if (!SdkUiInitializer.apiLayer?.config?.primaryColorDark.isNullOrEmpty() &&
                    HexColorValidator.validate(SdkUiInitializer.apiLayer?.config?.primaryColorDark)
                ) {
                    activity.updateStatusBarColor(
                        Color.parseColor(SdkUiInitializer.apiLayer?.config?.primaryColorDark)
                    )
                } else {
                    activity.updateStatusBarColor(
                        activity.resources.getColor(R.color.one_payu_colorPrimaryDark)
                    )
                }

                // The logo is requested only for a non-empty URL and when the activity already has
                // a view model, which getBitmapImageFormURL receives.
                if (!SdkUiInitializer.apiLayer?.config?.merchantLogoUrl.isNullOrEmpty()) {
                    val merchantLogoUrl = SdkUiInitializer.apiLayer?.config?.merchantLogoUrl
                    val viewModel: CheckoutViewModel? = activity.viewModel
                    if (merchantLogoUrl != null && viewModel != null) {
                        SdkUiInitializer.apiLayer?.getBitmapImageFormURL(merchantLogoUrl, viewModel)
                    }
                }

                // Toolbar texts and icons are recoloured only when a base text colour is
                // configured; with none they keep their layout colours.
                if (!SdkUiInitializer.apiLayer?.config?.baseTextColor.isNullOrEmpty()) {
                    ViewUtils.updateTextColor(
                        activity,
                        activity.tvToolbarTitle,
                        SdkUiInitializer.apiLayer?.config?.baseTextColor,
                        R.color.one_payu_baseTextColor
                    )
                    ViewUtils.updateTextColor(
                        activity,
                        activity.tvToolbarDescription,
                        SdkUiInitializer.apiLayer?.config?.baseTextColor,
                        R.color.one_payu_baseTextColor
                    )
                    activity.ivToolbarIcon?.let {
                        ViewUtils.updateSVGColor(
                            activity,
                            it,
                            SdkUiInitializer.apiLayer?.config?.baseTextColor,
                            R.color.one_payu_baseTextColor
                        )
                    }
                    activity.ivSubtitleArrow?.let {
                        ViewUtils.updateSVGColor(
                            activity,
                            it,
                            SdkUiInitializer.apiLayer?.config?.baseTextColor,
                            R.color.one_payu_baseTextColor
                        )
                    }
                    ViewUtils.updateTextColor(
                        activity,
                        activity.tvToolbarSubtitle,
                        SdkUiInitializer.apiLayer?.config?.baseTextColor,
                        R.color.one_payu_baseTextColor
                    )
                    ViewUtils.updateTextColor(
                        activity,
                        activity.tvToolbarInfo,
                        SdkUiInitializer.apiLayer?.config?.baseTextColor,
                        R.color.one_payu_baseTextColor
                    )
                    activity.ivToolbarInfoIcon?.let {
                        ViewUtils.updateSVGColor(
                            activity,
                            it,
                            SdkUiInitializer.apiLayer?.config?.baseTextColor,
                            R.color.one_payu_baseTextColor
                        )
                    }
                    activity.ivToolbarExtraIcon?.let {
                        ViewUtils.updateSVGColor(
                            activity,
                            it,
                            SdkUiInitializer.apiLayer?.config?.baseTextColor,
                            R.color.one_payu_baseTextColor
                        )
                    }
                }
            }

            3 -> {
                // The value must be a non-null Boolean; false leaves the OTP view as it is.
                if (t as Boolean) {
                    activity.showOtpView(activity.otpView)
                }
            }

            4 -> {
                // The flag goes to updateOtpView with no post-verify action, after which the
                // parser is stopped and started again with a new OtpListener for the view model.
                val flag = t as Boolean?
                activity.updateOtpView(
                    activity.otpView,
                    flag, null
                )
                val viewModel = activity.viewModel
                if (viewModel != null) {
                    viewModel.otpParser?.stopListening()
                    viewModel.otpParser?.startListening(OtpListener(viewModel))
                }
            }

            5 -> {
                val secondsLeft = t as Int
                // Example: at 40 the resend label shows the 40 second counter, unclickable and
                // grey; at 1 or 0 it turns clickable, shows the resend text and takes the primary
                // colour.
                if (secondsLeft > 1) {
                    activity.tvResendOtp?.text = activity.applicationContext?.getString(
                        R.string.payu_resend_otp_counter,
                        "" + secondsLeft
                    )
                    activity.tvResendOtp?.isClickable = false
                    activity.tvResendOtp?.setTextColor(activity.baseContext.getColor(R.color.payu_color_7b7b7b))
                } else {
                    activity.tvResendOtp?.isClickable = true
                    activity.tvResendOtp?.text =
                        activity.applicationContext?.getString(R.string.payu_resend_otp)
                    ViewUtils.updateTextColor(
                        activity,
                        activity.tvResendOtp,
                        SdkUiInitializer.apiLayer?.config?.primaryColor,
                        R.color.one_payu_colorPrimary
                    )
                }
                // While the OTP field is still empty, show how long the OTP is being read for
                if (secondsLeft > 15) {
                    val otpText = activity.etOtp?.text
                    if (otpText != null && otpText.isEmpty()) {
                        activity.etOtp?.hint = activity.applicationContext?.getString(
                            R.string.payu_reading_otp_timer,
                            "" + (secondsLeft - 15)
                        )
                        activity.readingOtpView?.visibility = View.VISIBLE
                        return
                    }
                }
                activity.etOtp?.hint = activity.applicationContext?.getString(R.string.payu_enter_otp)
                activity.readingOtpView?.visibility = View.GONE
            }

            6 -> {
                activity.tvOtpTitle?.text = t as String?
            }

            7 -> {
                // The value must be a non-null Int, used as is for the bar's progress.
                activity.otpProgressBar?.progress = t as Int
            }

            8 -> {
                // The final OTP status is logged to both analytics paths before the quick pay
                // fetch starts.
                AnalyticsUtils.logOtpSubmission(
                    activity.baseContext,
                    "OTP Authentication Final Status",
                    "Completed"
                )
                AnalyticsUtils.logOtpSubmissionForKibana(
                    activity.baseContext,
                    "OTP Authentication Final Status",
                    "Completed"
                )
                val viewModel = activity.viewModel
                if (viewModel != null) {
                    val globalVaultStoredUserToken =
                        Utils.getGlobalVaultStoredUserToken(activity.baseContext)
                    // Both loading flags are set before the request so the UI shows loading while
                    // QuickPayCallback waits for the result.
                    viewModel.isLoading.value = true
                    viewModel.isQuickPayLoading.value = true
                    val params = HashMap<String, String>()
                    // The stored token pair gives the user token first and the mobile number
                    // second; a null part is sent as an empty string.
                    params["userToken"] = globalVaultStoredUserToken.first ?: ""
                    params["merchantid"] = viewModel.merchantId
                    params["mobileNumber"] = globalVaultStoredUserToken.second ?: ""
                    SdkUiInitializer.apiLayer?.fetchGvQuickPay(params, true, QuickPayCallback(viewModel))
                }
            }

            9 -> {
                // Showing the error group and hiding the content group swaps the OTP panel to its
                // error state.
                activity.tvOtpError?.text = t as String?
                activity.otpErrorGroup?.visibility = View.VISIBLE
                activity.otpContentGroup?.visibility = View.GONE
            }

            10 -> {
                // The overlay is the inverse of the value: true hides it, false shows it.
                if (t as Boolean) {
                    activity.otpOverlayView?.visibility = View.GONE
                } else {
                    activity.otpOverlayView?.visibility = View.VISIBLE
                }
            }

            11 -> {
                if (t as Boolean) {
                    activity.hideOtpView(activity.otpView)
                }
            }

            12 -> {
                val imageDetails = t as ImageDetails?
                activity.merchantLogoContainer?.visibility = View.VISIBLE
                ImageViewUtils.setImage(
                    activity.findViewById<ImageView>(R.id.img_merchant_logo),
                    imageDetails
                )
            }

            13 -> {
                activity.tvOtpInfo?.text = t as String?
                activity.tvOtpInfo?.visibility = View.VISIBLE
            }

            14 -> {
                // Three cases pick the payable amount: an EMI offer, no selection and no offers at
                // all, or a selected offer.
                if (InternalConfig.emiOfferInfo != null) {
                    // No-cost EMI: subtract the instant NCE and offer discounts from the amount
                    val totalDiscount: Double? =
                        InternalConfig.emiOfferInfo?.nceDiscount?.instant?.let { nceInstant ->
                            nceInstant + (InternalConfig.emiOfferInfo?.offerDiscount?.instant ?: 0.0)
                        }
                    // Example: amount "1000", instant NCE discount 50 and instant offer discount
                    // 20 give a total of 70 and a payable 930, with the discount flag true. If the
                    // NCE instant value is null the total is null, the payable stays 1000 and the
                    // flag is false.
                    val amount = SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.toDoubleOrNull()
                    // An amount that does not parse as a number gives a null payable amount.
                    val payableAmount = if (amount != null) amount - (totalDiscount ?: 0.0) else null
                    activity.updatePayableAmount(
                        activity.selectedPaymentOption,
                        payableAmount,
                        totalDiscount != null
                    )
                } else if (!InternalConfig.isPaymentOptionSelected &&
                    InternalConfig.userSelectedOfferInfo == null &&
                    InternalConfig.selectedOfferInfo == null
                ) {
                    // With nothing selected, the view model recomputes the total from its own
                    // payment details instead of using the emitted value.
                    val viewModel = activity.viewModel
                    if (viewModel != null) {
                        viewModel.updateTotalAmount(viewModel.getPaymentDetails())
                    }
                } else {
                    // Example: amount "500" with a total instant discount of 75 gives 425; the
                    // emitted Boolean, read only in this case, becomes the discount flag.
                    val amount = SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.toDoubleOrNull()
                    val payableAmount = if (amount != null) {
                        amount - (InternalConfig.selectedOfferInfo?.totalInstantDiscount ?: 0.0)
                    } else {
                        null
                    }
                    activity.updatePayableAmount(
                        activity.selectedPaymentOption,
                        payableAmount,
                        t as Boolean
                    )
                }
            }

            15 -> {
                activity.selectedPaymentOption = t as PaymentOption?
            }

            16 -> {
                // The value must be a non-null Boolean that decides whether the pay button is
                // enabled.
                val enabled: Boolean = t as Boolean
                if (enabled) {
                    ViewUtils.enableView(activity.payNowButton)
                } else {
                    ViewUtils.disableView(activity.payNowButton)
                }
            }

            17 -> {
                activity.etOtp?.setText(t as Editable?)
            }

            18 -> {
                // The sheet is dismissed and its reference cleared, so a later case 22 has nothing
                // old to dismiss.
                activity.activeBottomSheet?.dismiss()
                activity.activeBottomSheet = null
            }

            19 -> {
                // A null content skips the branch, so the OTP view is opened only for content that
                // comes through.
                val verifyOtpData =
                    (t as Event<PayUVerifyOtpData>).getContentIfNotHandled()
                if (verifyOtpData != null) {
                    activity.showOtpView(activity.otpView)
                    val viewModel = activity.viewModel
                    if (viewModel != null) {
                        // Release the previous parser before taking a fresh instance
                        if (OtpParser.getInstance(activity) != null) {
                            OtpParser.getInstance(activity)?.lifeCycleOnDestroy()
                        }
                        viewModel.otpParser = OtpParser.getInstance(activity)
                    }
                    // The post-verify action from the data is handed to updateOtpView together
                    // with a true flag.
                    activity.updateOtpView(activity.otpView, true, verifyOtpData.postVerifyAction)
                    activity.tvVerifyOtpDesc?.text = verifyOtpData.verifyOtpDesc
                    val currentViewModel = activity.viewModel
                    if (currentViewModel != null) {
                        // As in case 4, listening is stopped before it is started again with a
                        // listener bound to the view model.
                        currentViewModel.otpParser?.stopListening()
                        currentViewModel.otpParser?.startListening(OtpListener(currentViewModel))
                    }
                }
            }

            20 -> {
                val couponResult =
                    (t as Event<Pair<Boolean, String?>>).getContentIfNotHandled()
                // The error text is set only when the first element is true; a null message falls
                // back to the generic invalid-coupon string.
                if (couponResult != null && couponResult.first) {
                    val tvCouponError =
                        activity.couponView?.findViewById<TextView>(R.id.tvCouponError)
                    tvCouponError?.text =
                        couponResult.second ?: activity.getString(R.string.this_coupon_is_invalid)
                }
            }

            21 -> {
                // Only true content updates the checkout state; false or null content does
                // nothing.
                if ((t as Event<Boolean>).getContentIfNotHandled() == true) {
                    activity.updateCheckoutState(true)
                }
            }

            22 -> {
                val fragment = t as BottomSheetDialogFragment?
                activity.activeBottomSheet?.dismiss()
                activity.activeBottomSheet = fragment
                fragment?.show(activity.supportFragmentManager, "bottomSheetFragment")
            }

            23 -> {
                val sheetData = t as Pair<Int, BottomSheetManager?>
                // The layout id is stored before any sheet is built, even if no sheet ends up
                // being shown.
                activity.bottomSheetLayoutId = sheetData.first

                activity.bottomSheet?.dismiss()

                val bottomSheetManager = sheetData.second
                // With a manager the two-argument factory is tried; if the manager is null, or
                // that factory returns null, the sheet is built from the layout id alone.
                val sheet = (if (bottomSheetManager != null) {
                    RoundedCornerBottomSheet.newInstance(
                        sheetData.first,
                        bottomSheetManager
                    )
                } else {
                    null
                }) ?: RoundedCornerBottomSheet.newInstance(
                    sheetData.first
                )
                activity.bottomSheet = sheet
                sheet?.show(
                    activity.supportFragmentManager,
                    "bottomSheetFragment"
                )
            }

            24 -> {
                val sheetData = t as Pair<Int, Boolean>
                // While suppressBottomSheet is set the whole emission is ignored, including the
                // layout id.
                if (!activity.suppressBottomSheet) {
                    activity.bottomSheetLayoutId = sheetData.first
                    val sheet = RoundedCornerBottomSheet.newInstance(
                        sheetData.first,
                        sheetData.second
                    )
                    // The sheet is kept in cardBottomSheet, apart from bottomSheet, and nothing
                    // already shown is dismissed first.
                    activity.cardBottomSheet = sheet
                    sheet?.show(
                        activity.supportFragmentManager,
                        "bottomSheetFragment"
                    )
                }
            }

            25 -> {
                // Only the layout id is read; the second element of the pair is never used.
                val sheetData = t as Pair<Int, *>
                activity.bottomSheetLayoutId = sheetData.first
                // The sheet type is marked as L1 before the sheet is built and shown.
                activity.bottomSheetType = BottomSheetType.L1_BOTTOM_SHEET

                val sheet = RoundedCornerBottomSheet.newInstance(
                    sheetData.first
                )
                activity.bottomSheet = sheet
                sheet?.show(
                    activity.supportFragmentManager,
                    "bottomSheetFragment"
                )
            }

            26 -> {
                // Any content other than true, including null, hides the loader.
                if ((t as Event<Boolean>).getContentIfNotHandled() == true) {
                    activity.loaderView?.visibility = View.VISIBLE
                } else {
                    activity.loaderView?.visibility = View.GONE
                }
            }

            else -> {
                // Every updateType without its own branch expects a non-null Boolean: true shows
                // the progress view, false hides it.
                if (t as Boolean) {
                    activity.showProgress(true)
                } else {
                    activity.hideProgress()
                }
            }
        }
    }
}
