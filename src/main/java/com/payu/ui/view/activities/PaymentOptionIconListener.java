/*
 * Callback for an image fetch that places the result in the ivPaymentOptionIcon ImageView under
 * the stored root view.
 */
package com.payu.ui.view.activities;

import android.view.View;
import android.widget.ImageView;

import com.payu.base.listeners.OnFetchImageListener;
import com.payu.base.models.ImageDetails;
import com.payu.ui.R;
import com.payu.ui.model.utils.ImageViewUtils;

public final class PaymentOptionIconListener implements OnFetchImageListener {
    public final View view;

    public PaymentOptionIconListener(View view) {
        this.view = view;
    }

    @Override
    public final void onImageGenerated(ImageDetails imageDetails) {
        ImageViewUtils imageViewUtils = ImageViewUtils.INSTANCE;
        View view = this.view;
        // The lookup happens when the image arrives, not at construction. A null root view makes
        // setImage receive a null target.
        imageViewUtils.setImage(view != null ? (ImageView) view.findViewById(R.id.ivPaymentOptionIcon) : null, imageDetails);
    }
}
