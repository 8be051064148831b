/*
 * Back-press callback, enabled from the start by super(true), that hands every back press to the
 * activity's handleBackPress.
 */
package com.payu.ui.view.activities;

import androidx.activity.OnBackPressedCallback;

public final class CheckoutBackPressCallback extends OnBackPressedCallback {
    public final CheckoutActivity activity;

    public CheckoutBackPressCallback(CheckoutActivity checkoutActivity) {
        super(true);
        this.activity = checkoutActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.handleBackPress();
    }
}
