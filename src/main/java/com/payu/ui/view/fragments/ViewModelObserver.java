/*
 * LiveData observer that forwards each new value to one static handler on a lazy items builder,
 * chosen by the kind set at construction. The builder receives EMI data through it: options,
 * amount, calculation requests and tenures, along with the usual visibility, text and event
 * streams. Every value is cast to its handler's type, so each instance must observe a LiveData of
 * the matching type.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.base.models.EMIOption;
import com.payu.base.models.ImageDetails;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.calculateEmi.CalculateEmiRequest;
import com.payu.ui.viewmodel.Event;

import java.util.ArrayList;

import kotlin.Pair;

public final class ViewModelObserver implements Observer {
    public final int kind;
    public final LazyItemsBuilder target;

    public ViewModelObserver(LazyItemsBuilder lazyItemsBuilder, int i) {
        this.kind = i;
        this.target = lazyItemsBuilder;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kinds 0 to 27 are explicit, and every other value runs the navigation handler. A wrongly
        // typed value throws ClassCastException before any handler runs, while null passes every
        // cast and reaches the handler.
        switch (this.kind) {
            case 0:
                LazyItemsBuilder.onLoaderChanged(this.target, (Boolean) obj);
                return;
            case 1:
                LazyItemsBuilder.onPhoneVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 2:
                LazyItemsBuilder.onErrorEvent(this.target, (Event) obj);
                return;
            case 3:
                // The EMIOption cast rejects other PaymentOption subtypes; kind 16 is the stream
                // that accepts any option.
                LazyItemsBuilder.onEmiOptionChanged(this.target, (EMIOption) obj);
                return;
            case 4:
                // The amount arrives as a boxed Double, so an Integer or Float value fails the
                // cast rather than converting.
                LazyItemsBuilder.onAmountChanged(this.target, (Double) obj);
                return;
            case 5:
                // The EMI calculation request object is handed over as is, and this observer sends
                // nothing itself.
                LazyItemsBuilder.onCalculateEmiRequest(this.target, (CalculateEmiRequest) obj);
                return;
            case 6:
                LazyItemsBuilder.onEligibilityChanged(this.target, (Boolean) obj);
                return;
            case 7:
                LazyItemsBuilder.onPayEnabledChanged(this.target, (Boolean) obj);
                return;
            case 8:
                LazyItemsBuilder.onBankListVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 9:
                LazyItemsBuilder.onInputEnabledChanged(this.target, (Boolean) obj);
                return;
            case 10:
                LazyItemsBuilder.onConsentVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 11:
                // Kinds 2, 11 and 28 each receive Event wrappers, routed to the error, dialog and
                // navigation handlers.
                LazyItemsBuilder.onDialogEvent(this.target, (Event) obj);
                return;
            case 12:
                LazyItemsBuilder.onToolbarChanged(this.target, (Pair) obj);
                return;
            case 13:
                LazyItemsBuilder.onSiDetailsVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 14:
                LazyItemsBuilder.onCheckboxVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 15:
                LazyItemsBuilder.onKeyboardVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 16:
                LazyItemsBuilder.onPaymentOptionChanged(this.target, (PaymentOption) obj);
                return;
            case 17:
                LazyItemsBuilder.onDialogVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 18:
                LazyItemsBuilder.onProgressChanged(this.target, (Boolean) obj);
                return;
            case 19:
                LazyItemsBuilder.onImageChanged(this.target, (ImageDetails) obj);
                return;
            case 20:
                LazyItemsBuilder.onTitleTextChanged(this.target, (String) obj);
                return;
            case 21:
                // Tenures arrive as a raw ArrayList, so element types are not checked until the
                // handler uses them.
                LazyItemsBuilder.onTenuresChanged(this.target, (ArrayList) obj);
                return;
            case 22:
                LazyItemsBuilder.onSelectionChanged(this.target, (Integer) obj);
                return;
            case 23:
                LazyItemsBuilder.onErrorVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 24:
                LazyItemsBuilder.onTenureVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 25:
                LazyItemsBuilder.onOfferVisibilityChanged(this.target, (Boolean) obj);
                return;
            case 26:
                LazyItemsBuilder.onInfoTextChanged(this.target, (String) obj);
                return;
            case 27:
                LazyItemsBuilder.onErrorTextChanged(this.target, (String) obj);
                return;
            default:
                // Any kind above 27 also lands here, and its value is then cast to Event.
                LazyItemsBuilder.onNavigationEvent(this.target, (Event) obj);
                return;
        }
    }
}
