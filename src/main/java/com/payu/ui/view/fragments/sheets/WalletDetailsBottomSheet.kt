/*
 * Shows a wallet's name, icon, balance and top-up amount in a bottom sheet with an MPIN entry
 * field, proceed, reset and back actions. The caller must set enterMPinData before the view is
 * created, because onViewCreated binds it through setupViews and dismisses the sheet otherwise.
 * State is shared with the activity-scoped CheckoutViewModel, whose loading LiveData swaps the
 * content for a loader and whose error LiveData shows messages. Proceed sets loading and sends the
 * entered MPIN to verifyMPin. Reset posts a new MPinSetupSheet through viewModel.bottomSheet, and
 * back resets the payment option and dismisses this sheet.
 */
package com.payu.ui.view.fragments.sheets

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.payu.base.models.ImageParam
import com.payu.base.models.MPinAction
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.models.EnterMPinData
import com.payu.ui.model.models.SetMPinData
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.viewmodel.CheckoutViewModel
import com.payu.ui.viewmodel.MPinResetCallback
import com.payu.ui.viewmodel.MPinVerifyCallback
import org.json.JSONObject

/**
 * Registers itself as the focus listener of the MPIN field, so onFocusChange recolours that
 * field's stroke.
 */
internal class WalletDetailsBottomSheet : BottomSheetDialogFragment(), View.OnFocusChangeListener {

    var viewModel: CheckoutViewModel? = null
    /**
     * Input for the whole sheet; it is read in onViewCreated, so assigning it after the view
     * exists has no effect on the bound views.
     */
    var enterMPinData: EnterMPinData? = null
    /**
     * The view fields below stay null until setupViews runs, and every access to them is
     * null-safe, so a sheet without data does not crash here.
     */
    var mPinEditText: EditText? = null
    var actionButton: Button? = null
    var secondaryButton: Button? = null
    var reActionDescView: TextView? = null
    var reActionView: TextView? = null
    var errorView: TextView? = null
    var brandIconView: ImageView? = null
    var walletNameView: TextView? = null
    var balanceAmountView: TextView? = null
    var topUpAmountView: TextView? = null
    var balanceWarningView: TextView? = null
    var topUpContainer: ConstraintLayout? = null
    var topUpAmountContainer: LinearLayout? = null
    var progressScreen:LinearLayout?=null
    var handleView: View?=null
    var cardLayout: ConstraintLayout?=null
    var mainContainer: ConstraintLayout?=null
    var buttonLayout: LinearLayout?=null
    var loaderView: AppCompatImageView?=null

    override fun getTheme(): Int {
        return R.style.PayU_BottomSheetDialogTheme
    }

    /**
     * On show, forces the sheet to the expanded state so the MPIN field is not hidden in a
     * collapsed peek. It also makes the window resize for the keyboard instead of letting the
     * keyboard cover the buttons.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.PayU_BottomSheetDialogTheme)
        dialog.setOnShowListener(DialogInterface.OnShowListener { _ ->
            val bottomSheetDialog = dialog
            bottomSheetDialog.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
                BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
            bottomSheetDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        })
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.payu_wallet_details_layout, container, false)
    }

    private fun observeViewModel() {
        // While loading, only the progress screen stays visible. When loading ends, the main views
        // return, but topUpContainer is never made visible again by this observer.
        viewModel?.loading?.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                progressScreen?.visibility=View.VISIBLE
                ViewUtils.setPayUDialogSettings(loaderView,requireActivity())
                handleView?.visibility=View.GONE
                cardLayout?.visibility=View.GONE
                mainContainer?.visibility=View.GONE
                topUpContainer?.visibility=View.GONE
                buttonLayout?.visibility=View.GONE
            } else {
                progressScreen?.visibility=View.GONE
                handleView?.visibility=View.VISIBLE
                cardLayout?.visibility=View.VISIBLE
                mainContainer?.visibility=View.VISIBLE
                buttonLayout?.visibility=View.VISIBLE
                // Comparing with != false treats a null enterMPinData as true. For example, with
                // no data the warning, top-up amount and secondary button are all shown.
                if(enterMPinData?.showInsufficientTag != false)
                    balanceWarningView?.visibility=View.VISIBLE
                else balanceWarningView?.visibility=View.GONE
                if(enterMPinData?.showTopUpAmountConfirmation != false)
                    topUpAmountContainer?.visibility=View.VISIBLE
                else topUpAmountContainer?.visibility=View.GONE
                if(enterMPinData?.showSecondaryButton != false)
                    secondaryButton?.visibility=View.VISIBLE
                else secondaryButton?.visibility=View.GONE
            }
        }
        // Error messages are pushed by the view model, for example after a failed verification
        // started in onProceedClicked.
        viewModel?.error?.observe(viewLifecycleOwner) { message ->
            showError(message)
        }
    }

    /**
     * A null or blank message only hides the error. A real message also disables the action
     * button, and hiding the error does not enable it again here.
     */
    private fun showError(msg: String?) {
        if (msg.isNullOrBlank()) {
            errorView?.visibility = View.GONE
        } else {
            errorView?.visibility = View.VISIBLE
            errorView?.text = msg
            ViewUtils.disableView(actionButton)
        }
    }

