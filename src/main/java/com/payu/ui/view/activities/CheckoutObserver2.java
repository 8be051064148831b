/*
 * LiveData observer whose behaviour is chosen by the type given at construction. Each case casts
 * the value to the type it expects, so the observer must be attached to LiveData of the matching
 * type or the cast throws.
 */
package com.payu.ui.view.activities;

import androidx.lifecycle.Observer;

import com.payu.ui.model.utils.ViewUtils;
import com.payu.ui.view.fragments.CardsFragment;

public final class CheckoutObserver2 implements Observer {
    public final int type;

    public CheckoutObserver2(int type) {
        this.type = type;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Only true hides the tooltip; false leaves it as it is.
                if (bool.booleanValue()) {
                    ViewUtils.INSTANCE.hideToolTip();
                }
                return;
            case 1:
                Integer num = (Integer) obj;
                return;
            case 2:
                // Type 2 passes the Boolean straight to CardsFragment.onStateChanged.
                CardsFragment.onStateChanged((Boolean) obj);
                return;
            case 3:
                if (((Boolean) obj).booleanValue()) {
                    ViewUtils.INSTANCE.hideToolTip();
                    return;
                }
                return;
            case 4:
                Boolean bool2 = (Boolean) obj;
                return;
            default:
                String str = (String) obj;
                return;
        }
    }
}
