/*
 * Image fetch callback bound at construction to one ImageView; each generated image is handed with
 * that view to the shared image helper.
 */
package com.payu.ui.view.fragments;

import android.widget.ImageView;

import com.payu.base.listeners.OnFetchImageListener;
import com.payu.base.models.ImageDetails;
import com.payu.ui.model.utils.ImageViewUtils;

public final class ImageViewFetchListenerTwo implements OnFetchImageListener {
    public final ImageView imageView;

    public ImageViewFetchListenerTwo(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override // com.payu.base.listeners.OnFetchImageListener
    public final void onImageGenerated(ImageDetails imageDetails) {
        // The target is fixed for the listener's life, so images for a different view need a
        // separate listener.
        ImageViewUtils.INSTANCE.setImage(this.imageView, imageDetails);
    }
}
