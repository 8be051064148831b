/*
 * Handles taps on offer controls with a fixed mode. Mode 0 clears the user-selected offer and
 * tells the checkout view model and the main-screen listener that no offer is applied. Any other
 * mode asks the view model to open the offer list.
 */
package com.payu.ui.view.fragments.handlers

import android.view.View
import com.payu.base.models.InternalConfig

/**
 * [mode] 0 removes the selected offer, any other value opens the offer list.
 */
class OfferClickListener(
    val fragment: InputChangeAction,
    val mode: Int,
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // The stored offer is cleared even when the view model or listener is null, since
                // those safe calls are then skipped.
                InternalConfig.setUserSelectedOfferInfo(null)
                val lazyItemsBuilder = fragment.lazyItemsBuilder
                lazyItemsBuilder.checkoutViewModel?.showChangeOfferView(false)
                lazyItemsBuilder.mainScreenEventListener?.refreshOfferView(false)
                lazyItemsBuilder.mainScreenEventListener?.setOfferApplied(false)
            }

            else -> {
                fragment.lazyItemsBuilder.checkoutViewModel?.openOfferList(true)
            }
        }
    }

}
