// Stand-in for com.razorpay.PaymentResultWithDataListener (Razorpay Checkout SDK for Android): the
// activity that opens Checkout receives the payment's outcome through it.
package com.razorpay;

public interface PaymentResultWithDataListener {
    void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData);

    void onPaymentError(int code, String response, PaymentData paymentData);
}
