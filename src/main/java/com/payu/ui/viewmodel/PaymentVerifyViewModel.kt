/*
 * Drives a payment verification screen for wallet, UPI, EMI and BNPL options by turning the
 * PaymentModel from the arguments map into LiveData fields that the view observes. The init block
 * picks the title, logo, notes and input limits from the payment type and the flow state.
 * verifyInput and checkPhoneEligibility send user input to SdkUiInitializer.apiLayer with this
 * object as the listener, and eligibilityDetails maps each response back onto the same error,
 * color and eligibility fields. showError is the shared failure path that switches those fields to
 * error styling. loadConvenienceFee separately either applies cached fee combinations from
 * CFManager or requests fees from the API layer, publishing the option through paymentOptionLive.
 */
package com.payu.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.payu.base.listeners.VerifyServiceListener
import com.payu.base.models.ApiResponse
import com.payu.base.models.BnplOption
import com.payu.base.models.CustomNote
import com.payu.base.models.EMIOption
import com.payu.base.models.ImageParam
import com.payu.base.models.PaymentFlowState
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.base.models.UPIOption
import com.payu.base.models.VariableDynamics
import com.payu.base.models.WalletOption
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.managers.CFManager
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import kotlin.jvm.internal.Ref
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Implements VerifyServiceListener so that every verifyEligibilityAPI call made here reports back
 * into eligibilityDetails on this same instance.
 */
class PaymentVerifyViewModel(application: Application, arguments: HashMap<String, Any>) : BaseViewModel(application), VerifyServiceListener {

    /**
     * Read when a UPI response arrives: if it differs from lastValue, the value that was actually
     * sent, verifyInput runs again with it.
     */
    var lastInput: String? = null
    /**
     * Chooses the path in checkPhoneEligibility: true calls the eligibility API, false trusts the
     * mobileEligibilityResult flag passed by the caller.
     */
    var useEligibilityApi: Boolean = false
    val titleText = MutableLiveData<String?>()
    val bankName = MutableLiveData<String?>()
    val labelText = MutableLiveData<String?>()
    val inputType = MutableLiveData<Int>()
    val maxLength = MutableLiveData<Int>()
    val formReady: MutableLiveData<Boolean> = MutableLiveData()
    val isLinkAccountVisible = MutableLiveData<Boolean>()
    /**
     * Nullable because the TWID wallet path in init stores the result of a let on the stored
     * phone, which is null when no phone is set.
     */
    val eligibilityResult = MutableLiveData<Boolean?>()
    val payLaterFastLinkChecked = MutableLiveData<Boolean?>()
    val isVerifying = MutableLiveData<Boolean>()
    val eligibilityState = MutableLiveData<Boolean>()
    val isPhoneInvalid = MutableLiveData<Boolean>()
    val isWallet = MutableLiveData<Boolean>()
    // Holds either a color resource id or a configured color string
    val borderColor = MutableLiveData<Any?>()
    val errorMessage = MutableLiveData<String?>()
    val labelColor = MutableLiveData<Int>()
    val showError = MutableLiveData<Boolean>()
    val phoneNumber = MutableLiveData<String?>()
    val customNotes = MutableLiveData<ArrayList<CustomNote>?>()
    val context: Application = application
    val isSiTransaction = MutableLiveData<Boolean>()
    val isSiVpaError = MutableLiveData<Boolean>()
    val isProcessing = MutableLiveData<Boolean>()
    val paymentStateLive = MutableLiveData<Any?>()
    val isLastCardFailed = MutableLiveData<Boolean>()
    val paymentTypeLive = MutableLiveData<PaymentType?>()
    /**
     * Both handle lists receive the same entries from the UPIOption in init.
     */
    val upiHandles = ArrayList<String>()
    val upiHandleSuggestions = ArrayList<String>()
    /**
     * Holds the raw, untrimmed string most recently passed to verifyInput. It is compared
     * case-sensitively with lastInput.
     */
    var lastValue = ""
    val isValidating = MutableLiveData<Boolean>()
    val fieldsVisible = MutableLiveData<Boolean>()
    val isMobileEligible = MutableLiveData<Boolean>()
    val isVpaVerified = MutableLiveData<Boolean?>()
    val paymentOptionLive = MutableLiveData<PaymentOption?>()
    var paymentOption: PaymentOption? = null
    /**
     * Fixed at construction from the first option. paymentOption may later be replaced by an EMI
     * response, but this keeps the original type, and all branching on type uses it.
     */
    val paymentType: PaymentType?
    val paymentFlowState: PaymentFlowState?
    val paymentOptions: ArrayList<PaymentOption>?
    var isMobileEligibilityState: Boolean = false

