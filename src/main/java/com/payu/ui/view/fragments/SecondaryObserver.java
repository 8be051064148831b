/*
 * LiveData observer that forwards each new value to one static handler on a biometric toggle
 * handler, chosen by the kind set at construction. One instance observes one stream. The value is
 * cast to the handler's expected type, so the kind must match what the observed LiveData emits.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.base.models.ErrorResponse;
import com.payu.ui.viewmodel.Event;

import java.util.ArrayList;

import kotlin.Pair;

public final class SecondaryObserver implements Observer {
    public final int kind;
    public final BiometricToggleHandler target;

    public SecondaryObserver(BiometricToggleHandler biometricToggleHandler, int i) {
        this.kind = i;
        this.target = biometricToggleHandler;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kinds 0 to 21 are explicit, and any other value, not only 22, runs the offer visibility
        // handler with a Boolean cast. A wrong value type throws ClassCastException at the cast,
        // and null passes through to the handler.
        switch (this.kind) {
            case 0:
                BiometricToggleHandler.onLoaderChanged(this.target, (Boolean) obj);
                return;
            case 1:
                BiometricToggleHandler.onSubtitleTextChanged(this.target, (String) obj);
                return;
            case 2:
                BiometricToggleHandler.onHintTextChanged(this.target, (String) obj);
                return;
            case 3:
                // Both list kinds, 3 for options and 11 for saved cards, use raw ArrayList casts,
                // so element types are not checked at this point.
                BiometricToggleHandler.onOptionsChanged(this.target, (ArrayList) obj);
                return;
            case 4:
                BiometricToggleHandler.onInputEnabledChanged(this.target, (Boolean) obj);
                return;
            case 5:
                BiometricToggleHandler.onCheckboxVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 6:
                BiometricToggleHandler.onErrorEvent(this.target, (Event) obj);
                return;
            case 7:
                // The toolbar data is a raw Pair, and its contents are left to the handler to
                // interpret.
                BiometricToggleHandler.onToolbarChanged(this.target, (Pair) obj);
                return;
            case 8:
                BiometricToggleHandler.onKeyboardVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 9:
                BiometricToggleHandler.onDialogVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 10:
                BiometricToggleHandler.onTitleVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 11:
                BiometricToggleHandler.onSavedCardsChanged(this.target, (ArrayList) obj);
                return;
            case 12:
                BiometricToggleHandler.onPayEnabledChanged(this.target, (Boolean) obj);
                return;
            case 13:
                BiometricToggleHandler.onErrorTextChanged(this.target, (String) obj);
                return;
            case 14:
                BiometricToggleHandler.onProgressChanged(this.target, (Boolean) obj);
                return;
            case 15:
                BiometricToggleHandler.onErrorVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 16:
                BiometricToggleHandler.onInfoVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 17:
                BiometricToggleHandler.onConsentVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 18:
                BiometricToggleHandler.onNavigationEvent(this.target, (Event) obj);
                return;
            case 19:
                // Only this observer passes a raw ErrorResponse; the Event error stream is kind 6.
                BiometricToggleHandler.onErrorResponse(this.target, (ErrorResponse) obj);
                return;
            case 20:
                // The toggle state arrives as a Boolean here, separate from the toggle click that
                // SecondaryClickListener sends.
                BiometricToggleHandler.onToggleChanged(this.target, (Boolean) obj);
                return;
            case 21:
                BiometricToggleHandler.onTitleTextChanged(this.target, (String) obj);
                return;
            default:
                BiometricToggleHandler.onOfferVisibilityChanged(this.target, (Boolean) obj);
                return;
        }
    }
}