    /**
     * Binds the views from the layout, applies the data's flags and texts, and wires the three
     * click handlers. Each handler captures this same data object.
     */
    private fun setupViews(data: EnterMPinData) {
        mPinEditText = view?.findViewById(R.id.etNumberField)
        errorView = view?.findViewById(R.id.etError)
        actionButton = view?.findViewById(R.id.btnAction)
        secondaryButton = view?.findViewById(R.id.btnSecondaryAction)
        view?.findViewById<LinearLayout>(R.id.llReActionContainer)
        reActionDescView = view?.findViewById(R.id.tvReActionDesc)
        reActionView = view?.findViewById(R.id.tvReAction)
        brandIconView = view?.findViewById(R.id.ivBrandIcon)
        walletNameView = view?.findViewById(R.id.tvWalletName)
        balanceAmountView = view?.findViewById(R.id.tvBalanceAmount)
        balanceWarningView = view?.findViewById(R.id.tvBalanceWarning)
        topUpAmountView = view?.findViewById(R.id.tvTopupAmount)
        progressScreen = view?.findViewById(R.id.llProgressScreen)
        loaderView = view?.findViewById(R.id.payu_loader)
        handleView = view?.findViewById(R.id.viewHandle)
        cardLayout = view?.findViewById(R.id.rl_card)
        mainContainer = view?.findViewById(R.id.clMainContainer)
        topUpContainer = view?.findViewById(R.id.clTopUpContainer)
        buttonLayout=view?.findViewById(R.id.llBtnLayout)
        // The top-up container starts hidden, and no code in this class shows it again.
        topUpContainer?.visibility = View.GONE
        topUpAmountContainer = view?.findViewById(R.id.llTopupAmountContainer)
        mPinEditText?.onFocusChangeListener = this
        // The button row's bottom padding follows the system bar inset, so the buttons stay above
        // the navigation bar.
        buttonLayout?.let { ViewCompat.setOnApplyWindowInsetsListener(it, ::applyBottomInset) }
        ViewUtils.updateBackgroundColor(
            requireContext(), actionButton,
            SdkUiInitializer.getApiLayer()?.config?.primaryColor, R.color.one_payu_colorPrimary
        )

        if (!data.showInsufficientTag) {
            balanceWarningView?.visibility = View.GONE
        } else balanceWarningView?.visibility = View.VISIBLE

        if (!data.showTopUpAmountConfirmation) {
            topUpAmountContainer?.visibility = View.GONE
        } else topUpAmountContainer?.visibility = View.VISIBLE

        if (!data.showSecondaryButton) {
            secondaryButton?.visibility = View.GONE
        } else secondaryButton?.visibility = View.VISIBLE
        // bankIcon is parsed with toInt and used as a drawable resource id, so a non-numeric value
        // throws NumberFormatException.
        data.bankIcon?.let {
            brandIconView?.background =
                requireContext().getDrawable(it.toInt())
        }
        walletNameView?.text = data.bankName
        balanceAmountView?.text =
            Utils.getFormattedAmount(data.currentBalance, requireContext())
        topUpAmountView?.text =
            Utils.getFormattedAmount(data.topUpAmountNeeded, requireContext())
        mPinEditText?.hint = data.mPinHint
        // Caps input at mPinLength characters. With a length of 4, a fifth typed digit is
        // rejected.
        mPinEditText?.filters = arrayOf(InputFilter.LengthFilter(data.mPinLength))
        reActionDescView?.text = data.reActionDescText
        reActionView?.text = data.reActionText
        actionButton?.text = data.actionText
        actionButton?.setOnClickListener { onProceedClicked(data, it) }
        // The action button starts disabled. MPinTextWatcher, attached below, receives this
        // fragment to react to typing.
        ViewUtils.disableView(actionButton)
        reActionView?.setOnClickListener { onResetMPinClicked(data, it) }
        secondaryButton?.setOnClickListener { onBackClicked(data, it) }
        mPinEditText?.addTextChangedListener(MPinTextWatcher(this))

        // Requests the payment option's image with a default drawable for its payment type.
        // WalletImageCallback gets this fragment to receive the result.
        val imageParam = ImageParam(
            data.paymentOption, false, Utils.getDefaultDrawable(
                data.paymentOption.paymentType
            )
        )

        SdkUiInitializer.getApiLayer()?.getImageForPaymentOption(imageParam, WalletImageCallback(this))
    }

