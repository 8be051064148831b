/*
 * Window-insets listener that paints the view's background with the color given at construction
 * whenever insets are applied. It returns the insets unchanged, consuming none of them.
 */
package com.payu.ui.view.activities;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsColorListener implements OnApplyWindowInsetsListener {
    public final int color;

    public WindowInsetsColorListener(int color) {
        this.color = color;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        view.setBackgroundColor(this.color);
        return windowInsetsCompat;
    }
}
