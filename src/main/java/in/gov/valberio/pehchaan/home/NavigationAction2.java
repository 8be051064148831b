/*
 * Runs one of two navigation actions on a PaymentHandlerActivity when invoked: variant 0 opens
 * TrackMyRequestsActivity, and any other variant closes the payment handler.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction2 implements Function0 {
    public final int variant;
    public final PaymentHandlerActivity activity;

    public NavigationAction2(PaymentHandlerActivity paymentHandlerActivity, int variant) {
        this.variant = variant;
        this.activity = paymentHandlerActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PaymentHandlerActivity paymentHandlerActivity = this.activity;
        switch (this.variant) {
            case 0:
                int i = PaymentHandlerActivity.DEFAULT_VALUE;
                // The payment handler is not finished here, so it stays beneath the request
                // tracker in the back stack.
                Intent intent = new Intent(paymentHandlerActivity, TrackMyRequestsActivity.class);
                String uid = paymentHandlerActivity.uid;
                if (uid == null) {
                    uid = null;
                }
                // The activity's uid is put under the "uid" extra even when it is null.
                intent.putExtra("uid", uid);
                paymentHandlerActivity.startActivity(intent);
                return unit;
            default:
                paymentHandlerActivity.finish();
                return unit;
        }
    }
}
