/*
 * Routes a click either to a saved card's proceed handler or to a payment-mode tile's proceed
 * flow, depending on which constructor built the listener. Each constructor sets kind together
 * with target and item, and the casts in onClick depend on that pairing. The tile path hides the
 * keyboard and pushes the option's payment model into the api layer's payment state. The toolbar
 * passed with it is built from the option's additional charge, and the click is then logged
 * through two analytics calls.
 */
package com.payu.ui.model.adapters

import android.view.View
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentOption
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.view.fragments.PaymentModesFragment

/** Click listener for a saved card item (kind 0) or a payment mode tile's proceed button (kind 1). */
class ProceedClickListener2 : View.OnClickListener {
    /**
     * 0 from the saved-card constructor and 1 from the payment-mode one. Any value other than 0
     * takes the tile branch.
     */
    private val kind: Int
    private val option: PaymentOption?
    private val position: Int
    /**
     * Typed Any because it holds either a SavedCardsListAdapter or a PaymentModesFragment, matched
     * by kind to item, which is a ViewHolder or a PaymentMode.
     */
    private val target: Any
    private val item: Any

    constructor(adapter: SavedCardsListAdapter, position: Int, holder: SavedCardsListAdapter.ViewHolder, option: PaymentOption?) {
        this.kind = 0
        this.position = position
        this.option = option
        this.target = adapter
        this.item = holder
    }

    constructor(fragment: PaymentModesFragment, option: PaymentOption?, mode: PaymentMode, position: Int) {
        this.kind = 1
        this.position = position
        this.option = option
        this.target = fragment
        this.item = mode
    }

    override fun onClick(view: View?) {
        when (kind) {
            0 -> SavedCardsListAdapter.ViewHolder.onProceedClick(
                target as SavedCardsListAdapter, position, item as SavedCardsListAdapter.ViewHolder, option, view
            )
            else -> {
                val ctx = target as PaymentModesFragment
                ViewUtils.hideSoftKeyboard(ctx.requireActivity())
                // With no option, the payment state is left as it is but analytics still run. A
                // null model from Utils.getPaymentModel likewise skips only the update.
                option?.let {
                    val paymentModel: PaymentModel? = Utils.getPaymentModel(it, null)
                    paymentModel?.let { model ->
                        SdkUiInitializer.apiLayer?.updatePaymentState(
                            model,
                            ViewUtils.getToolbar(ctx.requireContext(), it.additionalCharge)
                        )
                    }
                }
                // The CTA name comes from the mode's own type. If that type or the looked-up name
                // is null, both analytics calls are skipped.
                val name =
                    (item as PaymentMode).type?.let { type ->
                        AnalyticsUtils.getCTANameValueForPaymentType(type)
                    }
                name?.let {
                    AnalyticsUtils.logTilesData(
                        ctx.requireContext(), it, "Tiles Proceed Clicked", ctx.isTileView, position
                    )
                    // Sends the same event through a second logger, which takes position and
                    // isTileView in the reverse order.
                    AnalyticsUtils.logTilesDataForKibana(
                        ctx.requireContext(),
                        it, "Tiles Proceed Clicked",
                        position, ctx.isTileView
                    )
                }
            }
        }
    }
}