    companion object {
        /**
         * Assigned to inputType in the MobileEligibility state.
         */
        private const val BNPL_INPUT_TYPE_MOBILE_NO: Int = 2
        private const val MAX_LENGTH_FOR_MOBILE_NO: Int = 10
        private const val MAX_LENGTH_FOR_UPI_OR_VPA: Int = 100
        private const val LABEL_TEXT_FOR_CREDENTIALS: String = "ENTER CREDENTIAL"
        private const val VERIFY: String = "Verify"
        private const val VERIFY_VPA: String = "Verify VPA"
    }

    init {
        // The arguments map must hold a PaymentModel under "paymentModel". A missing key or
        // another type makes this cast throw, so construction fails.
        val paymentModel = arguments["paymentModel"] as PaymentModel
        paymentOption = paymentModel.paymentOption
        // loadConvenienceFee reads selectedOption rather than paymentOption, so both start as the
        // same option.
        selectedOption = paymentModel.paymentOption
        paymentType = paymentOption?.paymentType
        paymentFlowState = paymentModel.paymentFlowState
        paymentOptions = paymentModel.paymentOptionList

        val state = paymentFlowState?.paymentState
        isMobileEligibilityState = state == PaymentState.MobileEligibility

        val option = paymentOption
        if (option != null) {
            val currentState = paymentFlowState?.paymentState
            // Starts false for every type. Only the TWID wallet branch below can replace it during
            // init.
            eligibilityResult.value = false
            when (paymentType) {
                PaymentType.WALLET -> {
                    phoneNumber.value = SdkUiInitializer.apiLayer?.payUPaymentParams?.phone
                    titleText.value = option.bankName
                    bankName.value = option.bankName
                    SdkUiInitializer.apiLayer?.getImageForPaymentOption(
                        ImageParam(option, false, R.drawable.payu_wallet),
                        WalletImageCallback(this)
                    )
                    customNotes.value = Utils.getCustomeNoteDetails(PaymentType.WALLET, SdkUiInitializer.apiLayer?.config?.customNoteDetails)
                    // For a wallet whose bankCode param is TWID, eligibility is decided locally
                    // from the stored phone number and no verify call is made. verifyInput also
                    // skips the API for that code.
                    if (option.otherParams != null) {
                        val paramsHashMap = option.otherParams as HashMap<String, String>
                        if (paramsHashMap["bankCode"] == "TWID") {
                            isPhoneInvalid.value = false
                            eligibilityResult.value = SdkUiInitializer.apiLayer?.payUPaymentParams?.phone?.let {
                                Utils.isValidPhoneNumber(it)
                            }
                        }
                    }
                }

                PaymentType.UPI -> {
                    // Any option that is not a UPIOption goes through showError with a generic
                    // retry message, and the title and logo stay unset.
                    if (option is UPIOption) {
                        upiHandles.addAll(option.upiHandles)
                        upiHandleSuggestions.addAll(option.upiHandles)
                        titleText.value = application.getString(R.string.payu_pay_by_upi_id)
                        bankName.value = ""
                        phoneNumber.value = ""
                        SdkUiInitializer.apiLayer?.getImageForPaymentOption(
                            ImageParam(option, false, R.drawable.payu_bhim_upi),
                            UpiImageCallback(this)
                        )
                        customNotes.value = Utils.getCustomeNoteDetails(PaymentType.UPI, SdkUiInitializer.apiLayer?.config?.customNoteDetails)
                    } else {
                        showError(application.getString(R.string.payu_please_try_another_payment))
                    }
                }

                PaymentType.EMI -> {
                    phoneNumber.value = SdkUiInitializer.apiLayer?.payUPaymentParams?.phone
                    titleText.value = option.bankName
                    bankName.value = option.bankName
                    SdkUiInitializer.apiLayer?.getImageForPaymentOption(
                        ImageParam(option, false, R.drawable.payu_emi_zest_money),
                        EmiImageCallback(this)
                    )
                }

                PaymentType.BNPL -> {
                    phoneNumber.value = SdkUiInitializer.apiLayer?.payUPaymentParams?.phone
                    titleText.value = LABEL_TEXT_FOR_CREDENTIALS
                    bankName.value = option.bankName
                    SdkUiInitializer.apiLayer?.getImageForPaymentOption(
                        ImageParam(option, false, R.drawable.payu_wallet),
                        BnplImageCallback(this)
                    )
                    customNotes.value = Utils.getCustomeNoteDetails(PaymentType.BNPL, SdkUiInitializer.apiLayer?.config?.customNoteDetails)
                }

                else -> {}
            }

            // These readiness fields are set only when an option exists. With a null option the
            // form never reports ready.
            formReady.value = true
            paymentStateLive.value = null
            isProcessing.value = false

            // The flow state alone sets the input limits. States other than the three handled here
            // leave inputType, maxLength and labelText unset.
            when (currentState) {
                PaymentState.MobileEligibility -> {
                    inputType.value = BNPL_INPUT_TYPE_MOBILE_NO
                    maxLength.value = MAX_LENGTH_FOR_MOBILE_NO
                    labelText.value = Utils.phoneNumberLabel(paymentType)
                    // Compares by enum name. EMI gets a label with option.bankName embedded in it,
                    // and every other type gets the generic phone label.
                    if (paymentType?.name == PaymentType.EMI.name) {
                        labelText.value = application.getString(R.string.payu_mobile_number_registered_with_bank, option.bankName)
                    } else {
                        labelText.value = application.getString(R.string.payu_phone_number)
                    }
                }

                // VPA and VPAEligibility share the same input type and length cap and differ only
                // in label text.
                PaymentState.VPA -> {
                    inputType.value = 32
                    maxLength.value = MAX_LENGTH_FOR_UPI_OR_VPA
                    labelText.value = application.getString(R.string.payu_upi_id)
                }

                PaymentState.VPAEligibility -> {
                    inputType.value = 32
                    maxLength.value = MAX_LENGTH_FOR_UPI_OR_VPA
                    labelText.value = application.getString(R.string.payu_upi_id_or_phone_number)
                }

                else -> {}
            }
        }
        // SI mode depends only on whether Utils.getSIParams returns non-null. eligibilityDetails
        // checks it again when a UPI verification fails.
        isSiTransaction.value = Utils.getSIParams() != null
    }

