/*
 * Shows a bottom-sheet dialog that collects an OTP and an MPIN for a payment option, with a second
 * confirmation field except when the action is TOKENEXPIRED. The caller assigns setMPinData before
 * the view is created, and onViewCreated binds the layout from it. It also subscribes to the
 * activity-scoped CheckoutViewModel for the resend timer, resend state, loader and errors. Text
 * watchers go on the three fields, and validateInputs gates the action button and shows per-field
 * errors. On submit, a TOKENEXPIRED flow fills the selected OlwPaymentOption and calls the view
 * model's submitMPin; the other flows call the API layer's setMPin with a SetMPinCallback.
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
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.payu.base.models.ImageParam
import com.payu.base.models.MPinAction
import com.payu.base.models.OlwPaymentOption
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.models.SetMPinData
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.viewmodel.CheckoutViewModel
import com.payu.ui.viewmodel.SetMPinCallback
import org.json.JSONObject
import java.util.HashMap

/**
 * Also acts as the focus listener for its three input fields, so one onFocusChange handles all of
 * them by view id.
 */
class MPinSetupSheet : BottomSheetDialogFragment(), View.OnFocusChangeListener {

    /**
     * Must be assigned before the view is created; setupViews, validateInputs and onSubmitClicked
     * all read their lengths, texts and flow from it.
     */
    var setMPinData: SetMPinData? = null

    /**
     * Obtained from the hosting activity's ViewModelProvider, so it is the same instance the
     * activity and its other activity-scoped fragments use.
     */
    var viewModel: CheckoutViewModel? = null

    var actionButton: Button? = null
    var headerIcon: ImageView? = null
    var closeIcon: ImageView? = null
    var header: TextView? = null
    var subHeader: TextView? = null
    var enterOtpLabel: TextView? = null
    var reActionView: TextView? = null
    var otpField: EditText? = null
    var subtitle2: TextView? = null
    var reEnterMpinHeader: TextView? = null
    var enterMpinField: EditText? = null
    var reEnterMpinField: EditText? = null
    var otpError: TextView? = null
    var setMpinError: TextView? = null
    var reEnterMpinError: TextView? = null
    var progressScreen: LinearLayout? = null
    var handleView: View? = null
    var scrollView: ScrollView? = null
    var actionContainer: LinearLayout? = null
    var loaderView: AppCompatImageView? = null
    var enterMpinHeader: TextView? = null

