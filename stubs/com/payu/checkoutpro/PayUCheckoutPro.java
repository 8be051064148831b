// Stand-in for com.payu.checkoutpro.PayUCheckoutPro (PayU CheckoutPro SDK). No payment page runs on
// this machine. open() checks the parameters, asks the merchant for the payment hash through
// generateHash as CheckoutPro does, and answers the listener on the main looper. The resident does
// not pay: the checkout is closed before a transaction starts (onPaymentCancel(false)). Only a test
// may set paid; then the transaction is paid on the gateway's side of the local back end and
// onPaymentSuccess gets the payuResponse and merchantResponse of the SDK.
package com.payu.checkoutpro;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PayUPaymentParams;
import com.payu.ui.model.listeners.PayUCheckoutProListener;
import com.valberio.andromeda.server.BackendState;
import com.valberio.andromeda.server.LocalBackend;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class PayUCheckoutPro {
    static final String PAYMENT_HASH = "payment_hash";

    /** Whether the resident completes the payment on the checkout page. Set by tests only. */
    public static volatile boolean paid;

    private PayUCheckoutPro() {
    }

    public static void open(Activity activity, PayUPaymentParams params, PayUCheckoutProListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        String missing = missing(params);
        if (missing != null) {
            main.post(() -> listener.onError(new ErrorResponse(missing + " is missing")));
            return;
        }
        HashMap<String, String> request = new HashMap<>();
        request.put("hashName", PAYMENT_HASH);
        request.put("hashString", params.getKey() + "|" + params.getTransactionId() + "|" + params.getAmount() + "|"
                + params.getProductInfo() + "|" + params.getFirstName() + "|" + params.getEmail() + "|||||||||||");
        main.post(() -> listener.generateHash(request, hashes -> {
            String hash = hashes == null ? null : hashes.get(PAYMENT_HASH);
            if (hash == null || hash.isEmpty()) {
                listener.onError(new ErrorResponse("Hash is not generated for " + PAYMENT_HASH));
                return;
            }
            LocalBackend gateway = LocalBackend.get();
            if (!paid || gateway == null) {
                listener.onPaymentCancel(false);
                return;
            }
            listener.onPaymentSuccess(pay(gateway, params));
        }));
    }

    private static String missing(PayUPaymentParams params) {
        if (params.getKey() == null || params.getKey().isEmpty()) {
            return "key";
        }
        if (params.getTransactionId() == null || params.getTransactionId().isEmpty()) {
            return "transactionId";
        }
        try {
            if (Double.parseDouble(params.getAmount()) <= 0) {
                return "amount";
            }
        } catch (RuntimeException e) {
            return "amount";
        }
        return null;
    }

    private static HashMap<String, Object> pay(LocalBackend gateway, PayUPaymentParams params) {
        String orderId = null;
        synchronized (gateway.state.orders) {
            for (BackendState.Order order : gateway.state.orders.values()) {
                if (order.txnId.equals(params.getTransactionId())) {
                    orderId = order.orderId;
                }
            }
        }
        if (orderId == null) {
            throw new IllegalStateException("No PayU transaction " + params.getTransactionId());
        }
        Map<String, String> receipt = gateway.payOrder(orderId);
        JSONObject payu = new JSONObject();
        try {
            payu.put("status", "success");
            payu.put("txnid", receipt.get("txnId"));
            payu.put("mihpayid", receipt.get("paymentId"));
            payu.put("amount", params.getAmount());
            payu.put("productinfo", params.getProductInfo());
            payu.put("firstname", params.getFirstName());
            payu.put("email", params.getEmail());
            payu.put("surl", params.getSurl());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        HashMap<String, Object> response = new HashMap<>();
        response.put("payuResponse", payu.toString());
        response.put("merchantResponse", params.getSurl() + "?txnid=" + receipt.get("txnId") + "&status=success");
        return response;
    }
}
