/*
 * LiveData observer that forwards each new value to one static handler on an action object, picked
 * by the kind given at construction. One instance serves one stream. The value is cast to the
 * handler's type before the call, so the kind must match the type the observed LiveData emits.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.base.models.ImageDetails;
import com.payu.ui.viewmodel.Event;

public final class PaymentObserver implements Observer {
    public final int kind;
    public final ActionLambda target;

    public PaymentObserver(ActionLambda actionLambda, int i) {
        this.kind = i;
        this.target = actionLambda;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kinds 0 to 21 each name one handler, and every other value, not only 22, runs the hint
        // text handler. A value of the wrong type throws ClassCastException before any handler
        // runs, while null passes every cast.
        switch (this.kind) {
            case 0:
                ActionLambda.onImageChanged(this.target, (ImageDetails) obj);
                return;
            case 1:
                ActionLambda.onInfoTextChanged(this.target, (String) obj);
                return;
            case 2:
                ActionLambda.onProgressChanged(this.target, (Boolean) obj);
                return;
            case 3:
                ActionLambda.onErrorVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 4:
                ActionLambda.onErrorEvent(this.target, (Event) obj);
                return;
            case 5:
                ActionLambda.onOfferVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 6:
                // Kinds 6, 11, 14, 15 and 16 pass the value uncast, so no type is checked here and
                // any type reaches those handlers.
                ActionLambda.onResultChanged(this.target, obj);
                return;
            case 7:
                ActionLambda.onSelectionChanged(this.target, (Integer) obj);
                return;
            case 8:
                ActionLambda.onLabelColorChanged(this.target, (Integer) obj);
                return;
            case 9:
                ActionLambda.onInputEnabledChanged(this.target, (Boolean) obj);
                return;
            case 10:
                ActionLambda.onConsentVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 11:
                ActionLambda.onOptionsChanged(this.target, obj);
                return;
            case 12:
                ActionLambda.onCheckboxVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 13:
                ActionLambda.onDialogVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 14:
                ActionLambda.onValueChanged(this.target, obj);
                return;
            case 15:
                ActionLambda.onDetailsChanged(this.target, obj);
                return;
            case 16:
                ActionLambda.onStateChanged(this.target, obj);
                return;
            case 17:
                ActionLambda.onPayEnabledChanged(this.target, (Boolean) obj);
                return;
            case 18:
                // Kinds 4 and 18 both receive Event wrappers, one for errors and one for
                // navigation.
                ActionLambda.onNavigationEvent(this.target, (Event) obj);
                return;
            case 19:
                ActionLambda.onErrorTextChanged(this.target, (String) obj);
                return;
            case 20:
                ActionLambda.onTitleTextChanged(this.target, (String) obj);
                return;
            case 21:
                ActionLambda.onSubtitleTextChanged(this.target, (String) obj);
                return;
            default:
                // An unexpected kind lands here, and a non-String value then throws
                // ClassCastException.
                ActionLambda.onHintTextChanged(this.target, (String) obj);
                return;
        }
    }
}
