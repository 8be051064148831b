/*
 * Click listener that sends a tap on a payment modes fragment to one of its two static handlers,
 * close or retry, chosen by the kind fixed at construction.
 */
package com.payu.ui.view.fragments;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final PaymentModesFragment target;

    public ClickDispatcher(PaymentModesFragment paymentModesFragment, int i) {
        this.kind = i;
        this.target = paymentModesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only kind 0 closes; every other value, not just 1, runs retry.
        switch (this.kind) {
            case 0:
                PaymentModesFragment.onCloseClick(this.target, view);
                return;
            default:
                PaymentModesFragment.onRetryClick(this.target, view);
                return;
        }
    }
}
