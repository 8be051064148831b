/*
 * Shows a wallet's name and balance in a bottom sheet with either a top-up amount entry or an MPIN
 * entry container, then routes the proceed button to MPIN setup or payment through the shared
 * CheckoutViewModel. The caller must assign walletCardData before the view is created.
 * onViewCreated then gets the activity-scoped view model and calls bindWalletCard, which looks up
 * the views, wires the listeners and sets the initial state. In top-up mode AmountTextWatcher
 * reformats every edit and then calls updateProceedButtonState, which enables the button only when
 * the parsed amount reaches the minimum. The quick-amount chips and the proceed handler parse the
 * same field text, stripping the rupee sign and commas.
 */
package com.payu.ui.view.fragments.sheets

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.payu.base.models.ImageParam
import com.payu.base.models.MPinAction
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.models.WalletCardData
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.viewmodel.CheckoutViewModel
import org.json.JSONObject

class WalletDetailsFragment : BottomSheetDialogFragment() {

    /**
     * Taken from the hosting activity's ViewModelProvider in onViewCreated, so it is shared with
     * other fragments of that activity and is null until then.
     */
    var viewModel: CheckoutViewModel? = null

    /**
     * onViewCreated dismisses the sheet when this is null, and updateProceedButtonState does
     * nothing while it is null.
     */
    var walletCardData: WalletCardData? = null

    /**
     * Reads views from the fragment's inflated view, so it only has effect after onCreateView.
     * Chooses top-up mode or MPIN mode from showTopUpCard and ends by computing the button state
     * once.
     */
    fun bindWalletCard(
        walletCardData: WalletCardData,
    ) {
        this.walletIcon = view?.findViewById(R.id.ivBrandIcon)
        this.walletName = view?.findViewById(R.id.tvWalletName)
        this.balanceAmount = view?.findViewById(R.id.tvBalanceAmount)
        this.topUpContainer = view?.findViewById(R.id.clTopUpContainer)
        this.topUpAmountContainer = view?.findViewById(R.id.llTopupAmountContainer)
        this.enterMPinContainer = view?.findViewById(R.id.llEnterMPinContainer)
        this.balanceWarning = view?.findViewById(R.id.tvBalanceWarning)
        this.primaryButton = view?.findViewById(R.id.btnAction)
        this.secondaryButton = view?.findViewById(R.id.btnSecondaryAction)

        ViewUtils.updateBackgroundColor(
            requireContext(),
            primaryButton,
            SdkUiInitializer.getApiLayer()?.config?.primaryColor,
            R.color.one_payu_colorPrimary
        )

        topUpAmountContainer?.visibility = View.GONE

        balanceWarning?.visibility =
            if (walletCardData.showInsufficientTag) View.VISIBLE else View.GONE

        // Only this branch looks up the amount field and chips, so topUpAmount stays null in MPIN
        // mode and the later parsing code sees no field text.
        if (walletCardData.showTopUpCard) {
            this.topUpAmount = view?.findViewById(R.id.etTopUpAmount)
            topUp1 = view?.findViewById(R.id.tvTopUp1)
            topUp2 = view?.findViewById(R.id.tvTopUp2)
            topUp3 = view?.findViewById(R.id.tvTopUp3)
            topUp4 = view?.findViewById(R.id.tvTopUp4)
            primaryButton?.setText(walletCardData.actionText)
            val minAmountStr = Utils.toStringFormatted(walletCardData.minTopUpAmountNeeded)
            // When getFormattedAmount returns null, the field falls back to the rupee sign
            // followed by the unformatted minimum string.
            val formattedAmount = Utils.getFormattedAmount(
                Utils.toDoubleOrZero(minAmountStr),
                requireContext()
            ) ?: ("₹" + minAmountStr)
            // The field is filled before the watcher is attached, so this preset value is not
            // reformatted by it. The selection call puts the cursor after the last character.
            topUpAmount?.setText(formattedAmount)
            topUpAmount?.setSelection(formattedAmount.length)

            // From here on every text change, including the quick-amount writes, goes through
            // AmountTextWatcher, which reformats the text and refreshes the button state.
            topUpAmount?.addTextChangedListener(
                AmountTextWatcher(this)
            )
            // formattedAmount is passed as the fallback text for when formatting the new sum
            // returns null.
            topUp1?.setOnClickListener {
                addQuickAmount250(formattedAmount, it)
            }
            topUp2?.setOnClickListener {
                addQuickAmount500(formattedAmount, it)
            }
            topUp3?.setOnClickListener {
                addQuickAmount1000(formattedAmount, it)
            }
            topUp4?.setOnClickListener {
                addQuickAmount2000(formattedAmount, it)
            }
            enterMPinContainer?.visibility = View.GONE
            topUpContainer?.visibility = View.VISIBLE
        } else {

            enterMPinContainer?.visibility = View.VISIBLE
            topUpContainer?.visibility = View.GONE
        }


        walletName?.text = walletCardData.walletName
        balanceAmount?.text = Utils.getFormattedAmount(walletCardData.currentBalance, requireContext())

        // walletIcon is used as a drawable resource id and applied as the image view's background,
        // not its source.
        walletCardData.walletIcon?.let { walletIcon?.background = requireContext().getDrawable(it) }

        primaryButton?.setOnClickListener {
            onProceedClicked(walletCardData, it)
        }

        secondaryButton?.visibility = View.GONE
        SdkUiInitializer.getApiLayer()?.getImageForPaymentOption(
            ImageParam(
                walletCardData.paymentOption,
                false,
                Utils.getDefaultDrawable(walletCardData.paymentOption.paymentType)
            ),
            object : ImageLoadCallback {
                override fun onImageLoaded(
                    view: View,
                    drawable: Drawable
                ) {
                }
            }
        )

        // Sets the initial enabled state for the preset minimum amount.
        updateProceedButtonState()
    }


