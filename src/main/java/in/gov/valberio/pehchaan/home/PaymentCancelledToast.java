/*
 * Runnable that shows a short "Payment cancelled" toast on the given PaymentActivity.
 * PaymentResponseListener posts it through runOnUiThread so that the toast is created on the UI
 * thread.
 */
package in.gov.valberio.pehchaan.home;

import android.widget.Toast;

public final class PaymentCancelledToast implements Runnable {
    public final PaymentActivity activity;

    public PaymentCancelledToast(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override

    public final void run() {
        int defaultValue = PaymentActivity.DEFAULT_VALUE;
        Toast.makeText( activity, "Payment cancelled", Toast.LENGTH_SHORT).show();
    }

}
