/*
 * Watches an input field and reports two things to the activity's CheckoutViewModel: that the text
 * was edited, and whether it has exactly maxLength characters. Nothing is reported while the
 * activity has no view model.
 */
package com.payu.ui.view.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.payu.ui.viewmodel.CheckoutViewModel;

public final class CardLengthWatcher implements TextWatcher {
    public final CheckoutActivity activity;
    /**
     * Unboxed on every change, so it must be non-null whenever the watcher is attached.
     */
    public final Integer maxLength;

    public CardLengthWatcher(CheckoutActivity checkoutActivity, Integer maxLength) {
        this.activity = checkoutActivity;
        this.maxLength = maxLength;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        CheckoutViewModel checkoutViewModel = this.activity.checkoutViewModel;
        if (checkoutViewModel != null) {
            String text = editable.toString();
            int length = this.maxLength.intValue();
            // Set to true on every change, including one that empties the field.
            checkoutViewModel.isTextEdited.setValue(Boolean.TRUE);
            // Valid only when the entered text has exactly the expected length
            if (text.length() == length) {
                // For example, with maxLength 6, "12345" sets false, "123456" sets true, and a
                // seven-character text sets false again.
                checkoutViewModel.isLengthValid.setValue(Boolean.TRUE);
            } else {
                checkoutViewModel.isLengthValid.setValue(Boolean.FALSE);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
