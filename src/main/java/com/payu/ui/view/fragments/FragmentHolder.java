/*
 * Keeps a single cards fragment reference and has no behaviour of its own.
 */
package com.payu.ui.view.fragments;

public final class FragmentHolder {

    public final CardsFragment cardsFragment;

    public FragmentHolder(CardsFragment cardsFragment) {
        this.cardsFragment = cardsFragment;
    }
}