    override fun getTheme(): Int {
        return R.style.PayU_BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    // Opens the sheet fully expanded and lets it resize for the soft keyboard.
    fun configureSheet(dialog: BottomSheetDialog, dialogInterface: DialogInterface) {
        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /**
     * The show listener runs once the dialog is shown, when its bottom-sheet container can be
     * looked up and expanded.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.PayU_BottomSheetDialogTheme)
        dialog.setOnShowListener { configureSheet(dialog, it) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.payu_mpin_setup_bottomsheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment with no attached activity cannot get the shared view model, so it fails fast
        // here instead of leaving viewModel null.
        activity?.let {
            viewModel = ViewModelProvider(it)[CheckoutViewModel::class.java]
            // Views are bound only if setMPinData was assigned before the view was created; a
            // sheet restored after recreation has none, as it is not saved, so it is dismissed.
            // Observers are registered either way.
            setMPinData?.let { data -> setupViews(data) } ?: dismiss()
            observeViewModel()
        } ?: throw Exception("Invalid Activity")
    }

    /**
     * Caches every view once, so the other methods work through these fields and do nothing while
     * one is null.
     */
    fun setupViews(data: SetMPinData) {
        header = view?.findViewById(R.id.tvHeader)
        closeIcon = view?.findViewById(R.id.ivCloseIcon)
        headerIcon = view?.findViewById(R.id.ivHeaderIcon)
        subHeader = view?.findViewById(R.id.tvSubHeader)
        enterOtpLabel = view?.findViewById(R.id.tvEnterOtp)
        view?.findViewById<TextView>(R.id.tvSubtitle1)
        subtitle2 = view?.findViewById(R.id.tvSubtitle2)
        otpField = view?.findViewById(R.id.etOtpField)
        otpError = view?.findViewById<TextView>(R.id.etError)
        setMpinError = view?.findViewById<TextView>(R.id.etSetMpinError)
        reEnterMpinError = view?.findViewById<TextView>(R.id.etReEnterMpinError)
        reActionView = view?.findViewById(R.id.tvReAction)
        enterMpinField = view?.findViewById(R.id.etEnterMpin)
        reEnterMpinHeader = view?.findViewById(R.id.tvReEnterMpinHeader)
        reEnterMpinField = view?.findViewById(R.id.etReEnterMpin)
        actionButton = view?.findViewById(R.id.btnAction)
        progressScreen = view?.findViewById(R.id.llProgressScreen)
        handleView = view?.findViewById(R.id.viewHandle)
        scrollView = view?.findViewById(R.id.scrollView)
        actionContainer = view?.findViewById(R.id.llActionContainer)
        loaderView = view?.findViewById(R.id.payu_loader)
        enterMpinHeader = view?.findViewById(R.id.tvEnterMpinHeader)

        // Routing focus to this fragment recolours each field's stroke as it gains or loses focus.
        otpField?.onFocusChangeListener = this
        enterMpinField?.onFocusChangeListener = this
        reEnterMpinField?.onFocusChangeListener = this

        ViewUtils.updateBackgroundColor(
            requireContext(), actionButton,
            SdkUiInitializer.getApiLayer()?.config?.primaryColor,
            R.color.one_payu_colorPrimary,
        )
        ViewUtils.updateBackgroundColor(
            requireActivity(), null,
            SdkUiInitializer.getApiLayer()?.config?.primaryColor,
            R.color.one_payu_colorPrimary,
        )
        // The button starts disabled; only validateInputs enables it once every input passes.
        ViewUtils.disableView(actionButton)

        // A TOKENEXPIRED flow asks for the MPIN once, so the confirmation header and field are
        // hidden; validateInputs skips their checks for the same action.
        if (data.setMPinAction == MPinAction.TOKENEXPIRED) {
            reEnterMpinHeader?.visibility = View.GONE
            reEnterMpinField?.visibility = View.GONE
        }

        // The loaded image is delivered to an ImageLoadCallback that holds this sheet.
        SdkUiInitializer.getApiLayer()?.getImageForPaymentOption(
            ImageParam(
                data.paymentOption,
                false,
                Utils.getDefaultDrawable(data.paymentOption.paymentType),
            ),
            ImageLoadCallback(this),
        )

        header?.text = data.bankName
        enterOtpLabel?.text = getString(R.string.payu_enter_otp)
        subtitle2?.text =
            Utils.getFormattedAmount(setMPinData?.currentBalance?.toDouble(), requireContext())

        // Length filters cap typing at the configured sizes, so a field can reach the required
        // length but never exceed it; validateInputs compares against the same values.
        otpField?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(data.otpLength))
        enterMpinField?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(data.mPinLength))
        reEnterMpinField?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(data.mPinLength))

        reActionView?.text = data.reActionText
        actionButton?.text = data.actionText
        enterMpinHeader?.text = data.setMPinText

        otpField?.addTextChangedListener(OtpTextWatcher(this))
        enterMpinField?.addTextChangedListener(MPinTextWatcher(this))
        reEnterMpinField?.addTextChangedListener(ReEnterMPinTextWatcher(this))

        // The sub-header is shown only for TOKENEXPIRED with a non-null subHeader; a TOKENEXPIRED
        // flow with a null subHeader leaves its layout visibility as inflated.
        if (setMPinData?.setMPinAction == MPinAction.TOKENEXPIRED) {
            data.subHeader?.let {
                subHeader?.visibility = View.VISIBLE
                subHeader?.text = it
            }
        } else subHeader?.visibility = View.GONE

        actionButton?.setOnClickListener {
            onSubmitClicked(data, it)
        }

        reActionView?.setOnClickListener {
            onResendClicked(data, it)
        }

        closeIcon?.setOnClickListener {
            onCloseClicked(it)
        }