    /**
     * Dispatches on the type captured at construction. For WALLET and UPI a null status matches
     * neither branch, so no field changes there except the UPI follow-up steps at the end.
     */
    override fun eligibilityDetails(apiResponse: ApiResponse) {
        when (paymentType) {
            PaymentType.WALLET -> {
                val status = apiResponse.status
                if (status == true) {
                    isPhoneInvalid.value = false
                    isVerifying.value = false
                    eligibilityState.value = true
                    // On success the message is shown through the same error fields, with the
                    // label color set to green instead of red.
                    showError.value = true
                    errorMessage.value = apiResponse.successMessage
                    labelColor.value = R.color.payu_color_36b37e
                    eligibilityResult.value = true
                    paymentOption?.bankCode?.let {
                        AnalyticsUtils.logVerify(
                            context,
                            VERIFY,
                            PaymentType.WALLET,
                            it,
                            true
                        )
                    }
                } else if (status == false) {
                    showError(apiResponse.errorMessage)
                    paymentOption?.bankCode?.let {
                        AnalyticsUtils.logVerify(
                            context,
                            VERIFY,
                            PaymentType.WALLET,
                            it,
                            false
                        )
                    }
                }
            }
            PaymentType.BNPL -> {
                // Reads isEligible only when the first returned option is a BnplOption. A null
                // result matches neither branch, so only the two resets below run.
                val mobileEligibility = (apiResponse.paymentOptionList?.get(0) as? BnplOption)?.isEligible
                if (mobileEligibility == true) {
                    showError.value = false
                    labelColor.value = R.color.payu_color_36b37e
                    borderColor.value = R.color.one_payu_colorPrimary
                    eligibilityResult.value = true
                    paymentOption?.bankCode?.let {
                        AnalyticsUtils.logVerify(
                            context,
                            VERIFY,
                            PaymentType.BNPL,
                            it,
                            true
                        )
                    }
                } else if (mobileEligibility == false) {
                    showError.value = true
                    errorMessage.value = context.getString(R.string.payu_mobile_not_eligible_error)
                    eligibilityResult.value = false
                    borderColor.value = R.color.payu_color_de350b
                    labelColor.value = R.color.payu_color_de350b
                    paymentOption?.bankCode?.let {
                        AnalyticsUtils.logVerify(
                            context,
                            VERIFY,
                            PaymentType.BNPL,
                            it,
                            false
                        )
                    }
                }
                // Reset after every outcome, so the verifying state always ends once a response
                // arrives.
                isPhoneInvalid.value = false
                isVerifying.value = false
            }
            PaymentType.EMI -> {
                // Uses firstOrNull, so an empty or missing list, a non-EMI option and an explicit
                // false all take the not-eligible branch.
                val mobileEligibility = apiResponse.paymentOptionList?.firstOrNull() as? EMIOption
                if (mobileEligibility?.isEligible == true) {
                    showError.value = false
                    eligibilityResult.value = true
                    // Replaces the held option with the one returned by the API, so later steps
                    // use the response's EMIOption. paymentType keeps its original value.
                    paymentOption = apiResponse.paymentOptionList?.get(0) as EMIOption
                } else {
                    showError.value = true
                    errorMessage.value = context.getString(R.string.payu_mobile_not_eligible_error)
                    eligibilityResult.value = false
                    borderColor.value = R.color.design_default_color_error
                }
                isPhoneInvalid.value = false
                isVerifying.value = false
            }
            PaymentType.UPI -> {
                val status = apiResponse.status
                if (status == true) {
                    isPhoneInvalid.value = false
                    isVerifying.value = false
                    eligibilityState.value = true
                    showError.value = true
                    isVpaVerified.value = true
                    errorMessage.value = apiResponse.successMessage
                    labelColor.value = R.color.payu_color_36b37e
                    eligibilityResult.value = true
                    AnalyticsUtils.logVerifyVpa(context, VERIFY_VPA, true)
                } else if (status == false) {
                    // In an SI transaction a failure also sets isSiVpaError and falls back to the
                    // invalid-VPA string when the API message is empty. No analytics event is
                    // logged on this path.
                    if (Utils.getSIParams() != null) {
                        isSiVpaError.value = true
                        val message = apiResponse.errorMessage.ifEmpty { context.getString(R.string.payu_invalid_vpa) }
                        errorMessage.value = message
                        showError(message)
                        showError.value = true
                        isPhoneInvalid.value = true
                        isVerifying.value = false
                        eligibilityState.value = false
                        eligibilityResult.value = false
                    } else {
                        showError(apiResponse.errorMessage)
                        AnalyticsUtils.logVerifyVpa(context, VERIFY_VPA, false)
                    }
                }
                // Re-verifies when the user changed the text while the request was running. For
                // example, if lastValue is "a@x" and lastInput is "a@xy", verifyInput("a@xy")
                // runs. The comparison is case-sensitive, so "A@x" against "a@x" also triggers it.
                val input = lastInput
                if (input != null && !input.equals(lastValue, ignoreCase = false)) {
                    verifyInput(input)
                }
                // The border returns to the neutral color after every UPI response, including
                // after a success.
                isLoading.value = true
                borderColor.value = R.color.payu_color_338f9dbd
            }
            else -> {

            }
        }
    }

