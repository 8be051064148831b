/*
 * Click listener that sends a tap to one of three static handlers on a biometric toggle handler,
 * pay, back or toggle, chosen by the kind set at construction.
 */
package com.payu.ui.view.fragments;

import android.view.View;

public final class SecondaryClickListener implements View.OnClickListener {
    public final int kind;
    public final BiometricToggleHandler target;

    public SecondaryClickListener(BiometricToggleHandler biometricToggleHandler, int i) {
        this.kind = i;
        this.target = biometricToggleHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 and 1 are pay and back, and every other value toggles.
        switch (this.kind) {
            case 0:
                BiometricToggleHandler.onPayClick(this.target, view);
                return;
            case 1:
                BiometricToggleHandler.onBackClick(this.target, view);
                return;
            default:
                BiometricToggleHandler.onToggleClick(this.target, view);
                return;
        }
    }
}
