/*
 * Routes a row click to a static handler on one of two adapters, picked by the type given at
 * construction. The adapter and row position are captured up front, so a single listener class
 * serves both the other-payment-options list and the UPI intent list.
 */
package com.payu.ui.model.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public AdapterClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 casts the adapter to OtherPaymentOptionsAdapter. Every other type casts it to
        // UpiIntentAdapter, so the adapter passed in must match the type or the click throws
        // ClassCastException.
        switch (type) {
            case 0:
                OtherPaymentOptionsAdapter.ViewHolder.onOptionClicked((OtherPaymentOptionsAdapter) adapter, position, view);
                break;
            default:
                UpiIntentAdapter.HorizontalViewHolder.onUpiAppClicked((UpiIntentAdapter) adapter, position, view);
                break;
        }
    }
}
