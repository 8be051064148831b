/*
 * Click listener that sends a tap to one of six static handlers on a lazy items builder: pay,
 * back, tenure, bank, close or info. The kind fixed at construction selects the handler, so one
 * class serves several buttons.
 */
package com.payu.ui.view.fragments;

import android.view.View;

public final class PrimaryClickListener implements View.OnClickListener {
    public final int kind;
    public final LazyItemsBuilder target;

    public PrimaryClickListener(LazyItemsBuilder lazyItemsBuilder, int i) {
        this.kind = i;
        this.target = lazyItemsBuilder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 4 are explicit, and any other value, not just 5, opens info.
        switch (this.kind) {
            case 0:
                LazyItemsBuilder.onPayClick(this.target, view);
                return;
            case 1:
                LazyItemsBuilder.onBackClick(this.target, view);
                return;
            case 2:
                LazyItemsBuilder.onTenureClick(this.target, view);
                return;
            case 3:
                LazyItemsBuilder.onBankClick(this.target, view);
                return;
            case 4:
                LazyItemsBuilder.onCloseClick(this.target, view);
                return;
            default:
                LazyItemsBuilder.onInfoClick(this.target, view);
                return;
        }
    }
}
