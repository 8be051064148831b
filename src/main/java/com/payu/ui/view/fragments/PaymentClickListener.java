/*
 * Click listener that sends a tap to one of four static handlers on an action object, pay, back,
 * option or info. The kind chosen at construction selects the handler, so one class serves several
 * buttons.
 */
package com.payu.ui.view.fragments;

import android.view.View;

public final class PaymentClickListener implements View.OnClickListener {
    public final int kind;
    public final ActionLambda target;

    public PaymentClickListener(ActionLambda actionLambda, int i) {
        this.kind = i;
        this.target = actionLambda;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0, 1 and 2 select pay, back and option; any other value, not only 3, falls through
        // to info.
        switch (this.kind) {
            case 0:
                ActionLambda.onPayClick(this.target, view);
                return;
            case 1:
                ActionLambda.onBackClick(this.target, view);
                return;
            case 2:
                ActionLambda.onOptionClick(this.target, view);
                return;
            default:
                ActionLambda.onInfoClick(this.target, view);
                return;
        }
    }
}
