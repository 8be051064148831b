/*
 * Image fetch callback that puts each generated image into the cards fragment's second logo view
 * rather than its primary one.
 */
package com.payu.ui.view.fragments;

import com.payu.base.listeners.OnFetchImageListener;
import com.payu.base.models.ImageDetails;
import com.payu.ui.model.utils.ImageViewUtils;

public final class SecondFragmentImageListener implements OnFetchImageListener {
    public final CardsFragment cardsFragment;

    public SecondFragmentImageListener(CardsFragment cardsFragment) {
        this.cardsFragment = cardsFragment;
    }

    @Override // com.payu.base.listeners.OnFetchImageListener
    public final void onImageGenerated(ImageDetails imageDetails) {
        // The second logo view is read when the callback fires, so a view assigned after the
        // listener is created is still used.
        ImageViewUtils.INSTANCE.setImage(this.cardsFragment.secondLogoImageView, imageDetails);
    }
}
