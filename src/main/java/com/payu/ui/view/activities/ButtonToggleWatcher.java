/*
 * Text watcher that, on every text change, clears an error message and keeps a button enabled only
 * while the field holds at least one character.
 */
package com.payu.ui.view.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import com.payu.ui.model.utils.ViewUtils;

public final class ButtonToggleWatcher implements TextWatcher {
    public final TextView errorView;
    public final Button button;

    public ButtonToggleWatcher(TextView textView, Button button) {
        this.errorView = textView;
        this.button = button;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        TextView textView = this.errorView;
        if (textView != null) {
            // Any edit clears the old error text, including one that leaves the field empty.
            textView.setText("");
        }
        // Null text counts as length 0. So a null or empty field disables the button; for example,
        // deleting the last character gives length 0 and disables it.
        int length = charSequence != null ? charSequence.length() : 0;
        Button button = this.button;
        if (length < 1) {
            ViewUtils.INSTANCE.disableView(button);
        } else {
            ViewUtils.INSTANCE.enableView(button);
        }
    }
}