    /**
     * Logs one of two analytics events depending on the top-up confirmation flag, then hides the
     * keyboard and starts MPIN verification.
     */
    private fun onProceedClicked(data: EnterMPinData, it: View) {
        val event =
            if (data.showTopUpAmountConfirmation) "olw_load_balance_confirmation_proceed_clicked" else "olw_enter_mpin_proceed_clicked"
        val map = JSONObject()
        map.put("wallet_name", data.paymentOption.bankName)
        map.put("mobile", viewModel?.mobileNumber())
        if (data.showTopUpAmountConfirmation) {
            map.put("top_up_amount", data.topUpAmountNeeded)
        } else map.put("amount", data.currentBalance + data.topUpAmountNeeded)

        AnalyticsUtils.logKibanaInfoEvent(requireContext(), event, map)
        ViewUtils.hideSoftKeyboard(requireView())
        viewModel?.let { checkoutViewModel ->
            val activity = requireActivity()
            val paymentOption = data.paymentOption
            // A missing field or empty text sends an empty MPIN.
            val mPin = mPinEditText?.text?.toString() ?: ""
            // Setting loading first makes the observer swap in the loader before the verification
            // call goes out.
            checkoutViewModel.loading?.value = true
            val category = checkoutViewModel.selectedPaymentOption?.category
            // verifyMPin is called only when the selected option has a category and the API layer
            // exists.
            if (category != null) {
                SdkUiInitializer.getApiLayer()?.let { apiLayer ->
                    val otherParams =
                        checkoutViewModel.selectedPaymentOption?.otherParams as? HashMap<String, Any>
                    val bankCode = Utils.getBankCodeFromMap(otherParams ?: HashMap())
                    apiLayer.verifyMPin(
                        mPin, category, bankCode, checkoutViewModel.mobileNumber() ?: "",
                        MPinVerifyCallback(checkoutViewModel, mPin, activity, paymentOption)
                    )
                }
            }
        }
    }