    /**
     * Stores the trimmed phone on the option before validating it, so even an invalid number is
     * written there. An empty phone only resets isPhoneInvalid and eligibilityResult.
     */
    fun checkPhoneEligibility(option: PaymentOption, phone: String, mobileEligibilityResult: Boolean) {
        this.isPhoneInvalid.value = false
        this.eligibilityResult.value = false

        option.phoneNumber = phone.trim()

        val isValidPhone = phone.isNotEmpty() && Utils.isValidPhoneNumber(phone.trim())

        if (isValidPhone) {
            // On the API path eligibilityResult stays false until eligibilityDetails answers. On
            // the local path the caller's flag decides the result and the styling at once.
            if (useEligibilityApi) {
                isVerifying.value = true
                SdkUiInitializer.apiLayer?.verifyEligibilityAPI(option, this)
            } else {
                if (mobileEligibilityResult) {
                    eligibilityResult.value = true
                    borderColor.value = R.color.one_payu_colorPrimary
                    showError.value = false
                } else {
                    showError.value = true
                    errorMessage.value = context.getString(R.string.payu_mobile_not_eligible_error)
                    eligibilityResult.value = false
                    borderColor.value = R.color.design_default_color_error
                }
            }
            isLoading.value = true
        }
    }

    /**
     * Returns at once for SI transactions, so fees are never computed or fetched for them.
     */
    fun loadConvenienceFee(s: String, isDrawerClosing: Boolean) {
        if (Utils.isSiTxn) return
        val categoryForOffer = Utils.getCategoryForOffer(selectedOption?.paymentType?.name)
        if (selectedOption != null) {
            if (isConvenienceFeeSupported(selectedOption?.paymentType?.name)) {
                // Shared with the fee response callback
                val bankCode = Ref.ObjectRef<String>()
                bankCode.element = Utils.getValueFromPaymentOption(
                    "bankCode",
                    selectedOption?.otherParams as? HashMap<String, String>
                ).toString()
                var upiApp: String? = null
                // When the category is VPAEligibility and s passes Utils.isValidNumber, the bank
                // code becomes a fixed code. upiApp becomes a fixed app name, lowercased with
                // spaces removed, for example "Ab Cd" becomes "abcd".
                if (selectedOption?.category.equals("VPAEligibility", ignoreCase = false) && Utils.isValidNumber(s)) {
                    upiApp = "Google Pay".replace(" ", "").lowercase(Locale.ROOT)
                    bankCode.element = "TEZOMNI"
                }

                val netBankingType = selectedOption?.paymentType?.name
                val dynamics = ArrayList<VariableDynamics>()

                // When native OTP is off and CFManager already holds fees for this bank code, the
                // cached combinations are copied onto selectedOption and published, and no request
                // is made. Only non-null combinations overwrite existing ones.
                if (!isNativeOtpEnabled()) {
                    val cfResponse = CFManager.checkIfCFPresent(bankCode.element, Utils.isSiTxn)
                    if (cfResponse) {
                        val feeCombinations = CFManager.getConvFeeComb(bankCode.element)
                        if (feeCombinations != null) {
                            selectedOption?.feeCombinations = feeCombinations
                        }

                        if (Utils.isSiTxn) {
                            val feeCombinationsSI = CFManager.getConvFeeComb(bankCode.element, true)
                            if (feeCombinationsSI != null) {
                                selectedOption?.feeCombinationsSI = feeCombinationsSI
                            }
                        }

                        paymentOptionLive.value = selectedOption
                        return
                    }
                }
                // The request needs one dynamics entry, which is added only when both the offer
                // category and the bank code are non-empty. Otherwise the method ends without
                // fetching anything.
                if (!categoryForOffer.isNullOrEmpty() && !bankCode.element.isNullOrEmpty()) {
                    dynamics.add(VariableDynamics(bankCode.element, bankCode.element))
                }
                if (!dynamics.isEmpty()) {
                    var useNativeOtp = false
                    // A closing drawer forces useNativeOtp to false whatever isNativeOtpEnabled
                    // says.
                    if (!isDrawerClosing) {
                        useNativeOtp = isNativeOtpEnabled()
                    }
                    val electricity = ""
                    event.setValue(Event(true))
                    // Null category and type are passed as empty strings. The callback gets the
                    // shared bankCode reference and the useNativeOtp flag that was actually sent.
                    SdkUiInitializer.apiLayer?.fetchConvenienceFee(
                        categoryForOffer ?: "",
                        electricity,
                        upiApp,
                        null,
                        getTransactionAmount(),
                        useNativeOtp,
                        netBankingType ?: "",
                        dynamics,
                        ConvenienceFeeResponseCallback(bankCode, this, useNativeOtp)
                    )
                }
            }
        }
    }

