/*
 * Handles three kinds of click, chosen by the kind given at construction: a UPI intent item, a
 * BNPL tile or a UPI tile. Kind 0 is forwarded to UpiIntentAdapter.onItemClick. Because target and
 * payload are typed Any, the caller must pass types that match the kind, or the casts in onClick
 * throw ClassCastException. For kind 0 that is an adapter and a View; for kind 1 a
 * PaymentModesFragment and a PaymentMode; for any other kind a PaymentModesFragment and a
 * UPIOption. Both tile branches hide the keyboard and update the api layer's payment state with a
 * model and a toolbar. They then log "Tiles Proceed Clicked" through two analytics calls using the
 * fragment's isTileView and the stored position.
 */
package com.payu.ui.model.adapters

import android.view.View
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentType
import com.payu.base.models.UPIOption
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.view.fragments.PaymentModesFragment

/** Kind 0: UPI intent item, kind 1: BNPL tile, any other kind: UPI tile. */
class TileClickListener : View.OnClickListener {
    private val position: Int
    private val kind: Int
    private val target: Any
    private val payload: Any

    /**
     * Position comes before kind in the arguments. Swapping the two would send clicks to the wrong
     * branch.
     */
    constructor(position: Int, kind: Int, target: Any, payload: Any) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.position = position
    }

    override fun onClick(view: View?) {
        when (kind) {
            // payload goes in as the item view and view as the clicked view, along with the
            // position fixed at construction.
            0 -> UpiIntentAdapter.onItemClick(
                target as UpiIntentAdapter,
                payload as View,
                position,
                view
            )
            1 -> {
                val fragment = target as PaymentModesFragment
                ViewUtils.hideSoftKeyboard(fragment.requireActivity())
                // Only the first entry of optionDetail is used. Its category is set to null on
                // that object in place before the model is built, so any later reader of the same
                // option also sees no category.
                val option =
                    (payload as PaymentMode).optionDetail?.get(0)?.also {
                        it.category = null
                    }
                option?.let {
                    val paymentModel: PaymentModel? = Utils.getPaymentModel(it, null)
                    paymentModel?.let { model ->
                        SdkUiInitializer.apiLayer?.updatePaymentState(
                            model,
                            ViewUtils.getToolbar(fragment.requireContext(), it.additionalCharge)
                        )
                    }
                }
                // The CTA name is fixed to BNPL rather than read from the mode's type. A null name
                // skips both log calls.
                val ctaName = AnalyticsUtils.getCTANameValueForPaymentType(PaymentType.BNPL)
                ctaName?.let {
                    AnalyticsUtils.logTilesData(
                        fragment.requireContext(),
                        it, "Tiles Proceed Clicked", fragment.isTileView, position
                    )
                    AnalyticsUtils.logTilesDataForKibana(
                        fragment.requireContext(),
                        it, "Tiles Proceed Clicked",
                        position, fragment.isTileView
                    )
                }
            }
            else -> {
                val fragment = target as PaymentModesFragment
                ViewUtils.hideSoftKeyboard(fragment.requireActivity())
                // The payload cast and the state update run only when apiLayer is set. The model
                // from Utils.getPaymentModel goes straight to updatePaymentState.
                SdkUiInitializer.apiLayer?.let { apiLayer ->
                    val option = payload as UPIOption
                    apiLayer.updatePaymentState(
                        Utils.getPaymentModel(option, null),
                        ViewUtils.getToolbar(fragment.requireContext(), option.additionalCharge)
                    )
                }
                // The CTA name is fixed to UPI; the logging that follows matches the BNPL branch.
                val ctaName = AnalyticsUtils.getCTANameValueForPaymentType(PaymentType.UPI)
                ctaName?.let {
                    AnalyticsUtils.logTilesData(
                        fragment.requireContext(),
                        it, "Tiles Proceed Clicked", fragment.isTileView, position
                    )
                    AnalyticsUtils.logTilesDataForKibana(
                        fragment.requireContext(),
                        it, "Tiles Proceed Clicked",
                        position, fragment.isTileView
                    )
                }
            }
        }
    }
}
