/*
 * Handles two click actions on a saved-card view, picked by an integer kind. Kind 0 copies the
 * typed CVV into the saved card option and asks the view model to save the card, or, when offline,
 * disables checkout, registers the network receiver and shows a no-connection snackbar. Every
 * other kind builds a security-code tooltip matched to the card scheme and publishes it through
 * the view model's LiveData.
 */
package com.payu.ui.view.activities

import android.view.View

import com.payu.base.models.CardScheme
import com.payu.base.models.SavedCardOption
import com.payu.ui.R
import com.payu.ui.model.managers.NetworkManager
import com.payu.ui.model.models.ToolTipModel
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.ViewUtils

/**
 * Kind 0 selects the save action and any other value selects the tooltip action.
 */
class SavedCardClickListener(
    val activity: CheckoutActivity,
    val option: SavedCardOption,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                if (ViewUtils.isInternetAvailable(activity.applicationContext)) {
                    // The CVV is copied onto the option before the analytics event and the save
                    // call, so both receive the option with the CVV entered.
                    option.cvv = activity.cvvField?.text.toString()
                    ViewUtils.hideSoftKeyboardFromToken(activity, view)
                    AnalyticsUtils.logMakePaymentEvent(
                        activity.applicationContext,
                        option,
                        null,
                        "Save Card"
                    )
                    // saveInProgress is set to false just before saveCard is called.
                    activity.viewModel?.saveInProgress = false
                    activity.viewModel?.saveCard(option)
                } else {
                    activity.setCheckoutEnabled(false)
                    // Registering the network receiver while offline comes after checkout is
                    // disabled and before the snackbar is shown.
                    NetworkManager.registerReceiver(activity.applicationContext)
                    ViewUtils.showSnackBar(
                        activity.applicationContext.getString(
                            R.string.payu_no_internet_connection
                        ),
                        R.drawable.payu_no_internet, activity
                    )
                }
            }
            else -> {
                val vm = activity.viewModel
                vm?.let {
                    val cardScheme = option.cardBinInfo?.cardScheme
                    // Loading is flagged before the tooltip model is published.
                    vm.tooltipLoading.value = true
                    val tooltipModel =
                        when (cardScheme) {
                            CardScheme.AMEX -> {
                                ToolTipModel(
                                    vm.context.getString(R.string.payu_what_is_csc),
                                    vm.context.getString(
                                        R.string.payu_the_card_security_code
                                    ),
                                    R.drawable.payu_tt_amex_cvv
                                )
                            }
                            else -> {
                                ToolTipModel(
                                    vm.context.getString(R.string.payu_what_is_cvv),
                                    vm.context.getString(
                                        R.string.payu_the_card_verification_value
                                    ), R.drawable.payu_tt_cvv
                                )
                            }
                        }
                    vm.tooltipLiveData.value = tooltipModel
                }
            }
        }
    }
}