        // Requesting focus fires onFocusChange for the OTP field, so it opens with the
        // primary-colour stroke.
        otpField?.requestFocus()
        // Making the sheet non-cancelable stops back presses and outside taps from closing it; the
        // close icon calls dismiss directly.
        isCancelable = false
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed. Each of
     * the five LiveData sources gets its own ViewModelObserver with a distinct index from 0 to 4.
     */
    fun observeViewModel() {
        viewModel?.resendOtpTimer?.observe(viewLifecycleOwner, ViewModelObserver(this, 0))
        viewModel?.resendOtpDisabled?.observe(viewLifecycleOwner, ViewModelObserver(this, 1))
        viewModel?.showLoader?.observe(viewLifecycleOwner, ViewModelObserver(this, 2))
        viewModel?.otpError?.observe(viewLifecycleOwner, ViewModelObserver(this, 3))
        viewModel?.mPinError?.observe(viewLifecycleOwner, ViewModelObserver(this, 4))
    }

    fun updateResendTimer(seconds: Int?) {
        reActionView?.text =
            getString(R.string.resend_otp_in_sec, seconds)
    }

    /**
     * Re-enabling the resend view also replaces the countdown text left by updateResendTimer with
     * the plain resend label.
     */
    fun updateResendButton(isDisabled: Boolean) {
        if (!isDisabled) {
            ViewUtils.enableView(reActionView)
            reActionView?.text =
                getString(R.string.payu_resend_otp)
        } else {
            ViewUtils.disableView(reActionView)
        }
    }

    /**
     * Loading swaps the progress screen for the handle, scroll content and action row, and the
     * reverse restores them, so only one of the two groups is visible at a time.
     */
    fun toggleLoading(isLoading: Boolean) {
        if (isLoading) {
            progressScreen?.visibility = View.VISIBLE
            ViewUtils.setPayUDialogSettings(
                loaderView,
                requireActivity(),
            )
            handleView?.visibility = View.GONE
            scrollView?.visibility = View.GONE
            actionContainer?.visibility = View.GONE
        } else {
            progressScreen?.visibility = View.GONE
            handleView?.visibility = View.VISIBLE
            scrollView?.visibility = View.VISIBLE
            actionContainer?.visibility = View.VISIBLE
        }
    }

    /**
     * The condition reduces to error.isNullOrBlank(): a null or blank message hides the error
     * view, and any other text is shown.
     */
    fun showSetMpinError(error: String?) {
        if (!error.isNullOrBlank().not()) {
            setMpinError?.visibility = View.GONE
        } else {
            setMpinError?.visibility = View.VISIBLE
            setMpinError?.text = error
        }
    }

    /**
     * Same rule as showSetMpinError, applied to the OTP error view.
     */
    fun showOtpError(s: String?) {
        if (!s.isNullOrBlank().not()) {
            otpError?.visibility = View.GONE
        } else {
            otpError?.visibility = View.VISIBLE
            otpError?.text = s
        }
    }

    fun onCloseClicked(closeIcon: View) {
        dismiss()
    }

    /**
     * With the Android JSONObject, a null mobile number makes put drop the key, so the logged
     * event may omit it.
     */
    fun onResendClicked(data: SetMPinData, resendButton: View) {
        AnalyticsUtils.logKibanaInfoEvent(
            requireContext(),
            "olw_resend_mpin_otp_clicked",
            JSONObject().apply {
                put("wallet_name", data.paymentOption.bankName)
                put("mobile", viewModel?.getMobileNumber())
                put("flow", data.setMPinAction.name)
            },
        )
        viewModel?.resendOtp(requireContext(), data.paymentOption)
    }

