/*
 * Handles a tap on one of three offer tabs, chosen by type: it recolors the tab strip and shows
 * the matching offer list. Type 0 shows the list from getPayuOfferArrayList, type 1 the list from
 * getPayuRewardOfferArrayList, and any other type the list from getPayuSkuOfferList.
 * fetchOfferDetails is read at click time, so offers loaded after the listener was built are still
 * shown.
 */
package com.payu.ui.view.activities;

import android.view.View;
import android.widget.TextView;

import com.payu.base.models.FetchOfferDetails;
import com.payu.ui.R;

import java.util.ArrayList;

public final class OfferTabClickListener implements View.OnClickListener {
    public final int type;
    public final CheckoutActivity activity;
    public final View view;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;

    /**
     * The same root view and text views can be shared by the listeners of all tabs. Type decides
     * only the colors and which list is shown.
     */
    public OfferTabClickListener(CheckoutActivity checkoutActivity, View view, TextView textView, TextView textView2, TextView textView3, int type) {
        this.type = type;
        this.activity = checkoutActivity;
        this.view = view;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.thirdTextView = textView3;
    }

    @Override
    public final void onClick(View view) {
        TextView textView = this.thirdTextView;
        TextView textView2 = this.secondTextView;
        TextView textView3 = this.firstTextView;
        ArrayList arrayList = null;
        View view2 = this.view;
        CheckoutActivity checkoutActivity = this.activity;
        // Each case puts payu_color_ffffff in a different one of the three color slots and
        // one_payu_colorPrimary in the other two. Type 0 uses the second slot, type 1 the third,
        // and the default the first. The text views go to showOffers in the same order in every
        // case.
        switch (this.type) {
            case 0:
                checkoutActivity.updateOfferTabColors(view2, R.color.one_payu_colorPrimary, R.color.payu_color_ffffff, R.color.one_payu_colorPrimary);
                FetchOfferDetails fetchOfferDetails = checkoutActivity.fetchOfferDetails;
                // If offer details have not been fetched, showOffers receives null instead of a
                // list.
                checkoutActivity.showOffers(fetchOfferDetails != null ? fetchOfferDetails.getPayuOfferArrayList() : null, textView3, textView2, textView);
                return;
            case 1:
                checkoutActivity.updateOfferTabColors(view2, R.color.one_payu_colorPrimary, R.color.one_payu_colorPrimary, R.color.payu_color_ffffff);
                FetchOfferDetails fetchOfferDetails2 = checkoutActivity.fetchOfferDetails;
                checkoutActivity.showOffers(fetchOfferDetails2 != null ? fetchOfferDetails2.getPayuRewardOfferArrayList() : null, textView3, textView2, textView);
                return;
            default:
                checkoutActivity.updateOfferTabColors(view2, R.color.payu_color_ffffff, R.color.one_payu_colorPrimary, R.color.one_payu_colorPrimary);
                FetchOfferDetails fetchOfferDetails3 = checkoutActivity.fetchOfferDetails;
                // Falls back to null, like the other cases, when no offer details are loaded.
                checkoutActivity.showOffers(fetchOfferDetails3 != null ? fetchOfferDetails3.getPayuSkuOfferList() : arrayList, textView3, textView2, textView);
                return;
        }
    }
}
