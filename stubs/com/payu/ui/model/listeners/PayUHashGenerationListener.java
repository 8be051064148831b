// Stand-in for com.payu.ui.model.listeners.PayUHashGenerationListener (PayU CheckoutPro SDK): the
// merchant hands the hashes it generated back to the SDK.
package com.payu.ui.model.listeners;

import java.util.HashMap;

public interface PayUHashGenerationListener {
    void onHashGenerated(HashMap<String, String> hashes);
}
