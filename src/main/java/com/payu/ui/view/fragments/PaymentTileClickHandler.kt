/*
 * Reacts to a tap on a payment mode tile by checking for internet, logging the click to two
 * analytics loggers and then opening the flow for that payment type. UPI, net banking, wallet and
 * BNPL taps configure a PaymentBottomSheet built on the fragment's child fragment manager and
 * config, then show it. Card taps pass a new CardsFragment to the view model. Every other type,
 * including a null type, resets the OTP parser and starts the OTP flow. The activity, context,
 * view model and tile section all come from the fragment, so the handler keeps no state of its
 * own.
 */
package com.payu.ui.view.fragments

import android.os.Bundle
import android.view.View
import com.payu.base.models.BnplOption
import com.payu.base.models.BottomSheetType
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentType
import com.payu.base.models.UPIOption
import com.payu.otpparser.OtpParser
import com.payu.ui.R
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.model.adapters.ProceedClickListener2
import com.payu.ui.model.adapters.TileClickListener
import com.payu.ui.view.customViews.PaymentBottomSheet

/**
 * Handles clicks on the payment mode tiles of [PaymentModesFragment].
 */
class PaymentTileClickHandler(
    private val fragment: PaymentModesFragment,
) : (View, PaymentMode, Int) -> Unit {

    override fun invoke(vw: View, paymentMode: PaymentMode, position: Int) {
        // A fragment that is no longer attached has no activity, so the tap is ignored.
        val activity = fragment.activity ?: return
        if (!ViewUtils.isInternetAvailable(activity)) {
            ViewUtils.showNetworkError(activity)
            return
        }
        // The sheet gets its option name, L1 type and root fragment before the payment type is
        // examined.
        val bottomSheet = PaymentBottomSheet(
            fragment.childFragmentManager,
            fragment.config,
        )
        bottomSheet.mPaymentOption = paymentMode.name
        bottomSheet.mPreferredBottomSheetType = BottomSheetType.L1_BOTTOM_SHEET
        bottomSheet.rootJourneyFragment = fragment
        // Typed modes are logged under the CTA name for their type and skipped if that lookup
        // returns null; untyped modes are logged as "Unlock Saved Options".
        if (paymentMode.type != null) {
            AnalyticsUtils.getCTANameValueForPaymentType(paymentMode.type)?.let {
                AnalyticsUtils.logTilesData(
                    fragment.requireContext(),
                    it,
                    "Tiles View Clicked",
                    fragment.tileSection,
                    position,
                )
            }
            AnalyticsUtils.getCTANameValueForPaymentType(paymentMode.type)?.let {
                // The Kibana logger takes position and tile section in the reverse order from
                // logTilesData.
                AnalyticsUtils.logTilesDataForKibana(
                    fragment.requireContext(),
                    it,
                    "Tiles View Clicked",
                    position,
                    fragment.tileSection,
                )
            }
        } else {
            AnalyticsUtils.logTilesData(fragment.requireContext(), "Unlock Saved Options", "Tiles View Clicked", fragment.tileSection, position)
            AnalyticsUtils.logTilesDataForKibana(fragment.requireContext(), "Unlock Saved Options", "Tiles View Clicked", position, fragment.tileSection)
        }
        val type = paymentMode.type
        when (type) {
            PaymentType.UPI -> {
                // Only the first option detail is used; an empty list throws
                // IndexOutOfBoundsException, and a null list or a non-UPIOption entry fails the
                // cast.
                val upiOption = paymentMode.optionDetail?.get(0) as UPIOption
                bottomSheet.proceedButtonText = ""
                bottomSheet.descriptionText = null
                bottomSheet._isLayoutLevel.value = false
                bottomSheet.isTransactionSpeedTextVisible = true
                bottomSheet.optionTitle = fragment.context?.getString(R.string.payu_enter_vpa_id)
                bottomSheet.editText = UpiOptionListener(fragment, upiOption)
                // The numeric argument to TileClickListener differs by type: 2 here, and 1 for
                // BNPL, where the whole PaymentMode is passed instead of the option.
                bottomSheet.proceedClickHandler = TileClickListener(position, 2, fragment, upiOption)
                bottomSheet.logoDrawable = fragment.context?.resources?.getDrawable(R.drawable.powered_by_upi, null)
                bottomSheet.optionModel = upiOption
                bottomSheet.parentBottomSheet = fragment
                bottomSheet.dismissUpdateCardFragment(true).show()
            }
            PaymentType.NB,
            PaymentType.WALLET,
            -> {
                // Net banking and wallet share one setup; a null option list gives a null
                // paymentOption, which is still passed to ProceedClickListener2 and set as the
                // option model.
                val paymentOption = paymentMode.optionDetail?.get(0)
                bottomSheet.paymentText = paymentMode.l1OptionSubText
                bottomSheet.imageUrl = paymentOption?.imageURL
                bottomSheet.proceedClickHandler = ProceedClickListener2(fragment, paymentOption, paymentMode, position)
                bottomSheet.optionModel = paymentOption
                bottomSheet.parentBottomSheet = fragment
                bottomSheet.dismissUpdateCardFragment(true).show()
            }
            PaymentType.BNPL -> {
                val bnplOption = paymentMode.optionDetail?.get(0) as BnplOption
                // The order id is preferred, and the transaction id is used only when getOrderId
                // returns null.
                val orderIdOrTransactionId = fragment.viewModel?.getOrderId() ?: fragment.viewModel?.transactionId
                // Without an id or an image URL, the header, eligibility state, edit listener and
                // proceed handler stay unset, yet the sheet is still shown below.
                if (orderIdOrTransactionId != null && bnplOption.imageURL != null) {
                    // A null isEligible counts as not eligible, so both the layout level and the
                    // transaction-speed text become false.
                    val disableErrorText = bnplOption.isEligible == true
                    bottomSheet.bottomSheetHeaderTitle = orderIdOrTransactionId
                    bottomSheet.isSubTitleVisible = true
                    bottomSheet._isLayoutLevel.value = disableErrorText
                    bottomSheet.isTransactionSpeedTextVisible = bnplOption.isEligible == true
                    bottomSheet.imageUrl = bnplOption.imageURL
                    bottomSheet.editText = BnplOptionListener(fragment, bnplOption)
                    bottomSheet.proceedClickHandler = TileClickListener(position, 1, fragment, paymentMode)
                }
                bottomSheet.optionModel = bnplOption
                bottomSheet.parentBottomSheet = fragment
                bottomSheet.rootJourneyFragment = fragment
                bottomSheet.dismissUpdateCardFragment(true).show()
            }
            PaymentType.CARD -> {
                // Cards open as a fragment through the view model instead of a bottom sheet, with
                // initiated_from set to "Cards" in its arguments.
                val cardsFragment = CardsFragment()
                val args = Bundle()
                args.putSerializable("initiated_from", "Cards")
                cardsFragment.arguments = args
                fragment.viewModel?.doSettingsOrCardOperation(cardsFragment, null, null)
            }
            else -> {
                fragment.viewModel?.let { viewModel ->
                    val activity = fragment.requireActivity()
                    // Any existing parser instance gets lifeCycleOnDestroy before getInstance is
                    // called again and its result stored on the view model.
                    if (OtpParser.getInstance(activity) != null) {
                        OtpParser.getInstance(activity).lifeCycleOnDestroy()
                    }
                    viewModel.otpParser = OtpParser.getInstance(activity)
                }
                // The OTP flow starts after the parser is stored; with no view model, both steps
                // are skipped through the safe calls.
                fragment.viewModel?.startOtpFlow()
            }
        }
    }
}
