/*
 * Clears the activity's error display as soon as the user edits the field. On every text change
 * the error container is hidden and its message is emptied.
 */
package com.payu.ui.view.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

public final class ErrorClearWatcher implements TextWatcher {
    public final CheckoutActivity activity;

    public ErrorClearWatcher(CheckoutActivity checkoutActivity) {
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
        View view = this.activity.errorView;
        // Each view is null-checked on its own, so an activity that has only one of them still
        // gets that one cleared. GONE also frees the container's layout space.
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        TextView textView = this.activity.errorTextView;
        if (textView != null) {
            textView.setText("");
        }
    }
}