    /**
     * The keyboard is hidden first so it does not cover the loader or the result.
     */
    fun onSubmitClicked(data: SetMPinData, button: View) {
        ViewUtils.hideSoftKeyboard(requireView())

        // For TOKENEXPIRED the values are written onto the view model's selected payment option.
        // If that option is not an OlwPaymentOption, the setters and submitMPin are skipped after
        // showMPinLoader has already been set.
        if (setMPinData?.setMPinAction == MPinAction.TOKENEXPIRED) {
            viewModel?.let {
                val mPin = enterMpinField?.text?.toString()
                val otp = otpField?.text?.toString()
                val token = setMPinData?.paymentOption?.token
                it.showMPinLoader.value = true
                val olwPaymentOption = it.selectedPaymentOption as? OlwPaymentOption
                olwPaymentOption?.setMPin(mPin)

                // A null token or OTP leaves the option's existing value untouched, while the MPIN
                // is always passed, even as null.
                token?.let {
                    olwPaymentOption?.setToken(it)
                }
                otp?.let {
                    olwPaymentOption?.setOtp(it)
                }
                olwPaymentOption?.let { option -> it.submitMPin(option) }
            }
        } else {
            viewModel?.also {
                // Missing text becomes an empty string, so setMPin always receives non-null OTP
                // and MPIN values.
                val otp = otpField?.text?.toString() ?: ""
                val mPin = enterMpinField?.text?.toString() ?: ""
                val mobileNumber = data.mobileNumber
                // The action is turned into the flow string sent to the API and to the callback:
                // SET gives "SET", FORGOT gives "FORGOT", and TOKENEXPIRED or a null action gives
                // an empty string.
                val flow = when (setMPinData?.setMPinAction) {
                    MPinAction.SET -> "SET"
                    MPinAction.FORGOT -> "FORGOT"
                    MPinAction.TOKENEXPIRED -> ""
                    null -> ""
                }

                val paymentOption = data.paymentOption
                val postSuccessNavigation = data.postSuccessNavigation
                val dismissCallback = SetMPinDismissAction(this)
                val saveCallback = SetMPinSaveAction(data)

                // The loader is raised before the request, and SetMPinCallback receives the view
                // model so it can act on the result.
                it.showLoader.value = true

                // The request is sent only when the payment option has a category. The bank code
                // comes from the selected option's otherParams when that is a HashMap, or from an
                // empty map otherwise.
                paymentOption.category?.let { category ->
                    SdkUiInitializer.getApiLayer()?.setMPin(
                        otp,
                        mPin,
                        mobileNumber,
                        category,
                        Utils.getBankCodeFromMap(
                            it.selectedPaymentOption?.otherParams as?
                                    HashMap<*, *> ?: HashMap<Any?, Any?>(),
                        ),
                        flow,
                        SetMPinCallback(
                            it,
                            dismissCallback,
                            paymentOption,
                            postSuccessNavigation,
                            saveCallback,
                            flow,
                        ),
                    )
                }
            }
        }
    }

