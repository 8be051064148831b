/*
 * Text watcher for a payment input field that turns every edit into updates on the field's view
 * model and view. beforeTextChanged saves the old text as previousText, and afterTextChanged then
 * works in three steps. First it resets the validation flags and sets them again by payment state
 * and payment type, checking emptiness, an '@' and phone or number validity. Next, for UPI, it
 * resets the field styling and filters handle suggestions from the text after the '@'. Last, it
 * moves the cursor to the end when exactly one character was appended.
 */
package com.payu.ui.view.fragments;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.payu.base.models.BnplOption;
import com.payu.base.models.EMIOption;
import com.payu.base.models.InternalConfig;
import com.payu.base.models.PaymentFlowState;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.PaymentState;
import com.payu.base.models.PaymentType;
import com.payu.ui.R;
import com.payu.ui.R;
import com.payu.ui.R;
import com.payu.ui.model.utils.Utils;
import com.payu.ui.model.utils.ViewUtils;
import com.payu.ui.viewmodel.PaymentSwitchMaps;
import com.payu.ui.viewmodel.PaymentVerifyViewModel;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class PaymentInputWatcher implements TextWatcher {
    /**
     * This holds the view model, input view, edit text and previousText that the watcher reads and
     * writes, so the watcher keeps no state of its own.
     */
    public final AcknowledgementAction acknowledgementAction;

    public PaymentInputWatcher(AcknowledgementAction acknowledgementAction) {
        this.acknowledgementAction = acknowledgementAction;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        AcknowledgementAction acknowledgementAction = this.acknowledgementAction;
        PaymentVerifyViewModel paymentVerifyViewModel = acknowledgementAction.viewModel;
        if (paymentVerifyViewModel != null) {
            String inputValue = String.valueOf(s);
            // These resets happen before the branches, so any flag a branch leaves alone ends up
            // false, except isPhoneInvalid, which starts true.
            InternalConfig.INSTANCE.setPaymentOptionSelected(false);
            Boolean falseValue = Boolean.FALSE;
            paymentVerifyViewModel.isSuccess.setValue(falseValue);
            paymentVerifyViewModel.isPhoneInvalid.setValue(Boolean.TRUE);
            paymentVerifyViewModel.eligibilityResult.setValue(falseValue);
            paymentVerifyViewModel.showError.setValue(falseValue);
            // This line must run before lastInput is overwritten. useEligibilityApi is true from
            // the second edit onward, because only the first edit sees lastInput still null.
            paymentVerifyViewModel.useEligibilityApi = paymentVerifyViewModel.lastInput != null;
            paymentVerifyViewModel.lastInput = inputValue;
            PaymentFlowState paymentFlowState = paymentVerifyViewModel.paymentFlowState;
            PaymentState paymentState = paymentFlowState != null ? paymentFlowState.getPaymentState() : null;
            // The index comes from a switch map on the state's ordinal, and it is -1 when there is
            // no flow state or no state. Only indexes 1 to 4 are handled; any other value changes
            // nothing after the resets.
            int stateIndex = paymentState == null ? -1 : PaymentSwitchMaps.$SwitchMap$com$payu$base$models$PaymentState[paymentState.ordinal()];
            MutableLiveData<Boolean> vpaVerified = paymentVerifyViewModel.isVpaVerified;
            MutableLiveData<String> paymentStateText = paymentVerifyViewModel.paymentStateLive;
            MutableLiveData<Boolean> submitting = paymentVerifyViewModel.isSubmitting;
            MutableLiveData<Boolean> validating = paymentVerifyViewModel.isValidating;
            MutableLiveData<Boolean> info = paymentVerifyViewModel.infoMessage;
            if (stateIndex == 1) {
                PaymentType paymentType = paymentVerifyViewModel.paymentType;
                // The type is mapped the same way, and an index outside 1 to 4 leaves only the
                // resets in place.
                int typeIndex = paymentType == null ? -1 : PaymentSwitchMaps.$SwitchMap$com$payu$base$models$PaymentType[paymentType.ordinal()];
                if (typeIndex == 1) {
                    info.setValue(Boolean.valueOf(Utils.INSTANCE.isValidPhoneNumber(inputValue)));
                } else if (typeIndex == 2) {
                    paymentVerifyViewModel.isPhoneInvalid.setValue(falseValue);
                    if (StringsKt.trim((CharSequence) inputValue).toString().length() > 0) {
                        paymentStateText.setValue("");
                        paymentVerifyViewModel.isPhoneInvalid.setValue(falseValue);
                        info.setValue(Boolean.valueOf(!StringsKt.contains((CharSequence) inputValue, '@', false)));
                        submitting.setValue(Boolean.valueOf(!StringsKt.contains((CharSequence) inputValue, '@', false) && Utils.INSTANCE.isValidNumber(inputValue)));
                        validating.setValue(falseValue);
                        if (Utils.INSTANCE.isValidPhoneNumber(inputValue)) {
                            paymentVerifyViewModel.eligibilityResult.setValue(Boolean.TRUE);
                            vpaVerified.setValue(Boolean.TRUE);
                        }
                    } else {
                        submitting.setValue(falseValue);
                    }
                    validating.setValue(falseValue);
                    info.setValue(Boolean.valueOf(Utils.INSTANCE.isValidPhoneNumber(inputValue)));
                } else if (typeIndex == 3) {
                    ArrayList paymentOptions = paymentVerifyViewModel.paymentOptions;
                    // The EMI branch uses only the first entry of paymentOptions, and it does
                    // nothing if that entry is not an EMIOption.
                    PaymentOption paymentOption = paymentOptions != null ? (PaymentOption) paymentOptions.get(0) : null;
                    EMIOption emiOption = paymentOption instanceof EMIOption ? (EMIOption) paymentOption : null;
                    if (emiOption != null) {
                        paymentVerifyViewModel.checkPhoneEligibility(emiOption, inputValue, emiOption.isEligible());
                    }
                } else if (typeIndex == 4) {
                    PaymentOption paymentOption = paymentVerifyViewModel.paymentOption;
                    BnplOption bnplOption = paymentOption instanceof BnplOption ? (BnplOption) paymentOption : null;
                    if (bnplOption != null) {
                        // The eligibility check is skipped entirely when the BNPL option has no
                        // eligibility value yet.
                        Boolean isEligible = bnplOption.isEligible();
                        if (isEligible != null) {
                            paymentVerifyViewModel.checkPhoneEligibility(bnplOption, inputValue, isEligible);
                        }
                    }
                }
            } else {
                Context context = paymentVerifyViewModel.context;
                if (stateIndex == 2) {
                    // With SI params present, the supported-handle message is always shown as an
                    // error in the highlight label colour. Info then reflects only whether the
                    // input is non-blank, and validating whether it contains '@'.
                    if (Utils.INSTANCE.getSIParams() != null) {
                        info.setValue(Boolean.valueOf(StringsKt.trim((CharSequence) inputValue).toString().length() > 0));
                        paymentVerifyViewModel.errorMessage.setValue(context.getString(R.string.payu_vpa_supported_text));
                        paymentVerifyViewModel.showError.setValue(Boolean.TRUE);
                        paymentVerifyViewModel.labelColor.setValue(Integer.valueOf(R.color.payu_color_0065ff));
                        validating.setValue(Boolean.valueOf(StringsKt.contains((CharSequence) inputValue, '@', false)));
                    } else {
                        // Trace for input "a@b": it is non-blank, so isPhoneInvalid, info and
                        // validating become true and submitting false. Then info is set to
                        // non-blank, which is true. For "   ", submitting becomes false, and
                        // validating and info both end false.
                        paymentVerifyViewModel.isPhoneInvalid.setValue(falseValue);
                        if (StringsKt.trim((CharSequence) inputValue).toString().length() > 0) {
                            paymentStateText.setValue("");
                            paymentVerifyViewModel.isPhoneInvalid.setValue(Boolean.valueOf(StringsKt.contains((CharSequence) inputValue, '@', false)));
                            info.setValue(Boolean.valueOf(StringsKt.contains((CharSequence) inputValue, '@', false)));
                            submitting.setValue(falseValue);
                            validating.setValue(Boolean.valueOf(StringsKt.contains((CharSequence) inputValue, '@', false)));
                        } else {
                            submitting.setValue(falseValue);
                        }
                        validating.setValue(Boolean.valueOf(StringsKt.contains((CharSequence) inputValue, '@', false)));
                        info.setValue(Boolean.valueOf(StringsKt.trim((CharSequence) inputValue).toString().length() > 0));
                    }
                } else if (stateIndex == 3) {
                    // This branch follows the one above, with two differences. Submitting becomes
                    // true for input without '@' that is a valid number. A valid phone number also
                    // sets eligibilityResult and isVpaVerified to true.
                    Utils utils = Utils.INSTANCE;
                    if (utils.getSIParams() != null) {
                        info.setValue(Boolean.valueOf(StringsKt.trim((CharSequence) inputValue).toString().length() > 0));
                        paymentVerifyViewModel.errorMessage.setValue(context.getString(R.string.payu_vpa_supported_text));
                        paymentVerifyViewModel.showError.setValue(Boolean.TRUE);
                        paymentVerifyViewModel.labelColor.setValue(Integer.valueOf(R.color.payu_color_0065ff));
                        validating.setValue(Boolean.valueOf(StringsKt.contains((CharSequence) inputValue, '@', false)));
                    } else {
                        paymentVerifyViewModel.isPhoneInvalid.setValue(falseValue);
                        if (StringsKt.trim((CharSequence) inputValue).toString().length() > 0) {
                            paymentStateText.setValue("");
                            paymentVerifyViewModel.isPhoneInvalid.setValue(Boolean.valueOf(StringsKt.contains((CharSequence) inputValue, '@', false)));
                            info.setValue(Boolean.valueOf(StringsKt.contains((CharSequence) inputValue, '@', false)));
                            submitting.setValue(Boolean.valueOf(!StringsKt.contains((CharSequence) inputValue, '@', false) && utils.isValidNumber(inputValue)));
                            validating.setValue(Boolean.valueOf(StringsKt.contains((CharSequence) inputValue, '@', false)));
                            if (utils.isValidPhoneNumber(inputValue)) {
                                paymentVerifyViewModel.eligibilityResult.setValue(Boolean.TRUE);
                                vpaVerified.setValue(Boolean.TRUE);
                            }
                        } else {
                            submitting.setValue(falseValue);
                        }
                        validating.setValue(Boolean.valueOf(StringsKt.contains((CharSequence) inputValue, '@', false)));
                        info.setValue(Boolean.valueOf(StringsKt.trim((CharSequence) inputValue).toString().length() > 0));
                    }
                } else if (stateIndex == 4) {
                    // In this state, input only sets eligibilityResult to phone validity, and
                    // isPhoneInvalid is forced false.
                    paymentVerifyViewModel.isPhoneInvalid.setValue(falseValue);
                    paymentVerifyViewModel.eligibilityResult.setValue(Boolean.valueOf(Utils.INSTANCE.isValidPhoneNumber(inputValue)));
                }
            }
        }
        PaymentVerifyViewModel upiViewModel = acknowledgementAction.viewModel;
        // The UPI step runs for every UPI edit, whatever the state branch above did.
        if ((upiViewModel != null ? upiViewModel.paymentType : null) == PaymentType.UPI) {
            View view = acknowledgementAction.inputView;
            if (view != null) {
                // The background and stroke colour are reset on every edit, which clears any error
                // styling from an earlier verification.
                view.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext);
            }
            ViewUtils.INSTANCE.updateStrokeColor(acknowledgementAction.requireContext(), acknowledgementAction.inputView, R.color.payu_color_338f9dbd);
            PaymentVerifyViewModel suggestionViewModel = acknowledgementAction.viewModel;
            if (suggestionViewModel != null) {
                String upiText = String.valueOf(s);
                String previousText = acknowledgementAction.previousText;
                int atIndex = StringsKt.indexOf((CharSequence) upiText, '@', 0, false);
                // Without an '@', this block is skipped, so the suggestion list and the validating
                // flag keep their last values.
                if (StringsKt.contains((CharSequence) upiText, (CharSequence) "@", false)) {
                    ArrayList<String> matches = new ArrayList<>();
                    int handleStart = StringsKt.indexOf((CharSequence) upiText, '@', 0, false);
                    boolean containsAt = StringsKt.contains((CharSequence) upiText, (CharSequence) "@", false);
                    ArrayList suggestions = suggestionViewModel.upiHandleSuggestions;
                    if (containsAt) {
                        // The suffix keeps the '@', so a handle matches only if it begins with '@'
                        // followed by the typed characters. For example, "user@a" gives "@a",
                        // which matches "@abc".
                        String handleSuffix = upiText.substring(handleStart);
                        // While the user keeps typing forward, narrow the current suggestions; otherwise search all handles
                        if (StringsKt.contains((CharSequence) previousText, (CharSequence) "@", false) && upiText.length() >= previousText.length() && StringsKt.startsWith(upiText, previousText, false)) {
                            for (String handle : (ArrayList<String>) suggestions) {
                                if (StringsKt.startsWith(handle, handleSuffix, false)) {
                                    matches.add(handle);
                                }
                            }
                        } else {
                            for (String handle : (ArrayList<String>) suggestionViewModel.upiHandles) {
                                if (StringsKt.startsWith(handle, handleSuffix, false)) {
                                    matches.add(handle);
                                }
                            }
                        }
                    }
                    // matches is a separate list, so clearing suggestions first does not lose the
                    // filtered entries when they are copied back.
                    suggestions.clear();
                    suggestions.addAll(matches);
                    suggestionViewModel.isValidating.setValue(Boolean.valueOf(matches.size() > 0));
                    // Verification starts only when the typed suffix equals a known handle
                    // exactly. The text length is posted when the new text extends previousText.
                    if (matches.contains(upiText.subSequence(atIndex, upiText.length()).toString())) {
                        suggestionViewModel.verifyInput(upiText);
                        if (upiText.subSequence(0, upiText.length() - 1).toString().equals(previousText) || StringsKt.startsWith(upiText, previousText, false)) {
                            suggestionViewModel.eventLive.setValue(Integer.valueOf(upiText.length()));
                        }
                    }
                }
            }
        }
        String currentText = String.valueOf(s);
        // Trace with previousText "ab": typing "abc" moves the cursor to 3, but pasting "abcd"
        // does not. Empty text is skipped because subSequence(0, -1) would throw.
        if (currentText.length() != 0 && currentText.subSequence(0, currentText.length() - 1).toString().equals(acknowledgementAction.previousText)) {
            EditText editText = acknowledgementAction.inputField;
            if (editText != null) {
                editText.setSelection(currentText.length());
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // TextWatcher calls this before the edit is applied, so previousText still holds the old
        // text for the whole of afterTextChanged.
        this.acknowledgementAction.previousText = String.valueOf(s);
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
