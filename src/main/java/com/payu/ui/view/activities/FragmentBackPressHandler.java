/*
 * Back-press handler bound to one FragmentModel. When invoked, it passes the model's fragment to
 * the API layer held by SdkUiInitializer. Nothing happens if the model has no fragment or no API
 * layer is set.
 */
package com.payu.ui.view.activities;

import androidx.fragment.app.Fragment;

import com.payu.base.models.BaseApiLayer;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.listeners.HandleBackPress;
import com.payu.ui.model.models.FragmentModel;

public final class FragmentBackPressHandler implements HandleBackPress {
    public final FragmentModel fragmentModel;

    public FragmentBackPressHandler(FragmentModel fragmentModel) {
        this.fragmentModel = fragmentModel;
    }

    @Override
    public final void onBackPressed() {
        Fragment fragment = fragmentModel.getFragment();
        // The fragment is read at press time, not at construction, so a fragment set on the model
        // later is still used.
        if (fragment != null) {
            BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
            if (apiLayer != null) {
                apiLayer.onBackPressed(fragment);
            }
        }
    }
}
