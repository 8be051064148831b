/*
 * LiveData observer that forwards each new value to one static handler on an acknowledgement
 * action object. The handler is picked by the kind given at construction, so one instance observes
 * exactly one stream. The raw value is cast to the type that handler expects, a String, Integer,
 * Boolean, Event, Pair, PaymentOption or ImageDetails. The kind therefore has to match the type
 * the observed LiveData emits.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.base.models.ImageDetails;
import com.payu.base.models.PaymentOption;
import com.payu.ui.viewmodel.Event;

import kotlin.Pair;

public final class PaymentFormObserver implements Observer {
    /**
     * Selects the handler. Each instance is registered for one LiveData stream whose value type
     * fits the handler that this kind selects.
     */
    public final int kind;
    /**
     * Handlers are static and take this object explicitly, so the observer holds the only link to
     * it.
     */
    public final AcknowledgementAction target;

    public PaymentFormObserver(AcknowledgementAction acknowledgementAction, int i) {
        this.kind = i;
        this.target = acknowledgementAction;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kinds 0 to 28 each name one handler, and any value outside that range, not only 29, runs
        // the progress handler. A value of the wrong type throws ClassCastException at the cast,
        // before any handler runs. A null value passes every cast unchanged, so the handler itself
        // must accept null.
        switch (this.kind) {
            case 0:
                AcknowledgementAction.onTitleTextChanged(this.target, (String) obj);
                return;
            case 1:
                AcknowledgementAction.onLabelColorChanged(this.target, (Integer) obj);
                return;
            case 2:
                AcknowledgementAction.onInputEnabledChanged(this.target, (Boolean) obj);
                return;
            case 3:
                AcknowledgementAction.onInputFocusChanged(this.target, (Boolean) obj);
                return;
            case 4:
                AcknowledgementAction.onHintVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 5:
                AcknowledgementAction.onInfoTextChanged(this.target, (String) obj);
                return;
            case 6:
                AcknowledgementAction.onSubtitleTextChanged(this.target, (String) obj);
                return;
            case 7:
                AcknowledgementAction.onErrorColorChanged(this.target, (Integer) obj);
                return;
            case 8:
                AcknowledgementAction.onOfferVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 9:
                AcknowledgementAction.onHintTextChanged(this.target, (String) obj);
                return;
            case 10:
                AcknowledgementAction.onHintColorChanged(this.target, (Integer) obj);
                return;
            case 11:
                AcknowledgementAction.onButtonTextChanged(this.target, (String) obj);
                return;
            case 12:
                AcknowledgementAction.onConsentVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 13:
                AcknowledgementAction.onSiDetailsVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 14:
                AcknowledgementAction.onButtonColorChanged(this.target, (Integer) obj);
                return;
            case 15:
                AcknowledgementAction.onCheckboxVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 16:
                AcknowledgementAction.onAmountTextChanged(this.target, (String) obj);
                return;
            case 17:
                AcknowledgementAction.onKeyboardVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 18:
                AcknowledgementAction.onDialogVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 19:
                // Kinds 19 and 20 receive Event wrappers rather than plain values, one for
                // navigation and one for errors.
                AcknowledgementAction.onNavigationEvent(this.target, (Event) obj);
                return;
            case 20:
                AcknowledgementAction.onErrorEvent(this.target, (Event) obj);
                return;
            case 21:
                // The toolbar data arrives as a raw Pair, so its element types are not checked
                // here.
                AcknowledgementAction.onToolbarChanged(this.target, (Pair) obj);
                return;
            case 22:
                AcknowledgementAction.onTitleVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 23:
                // Any PaymentOption subtype passes this cast, and the handler gets it as the base
                // type.
                AcknowledgementAction.onPaymentOptionChanged(this.target, (PaymentOption) obj);
                return;
            case 24:
                AcknowledgementAction.onInfoVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 25:
                AcknowledgementAction.onErrorTextChanged(this.target, (String) obj);
                return;
            case 26:
                AcknowledgementAction.onPayEnabledChanged(this.target, (Boolean) obj);
                return;
            case 27:
                // ImageDetails arrives here as a LiveData value, not through an image fetch
                // callback.
                AcknowledgementAction.onImageChanged(this.target, (ImageDetails) obj);
                return;
            case 28:
                // Unlike the colour kinds 1, 7, 10 and 14, this Integer goes to the selection
                // handler.
                AcknowledgementAction.onSelectionChanged(this.target, (Integer) obj);
                return;
            default:
                // The default catches every kind not listed above, so a kind outside the intended
                // range is treated as a progress flag and its value is cast to Boolean.
                AcknowledgementAction.onProgressChanged(this.target, (Boolean) obj);
                return;
        }
    }
}