    /**
     * Logs the click with the screen it came from, asks the view model to start an MPIN reset,
     * logs that the reset UI is shown, and hands a configured MPinSetupSheet to the view model.
     */
    private fun onResetMPinClicked(data: EnterMPinData, it: View) {
        val map = JSONObject()
        map.put("wallet_name", data.paymentOption.bankName)
        map.put("mobile", viewModel?.mobileNumber())
        if (data.showTopUpAmountConfirmation) {
            map.put("top_up_amount", data.topUpAmountNeeded)
        } else map.put("amount", data.currentBalance + data.topUpAmountNeeded)
        val screen =
            if (data.showTopUpAmountConfirmation) "top_up_confirmation_screen" else "enter_mpin_screen"
        map.put("screen", screen)
        AnalyticsUtils.logKibanaInfoEvent(requireContext(), "olw_reset_mpin_clicked", map)
        viewModel?.let { checkoutViewModel ->
            val paymentOption = data.paymentOption
            // Both values fall back to 0.0 when they are absent or unparsable. For example, an
            // amount of "100.50" and a balance of "20" log 120.5.
            val amount =
                SdkUiInitializer.getApiLayer()?.payUPaymentParams?.amount?.toDoubleOrNull() ?: 0.0
            val balance = paymentOption.balance.toDoubleOrNull() ?: 0.0
            val context = checkoutViewModel.context
            checkoutViewModel.requestMPinReset(context, paymentOption)
            val resetShownMap = JSONObject()
            resetShownMap.put("wallet_name", paymentOption.bankName)
            resetShownMap.put("mobile", checkoutViewModel.mobileNumber())
            resetShownMap.put("top_up_amount", paymentOption.topUpAmount)
            resetShownMap.put("amount", amount + balance)
            AnalyticsUtils.logKibanaInfoEvent(checkoutViewModel.context, "olw_reset_mpin_ui_shown", resetShownMap)
            val submitText = context.getString(R.string.payu_submit)
            val title = context.getString(R.string.reset_mpin_for, paymentOption.bankName)
            val didNotReceiveText = context.getString(R.string.didn_t_receive)
            val resendOtpText = context.getString(R.string.payu_resend_otp)
            val mobile = checkoutViewModel.mobileNumber() ?: ""
            val enterMPinText = context.getString(R.string.enter_mpin)
            val setMpinData = SetMPinData(
                title, balance, null, mobile, 6, 6, didNotReceiveText, resendOtpText, submitText,
                enterMPinText, MPinAction.FORGOTMPIN, paymentOption,
                MPinResetCallback(balance, checkoutViewModel, paymentOption)
            )
            // The new sheet is published through the bottomSheet LiveData rather than shown here,
            // and this sheet is not dismissed by this method.
            MPinSetupSheet().apply {
                this.setMPinData = setMpinData
            }.also {
                checkoutViewModel.bottomSheet.value = it
            }
        }

    }

    /**
     * Logs the back event, then reverts the payment option in the view model before closing the
     * sheet.
     */
    private fun onBackClicked(data: EnterMPinData, it: View) {
        val map = JSONObject()
        map.put("wallet_name", data.paymentOption.bankName)
        map.put("mobile", viewModel?.mobileNumber())
        map.put("top_up_amount", data.topUpAmountNeeded)
        AnalyticsUtils.logKibanaInfoEvent(
            requireContext(),
            "olw_load_balance_confirmation_back_clicked",
            map
        )
        viewModel?.resetPaymentOption(data.paymentOption)
        dismiss()
    }

    /**
     * While focused, the MPIN field's stroke uses the configured primary colour, falling back to
     * the SDK colour. When focus leaves, it gets the default stroke.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (v?.id == R.id.etNumberField) {
            if (hasFocus) {
                ViewUtils.updateStrokeColor(
                    requireActivity(), mPinEditText,
                    SdkUiInitializer.getApiLayer()?.config?.primaryColor, R.color.one_payu_colorPrimary
                )
            } else {
                ViewUtils.updateStrokeColor(requireContext(), mPinEditText)
            }
        }
    }

    /**
     * Bottom padding is 16 plus the system bar inset, in pixels, because setPadding takes pixels.
     * For example, a 48 px navigation bar gives 64. The insets are returned unconsumed so child
     * views still receive them.
     */
    private fun applyBottomInset(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val bottomPadding = systemBarsInsets.bottom
        v.setPadding(
            v.paddingLeft,
            v.paddingTop,
            v.paddingRight,
            16 + bottomPadding // fixed extra padding plus the system bar inset
        )
        return insets
    }
    override fun onStart() {
        super.onStart()
        // Reapplies the resize mode each time the sheet starts, in addition to the show listener.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model comes from the activity's store, so the sheet shares state with the
        // checkout screen. A fragment without an activity throws.
        viewModel = activity?.run {
            ViewModelProvider(this).get(CheckoutViewModel::class.java)
        } ?: kotlin.run {
            throw Exception("Invalid Activity")
        }
        // Views are only looked up when enterMPinData was set before the view was created. A
        // sheet restored after recreation has none, as it is not saved, so it is dismissed.
        enterMPinData?.let { setupViews(it) } ?: dismiss()
        // Observers are registered even after dismiss() is requested for a sheet without data.
        observeViewModel()
    }
}