    /**
     * While text changes, the border takes the configured primaryColor string if one is set, and
     * otherwise a color resource id. This is why borderColor holds Any. When editing stops, the
     * neutral resource color is used.
     */
    fun updateColors(isTextChanging: Boolean) {

        if (isTextChanging) {
            // isLoading stays true while typing only when the device reports SIM support and the
            // flow is in the mobile eligibility state.
            if (ViewUtils.isSimSupport(context) && isMobileEligibilityState) {
                isLoading.value = true
                isWallet.value = paymentType == PaymentType.WALLET
            } else {
                isLoading.value = false
            }
            val primaryColor = SdkUiInitializer.apiLayer?.config?.primaryColor
            if (!primaryColor.isNullOrEmpty()) {
                borderColor.value = SdkUiInitializer.apiLayer?.config?.primaryColor
            } else {
                borderColor.value = R.color.one_payu_colorPrimary
            }
        } else {
            isLoading.value = true
            borderColor.value = R.color.payu_color_338f9dbd
        }
    }

    /**
     * The shared failure path used by init, eligibilityDetails and verifyInput. It turns every
     * status field to its failed value and both colors to red. The method shares its name with the
     * showError LiveData field, and Kotlin tells them apart by call syntax.
     */
    fun showError(errorMessageText: String?) {
        isPhoneInvalid.value = true
        isVerifying.value = false
        eligibilityState.value = false
        eligibilityResult.value = false
        showError.value = true
        errorMessage.value = errorMessageText
        labelColor.value = R.color.payu_color_de350b
        borderColor.value = R.color.payu_color_de350b
    }

