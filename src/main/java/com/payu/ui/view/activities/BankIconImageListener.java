/*
 * Image-fetch callback that puts the fetched image into the ivBank ImageView inside the view given
 * at construction.
 */
package com.payu.ui.view.activities;

import android.view.View;
import android.widget.ImageView;

import com.payu.base.listeners.OnFetchImageListener;
import com.payu.base.models.ImageDetails;
import com.payu.ui.R;
import com.payu.ui.model.utils.ImageViewUtils;

public final class BankIconImageListener implements OnFetchImageListener {
    public final View view;

    public BankIconImageListener(View view) {
        this.view = view;
    }

    @Override
    public final void onImageGenerated(ImageDetails imageDetails) {
        ImageViewUtils imageViewUtils = ImageViewUtils.INSTANCE;
        View view = this.view;
        // The ImageView is looked up only when the image arrives. A null root view passes a null
        // ImageView to setImage instead of failing here.
        imageViewUtils.setImage(view != null ? (ImageView) view.findViewById(R.id.ivBank) : null, imageDetails);
    }
}
