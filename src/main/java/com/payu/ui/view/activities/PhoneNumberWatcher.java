/*
 * Tracks a phone number field. On every change it hides the phone error, stores the text on the
 * activity, shows or hides the clear icon depending on whether the field is empty, and tells the
 * view model whether the number is valid.
 */
package com.payu.ui.view.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.payu.ui.model.utils.Utils;
import com.payu.ui.viewmodel.CheckoutViewModel;

public final class PhoneNumberWatcher implements TextWatcher {
    public final CheckoutActivity activity;

    public PhoneNumberWatcher(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        View view = this.activity.phoneErrorView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        // The activity's phoneNumber is overwritten on every change, so it holds the field's
        // latest text.
        this.activity.phoneNumber = String.valueOf(charSequence);
        // The clear icon is visible while any character is present and is GONE once the field is
        // empty.
        if (String.valueOf(charSequence).length() > 0) {
            ImageView imageView = this.activity.phoneClearIcon;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
        } else {
            ImageView imageView2 = this.activity.phoneClearIcon;
            if (imageView2 != null) {
                imageView2.setVisibility(View.GONE);
            }
        }
        CheckoutViewModel checkoutViewModel = this.activity.checkoutViewModel;
        if (checkoutViewModel != null) {
            // Valid requires non-null text of exactly 10 characters that also passes
            // Utils.isValidPhoneNumber. For example, a 9-digit entry gives false without calling
            // that check, because && stops at the length test.
            checkoutViewModel.isPhoneNumberValid.setValue(Boolean.valueOf(charSequence != null && charSequence.length() == 10 && Utils.INSTANCE.isValidPhoneNumber(charSequence.toString())));
        }
    }
}
