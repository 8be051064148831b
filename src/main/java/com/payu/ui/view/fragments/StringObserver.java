/*
 * LiveData observer for two String streams of a lazy items builder. Kind 0 forwards values to the
 * hint text handler, and any other kind forwards them to the subtitle handler.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

public final class StringObserver implements Observer {
    public final int kind;
    public final LazyItemsBuilder target;

    public StringObserver(LazyItemsBuilder lazyItemsBuilder, int i) {
        this.kind = i;
        this.target = lazyItemsBuilder;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Any kind other than 0 means subtitle, and a non-String value throws ClassCastException
        // before either handler runs.
        switch (this.kind) {
            case 0:
                LazyItemsBuilder.onHintTextChanged(this.target, (String) obj);
                return;
            default:
                LazyItemsBuilder.onSubtitleTextChanged(this.target, (String) obj);
                return;
        }
    }
}