    /**
     * Records the raw input before trimming, so the later comparison with lastInput sees
     * surrounding spaces. Blank input only clears isValidating and sends nothing.
     */
    fun verifyInput(input: String) {
        lastValue = input
        isValidating.value = false
        val value: String = input.trim()
        if (value.isNotEmpty()) {
            when (paymentType) {
                PaymentType.UPI -> {
                    // A value that fails Utils.isValidVPA goes straight to showError and logs a
                    // failed verify, without any API call.
                    val vpaPattern = Utils.isValidVPA(value)
                    if (vpaPattern) {
                        isVerifying.value = true
                        isPhoneInvalid.value = false
                        val finalUpiOption = (paymentOption as? UPIOption)
                        if (finalUpiOption != null) {
                            finalUpiOption.vpa = value
                            SdkUiInitializer.apiLayer?.verifyEligibilityAPI(finalUpiOption, this)
                        } else {
                            showError(context.getString(R.string.payu_please_try_another_payment))
                        }
                    } else {
                        showError(context.getString(R.string.payu_invalid_vpa))
                        AnalyticsUtils.logVerifyVpa(context, VERIFY_VPA, false)
                    }
                }

                PaymentType.WALLET -> {
                    // Expects paymentOption to be a WalletOption. For the TWID bank code nothing
                    // happens here, because init already decided eligibility for that code.
                    val paramsHashMap = paymentOption?.otherParams as? HashMap<String, String>
                    if (paramsHashMap?.get("bankCode") != "TWID") {
                        isVerifying.value = true
                        isPhoneInvalid.value = false
                        val finalWalletOption: PaymentOption = paymentOption as WalletOption
                        finalWalletOption.phoneNumber = (value)
                        SdkUiInitializer.apiLayer?.verifyEligibilityAPI(finalWalletOption, this)
                    }
                }

                // The trimmed value is sent without any phone format check, unlike
                // checkPhoneEligibility, which validates the number first.
                PaymentType.BNPL -> {
                    isVerifying.value = true
                    isPhoneInvalid.value = false
                    paymentOption?.phoneNumber = (value)
                    paymentOption?.let {
                        SdkUiInitializer.apiLayer?.verifyEligibilityAPI(it, this)
                    }
                }

                else -> {}
            }
        }
    }

}