    // Enables the action button and shows the field errors for the current input.
    fun validateInputs() {
        // Lengths are compared against nullable config values, so with setMPinData null every
        // length check is false and the button stays disabled. Example with SET, otpLength 6 and
        // mPinLength 4: OTP "123456" and MPIN "1234" typed twice enable the button, while "1234"
        // and "1235" disable it.
        val otp = otpField?.text.toString()
        val mpin = enterMpinField?.text.toString()
        val remPin = reEnterMpinField?.text.toString()

        val isOtpValid = setMPinData?.otpLength == otp.length
        val isMpinValid = setMPinData?.mPinLength == mpin.length

        val isReMpinValid = if (setMPinData?.setMPinAction == MPinAction.TOKENEXPIRED) {
            true
        } else {
            setMPinData?.mPinLength == remPin.length
        }

        // In a TOKENEXPIRED flow the match rule falls back to the MPIN length check; otherwise
        // both MPIN entries must be identical.
        val postMPinValid = if (setMPinData?.setMPinAction == MPinAction.TOKENEXPIRED) {
            isMpinValid
        } else {
            mpin == remPin
        }

        if (isOtpValid && isMpinValid && isReMpinValid && postMPinValid) {
            ViewUtils.enableView(actionButton)
        } else {
            ViewUtils.disableView(actionButton)
        }

        // The OTP error is cleared first and reshown only for a non-blank OTP whose field no
        // longer has focus, so nothing is flagged while the user is still typing.
        otpError?.visibility = View.GONE
        val otpValidation = otpField?.text.toString()
        val otpLengthValidation = otpValidation.length
        if (!otpValidation.isNullOrBlank() && otpField?.hasFocus() != true) {
            // With otpLength 6, leaving the field holding "123" shows the valid-OTP message, and
            // "123456" hides it. A missing otpLength counts as 0, so any non-blank OTP passes.
            if (!otpValidation.isNullOrBlank() && otpLengthValidation >= (setMPinData?.otpLength ?: 0)) {
                otpError?.visibility = View.GONE
            } else {
                otpError?.visibility = View.VISIBLE
                otpError?.text = if (otpLengthValidation < (setMPinData?.otpLength ?: 0)) {
                    getString(R.string.please_enter_a_valid_otp)
                } else {
                    getString(R.string.payu_otp_invalid)
                }

            }
        }

        val mPinVal = enterMpinField?.text.toString()
        val reMPinVal = reEnterMpinField?.text.toString()

        val isMPinValid = mPinVal.length == setMPinData?.mPinLength
        val isReMPinValid = reMPinVal.length == setMPinData?.mPinLength
        val isMPinSame = (mPinVal == reMPinVal)

        // Both MPIN errors are reset on every call, so only the branches below decide which one is
        // visible afterwards.
        setMpinError?.visibility = View.GONE
        reEnterMpinError?.visibility = View.GONE

        // For TOKENEXPIRED only the single MPIN field is checked, and only once something has been
        // typed. With mPinLength 4, the entry "12" shows the length message; the fallback length
        // is 4 when setMPinData is null.
        if (setMPinData?.setMPinAction == MPinAction.TOKENEXPIRED) {
            if (mPinVal.isNotEmpty()) {
                if (isMPinValid) {
                    setMpinError?.visibility = View.GONE
                } else {
                    if (mPinVal.length < (setMPinData?.mPinLength ?: 4)) {
                        setMpinError?.text = getString(
                            R.string.mpin_should_be_of_length,
                            setMPinData?.mPinLength ?: 4,
                        )
                        setMpinError?.visibility = View.VISIBLE
                    } else {
                        setMpinError?.text =
                            getString(R.string.please_enter_a_valid_mpin)
                    }
                    setMpinError?.visibility = View.VISIBLE
                }
            }
        } else {
            // Errors appear only when both MPIN fields are non-empty and some check fails. With
            // mPinLength 4: "12"/"12" shows the length error on the first field, and "1234"/"12"
            // shows the mismatch error on the second field. A first entry that is too short takes
            // priority over a mismatch.
            if (!(isMPinValid) || !(isReMPinValid) || !(isMPinSame))
                if (mPinVal.isNotEmpty() && reMPinVal.isNotEmpty()
                    && mPinVal.isNotEmpty() && reMPinVal.isNotEmpty()
                ) {
                    if (!isMPinSame || mPinVal.length < (setMPinData?.mPinLength ?: 4)) {
                        if (mPinVal.length < (setMPinData?.mPinLength ?: 4)) {
                            setMpinError?.text = getString(
                                R.string.mpin_should_be_of_length,
                                setMPinData?.mPinLength ?: 4,
                            )
                            setMpinError?.visibility = View.VISIBLE
                        } else {
                            reEnterMpinError?.text =
                                getString(R.string.mpin_and_re_enter_mpin_is_not_same)
                            reEnterMpinError?.visibility = View.VISIBLE
                        }
                    }
                }
        }
    }

    /**
     * A focused field gets a stroke in the configured primary colour, falling back to the SDK's
     * primary colour resource. On losing focus, the two-argument overload resets the stroke.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            R.id.etOtpField -> {
                if (hasFocus) {
                    ViewUtils.updateStrokeColor(
                        requireActivity(),
                        otpField,
                        SdkUiInitializer.getApiLayer()?.config?.primaryColor,
                        R.color.one_payu_colorPrimary,
                    )
                } else {
                    ViewUtils.updateStrokeColor(requireContext(), otpField)
                }
            }

            R.id.etEnterMpin -> {
                if (hasFocus) {
                    ViewUtils.updateStrokeColor(
                        requireActivity(),
                        enterMpinField,
                        SdkUiInitializer.getApiLayer()?.config?.primaryColor,
                        R.color.one_payu_colorPrimary,
                    )
                } else {
                    ViewUtils.updateStrokeColor(requireContext(), enterMpinField)
                }
            }

            R.id.etReEnterMpin -> {
                if (hasFocus) {
                    ViewUtils.updateStrokeColor(
                        requireActivity(),
                        reEnterMpinField,
                        SdkUiInitializer.getApiLayer()?.config?.primaryColor,
                        R.color.one_payu_colorPrimary,
                    )
                } else {
                    ViewUtils.updateStrokeColor(requireContext(), reEnterMpinField)
                }
            }
        }
    }
}
