/*
 * Two window helpers: one lets content extend behind the system bars, the other sets system-bar
 * appearance.
 */
package com.google.firebase.crashlytics.internal.common;

import android.view.Window;
import android.view.WindowInsetsController;

public abstract class i
{
    public static void e(final Window window) {
        window.setDecorFitsSystemWindows(false);
    }
    
    public static void f(final WindowInsetsController windowInsetsController, final int appearance) {
        // Only the bits in mask 8 change, so other appearance flags on the controller keep their
        // state.
        windowInsetsController.setSystemBarsAppearance(appearance, 8);
    }
}