    var walletIcon: ImageView? = null
    var walletName: TextView? = null
    var balanceAmount: TextView? = null
    var balanceWarning: TextView? = null
    var topUpAmount: EditText? = null
    var topUp1: TextView? = null
    var topUp2: TextView? = null
    var topUp3: TextView? = null
    var topUp4: TextView? = null
    var topUpContainer: ConstraintLayout? = null
    var topUpAmountContainer: LinearLayout? = null
    var enterMPinContainer: LinearLayout? = null
    var primaryButton: Button? = null
    var secondaryButton: Button? = null

    private fun addQuickAmount250(minAmount: String, view: View) {
        val current = Utils.toDoubleOrZero(
            Utils.removeRupeeSymbolFromPrefix(topUpAmount?.text.toString())
                .replace(",", "")
        )
        val newVal = current + 250
        val formatted = Utils.getFormattedAmount(newVal, requireContext())
        topUpAmount?.setText(formatted ?: minAmount)
    }

    /**
     * Same parse-and-add as addQuickAmount250, with a step of 500.
     */
    private fun addQuickAmount500(minAmount: String, view: View) {
        val current = Utils.toDoubleOrZero(
            Utils.removeRupeeSymbolFromPrefix(topUpAmount?.text.toString())
                .replace(",", "")
        )
        val newVal = current + 500
        val formatted = Utils.getFormattedAmount(newVal, requireContext())
        topUpAmount?.setText(formatted ?: minAmount)
    }

    /**
     * Same parse-and-add as addQuickAmount250, with a step of 1000.
     */
    private fun addQuickAmount1000(minAmount: String, view: View) {
        val current = Utils.toDoubleOrZero(
            Utils.removeRupeeSymbolFromPrefix(topUpAmount?.text.toString())
                .replace(",", "")
        )
        val newVal = current + 1000
        val formatted = Utils.getFormattedAmount(newVal, requireContext())
        topUpAmount?.setText(formatted ?: minAmount)
    }

