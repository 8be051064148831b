/*
 * Image fetch callback that puts each generated image into the cards fragment's primary logo view.
 */
package com.payu.ui.view.fragments;

import com.payu.base.listeners.OnFetchImageListener;
import com.payu.base.models.ImageDetails;
import com.payu.ui.model.utils.ImageViewUtils;

public final class FragmentImageListener implements OnFetchImageListener {
    public final CardsFragment cardsFragment;

    public FragmentImageListener(CardsFragment cardsFragment) {
        this.cardsFragment = cardsFragment;
    }

    @Override // com.payu.base.listeners.OnFetchImageListener
    public final void onImageGenerated(ImageDetails imageDetails) {
        // The logo view is read from the fragment when the callback fires, not when the listener
        // is built, so a view assigned later still receives the image.
        ImageViewUtils.INSTANCE.setImage(this.cardsFragment.logoImageView, imageDetails);
    }
}
