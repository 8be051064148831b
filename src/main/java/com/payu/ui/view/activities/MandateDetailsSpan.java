/*
 * Clickable text span that asks the checkout view model to show the mandate details layout. It is
 * drawn underlined in a fixed color.
 */
package com.payu.ui.view.activities;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.payu.ui.R;
import com.payu.ui.viewmodel.CheckoutViewModel;

import kotlin.Pair;

public final class MandateDetailsSpan extends ClickableSpan {
    public final CheckoutActivity activity;

    public MandateDetailsSpan(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public void onClick(View view) {
        CheckoutViewModel checkoutViewModel = this.activity.checkoutViewModel;
        if (checkoutViewModel != null) {
            // The Pair's second element is null here, so only the layout id is supplied. With no
            // view model the click does nothing.
            checkoutViewModel.layoutToShow.setValue(new Pair<>(Integer.valueOf(R.layout.payu_layout_mandate_details), null));
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Replaces the default link styling, so the span's color does not follow the theme's link
        // color.
        textPaint.setColor(Color.parseColor("#2979FF"));
        textPaint.setUnderlineText(true);
    }
}
