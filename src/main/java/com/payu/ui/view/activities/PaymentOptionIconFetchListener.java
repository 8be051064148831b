/*
 * Image-fetch callback that sets the fetched image on the ivPaymentOptionIcon view found inside
 * the view passed at construction.
 */
package com.payu.ui.view.activities;

import android.view.View;
import android.widget.ImageView;

import com.payu.base.listeners.OnFetchImageListener;
import com.payu.base.models.ImageDetails;
import com.payu.ui.R;
import com.payu.ui.model.utils.ImageViewUtils;

public final class PaymentOptionIconFetchListener implements OnFetchImageListener {
    public final View view;

    public PaymentOptionIconFetchListener(View view) {
        this.view = view;
    }

    @Override
    public final void onImageGenerated(ImageDetails imageDetails) {
        ImageViewUtils imageViewUtils = ImageViewUtils.INSTANCE;
        View view = this.view;
        // The icon view is looked up each time an image arrives. With a null root view, a null
        // ImageView is handed to setImage.
        imageViewUtils.setImage(view != null ? (ImageView) view.findViewById(R.id.ivPaymentOptionIcon) : null, imageDetails);
    }
}
