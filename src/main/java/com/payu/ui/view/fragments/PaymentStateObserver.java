/*
 * LiveData observer that sends each new value to one of nine static handlers on an acknowledgement
 * action object, chosen by the kind set at construction. It covers the error, suggestion, label,
 * input, verify, eligibility and saved-option parts of that screen.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

public final class PaymentStateObserver implements Observer {
    public final int kind;
    public final AcknowledgementAction target;

    public PaymentStateObserver(AcknowledgementAction acknowledgementAction, int i) {
        this.kind = i;
        this.target = acknowledgementAction;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kinds 0 to 7 are explicit, and any other value runs the saved-option handler. That
        // handler casts to Boolean, so a value of another type throws there.
        switch (this.kind) {
            case 0:
                AcknowledgementAction.onErrorVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 1:
                AcknowledgementAction.onSuggestionsVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 2:
                AcknowledgementAction.onLabelTextChanged(this.target, (String) obj);
                return;
            case 3:
                AcknowledgementAction.onInputTextChanged(this.target, (String) obj);
                return;
            case 4:
                AcknowledgementAction.onVerifyVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 5:
                AcknowledgementAction.onVerifyEnabledChanged(this.target, (Boolean) obj);
                return;
            case 6:
                AcknowledgementAction.onEligibilityVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 7:
                // Only kind 7 passes the value uncast, leaving its type to the handler.
                AcknowledgementAction.onValueChanged(this.target, obj);
                return;
            default:
                AcknowledgementAction.onSavedOptionChanged(this.target, (Boolean) obj);
                return;
        }
    }
}