    /**
     * Same parse-and-add as addQuickAmount250, with a step of 2000.
     */
    private fun addQuickAmount2000(minAmount: String, view: View) {
        val current = Utils.toDoubleOrZero(
            Utils.removeRupeeSymbolFromPrefix(topUpAmount?.text.toString())
                .replace(",", "")
        )
        val newVal = current + 2000
        val formatted = Utils.getFormattedAmount(newVal, requireContext())
        topUpAmount?.setText(formatted ?: minAmount)
    }

    /**
     * Returns without touching the button when there is no data or the sheet is in MPIN mode. For
     * example, with a minimum of 500.0, "₹499" disables the button and "₹500" enables it. An empty
     * field parses to 0, which disables the button unless the minimum is 0 or less.
     */
    fun updateProceedButtonState() {
        val data = walletCardData ?: return
        if (!data.showTopUpCard) return
        val enteredAmount = Utils.toDoubleOrZero(
            Utils.removeRupeeSymbolFromPrefix(topUpAmount?.text.toString()).replace(",", "")
        )
        val minAmount = walletCardData?.minTopUpAmountNeeded ?: 0.0

        if (enteredAmount >= minAmount) {
            ViewUtils.enableView(primaryButton)
        } else {
            ViewUtils.disableView(primaryButton)
        }
    }

    /**
     * Logs the click, then stores the entered amount on the payment option, then branches on the
     * MPIN state. The amount must be stored before either view-model call.
     */
    private fun onProceedClicked(walletCardData: WalletCardData, v: View) {

        AnalyticsUtils.logKibanaInfoEvent(
            requireContext(),
            "olw_load_balance_proceed_clicked",
            JSONObject().apply {
                put("wallet_name", walletCardData.paymentOption.bankName)
                put("mobile", viewModel?.getMobileNumber())
            }
        )

        // The load amount is stored as Double.toString of the parsed value, so "₹1,450" is stored
        // as "1450.0". When topUpAmount is null, the load amount is left unchanged.
        topUpAmount?.text?.toString()?.let { Utils.removeRupeeSymbolFromPrefix(it).replace(",", "") }?.let { amt ->
            walletCardData.paymentOption.setLoadAmount(Utils.toDoubleOrZero(amt).toString())
        }

        // Without an MPIN, the set-MPIN flow is launched and payment is not started from here.
        if (!walletCardData.paymentOption.isMPinSet) {
            viewModel?.launchMPinFlow(
                requireContext(),
                MPinAction.SETMPIN,
                walletCardData.paymentOption
            )
            return
        } else {
            viewModel?.proceedToPayment(walletCardData.paymentOption, true)
        }


    }

    override fun getTheme(): Int {
        return R.style.PayU_BottomSheetDialogTheme
    }

    /**
     * The dialog is built with the same theme that getTheme returns. Expansion is deferred to the
     * show listener so that the sheet's container view exists when it is looked up.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog =
            BottomSheetDialog(requireContext(), R.style.PayU_BottomSheetDialogTheme)
        bottomSheetDialog.setOnShowListener { dialogInterface ->
            showExpandedBottomSheet(bottomSheetDialog, dialogInterface)
        }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater
            .inflate(R.layout.payu_wallet_details_layout, container, false)
    }

    /**
     * Throws when the fragment has no activity, because the view model has to be scoped to the
     * activity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity
        if (activity != null) {
            viewModel =
                ViewModelProvider(activity)[CheckoutViewModel::class.java]
        } else {
            throw Exception("Invalid Activity")
        }
        // walletCardData has to be assigned before the view is created; a sheet restored after
        // recreation has none, as it is not saved, so it is dismissed.
        walletCardData?.let {
            bindWalletCard(it)
        } ?: dismiss()
    }

    private companion object {
        /**
         * Finds the Material bottom-sheet container by its library id and forces it into the
         * expanded state, so the whole sheet shows at once. It then sets adjust-resize so the
         * keyboard resizes the window instead of covering the amount field.
         */
        private fun showExpandedBottomSheet(
            bottomSheetDialog: BottomSheetDialog,
            dialogInterface: DialogInterface
        ) {
            val bottomSheet: View? =
                bottomSheetDialog.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            bottomSheetDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }
}
