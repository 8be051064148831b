package com.payu.ui.view.fragments.sheets

import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.models.SimpleStatusBottomSheetData

/**
 * Invoked by the status sheet when the user dismisses/acknowledges the sheet.
 *
 * Dismisses the sheet and, while the view model is still attached, either runs the
 * sheet's follow-up action or, after a successful MPIN setup, continues with the
 * payment option depending on whether its balance is above the payment amount.
 */
class StatusSheetDismissAction(
    val fragment: StatusSheetFragment,
    val data: SimpleStatusBottomSheetData
) : () -> Unit {

    override fun invoke() {
        fragment.dismiss()
        // Dismissal happens first, so the sheet closes even when no view model is attached.
        val viewModel = fragment.viewModel ?: return

        if (data.postDelayAction == null) {
            if (data.isSetMPinSuccess) {
                val apiLayer = SdkUiInitializer.apiLayer
                val payUPaymentParams = apiLayer?.payUPaymentParams

                val amount = payUPaymentParams?.amount?.toDoubleOrNull() ?: 0.0
                val balance = data.paymentOption.balance.toDoubleOrNull() ?: 0.0

                // The comparison is strict, so an amount of 500 and a balance of 500 take the
                // low-balance path. An unparseable or missing value counts as 0.0.
                if (amount < balance) {
                    viewModel.onSufficientBalance(data.paymentOption)
                } else {
                    viewModel.onLowBalance(data.paymentOption, true)
                }
            }
        } else {
            data.postDelayAction?.invoke()
        }
    }
}
