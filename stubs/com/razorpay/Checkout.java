// Stand-in for com.razorpay.Checkout (Razorpay Checkout SDK for Android). No payment page runs on
// this machine. open() checks the options as Checkout does and answers the opening activity (a
// PaymentResultWithDataListener) on the main looper, the way the SDK returns from its checkout
// screen. The resident does not pay: the answer is "cancelled by user". Only a test may set paid;
// then the order is paid on the gateway's side of the local back end and its payment id, order id
// and signature come back. preload() has nothing to fetch here.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.valberio.andromeda.server.LocalBackend;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class Checkout {
    public static final int PAYMENT_CANCELED = 0;
    public static final int NETWORK_ERROR = 2;
    public static final int INVALID_OPTIONS = 3;

    /** Whether the resident completes the payment on the checkout page. Set by tests only. */
    public static volatile boolean paid;

    private String keyId;

    public static void preload(Context context) {
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void open(Activity activity, JSONObject options) {
        if (!(activity instanceof PaymentResultWithDataListener)) {
            throw new IllegalArgumentException("The activity that opens Checkout must implement PaymentResultWithDataListener");
        }
        PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
        String orderId = options.optString("order_id", "");
        Handler main = new Handler(Looper.getMainLooper());
        if (keyId == null || keyId.isEmpty()) {
            main.post(() -> listener.onPaymentError(INVALID_OPTIONS, error("BAD_REQUEST_ERROR", "No key passed", "input_validation_failed"),
                    new PaymentData(null, orderId, null)));
            return;
        }
        if (options.optInt("amount", 0) <= 0 || orderId.isEmpty()) {
            main.post(() -> listener.onPaymentError(INVALID_OPTIONS, error("BAD_REQUEST_ERROR", "The order id and the amount are required", "input_validation_failed"),
                    new PaymentData(null, orderId, null)));
            return;
        }
        LocalBackend gateway = LocalBackend.get();
        if (paid && gateway != null) {
            Map<String, String> receipt = gateway.payOrder(orderId);
            PaymentData data = new PaymentData(receipt.get("paymentId"), receipt.get("orderId"), receipt.get("signature"));
            main.post(() -> listener.onPaymentSuccess(data.getPaymentId(), data));
        } else if (gateway == null) {
            main.post(() -> listener.onPaymentError(NETWORK_ERROR, error("GATEWAY_ERROR", "Payment gateway is not reachable", "network_error"),
                    new PaymentData(null, orderId, null)));
        } else {
            main.post(() -> listener.onPaymentError(PAYMENT_CANCELED, error("BAD_REQUEST_ERROR", "Payment processing cancelled by user", "payment_cancelled"),
                    new PaymentData(null, orderId, null)));
        }
    }

    private static String error(String code, String description, String reason) {
        try {
            JSONObject error = new JSONObject();
            error.put("code", code);
            error.put("description", description);
            error.put("source", "customer");
            error.put("reason", reason);
            return new JSONObject().put("error", error).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
