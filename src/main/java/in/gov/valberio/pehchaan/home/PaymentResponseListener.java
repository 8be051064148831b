/*
 * Function1 callbacks for payment results that move work to the UI thread. Kind 0 takes a HashMap
 * result and posts a VirtualIdAuthRunnable built from it, the activity and the constant 3. Any
 * other kind takes a Boolean and posts PaymentCancelledToast. Both return Unit at once, before the
 * posted work runs.
 */
package in.gov.valberio.pehchaan.home;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentResponseListener implements Function1 {
    public final int kind;
    public final PaymentActivity activity;

    public PaymentResponseListener(PaymentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        PaymentActivity targetActivity = this.activity;

        switch (this.kind) {
            case 0:

                // The cast needs the argument to be a HashMap; a null passes through to
                // VirtualIdAuthRunnable unchanged.
                HashMap result = (HashMap) arg;

                int defaultValue = PaymentActivity.DEFAULT_VALUE;
                targetActivity.runOnUiThread(new VirtualIdAuthRunnable(result, targetActivity, 3));
                return unit;
            default:
                Boolean isBack = (Boolean) arg;
                // The Boolean must be non-null, or getClass throws NullPointerException; whether
                // it is true or false, the same toast is posted.
                isBack.getClass();

                int cancelledValue = PaymentActivity.DEFAULT_VALUE;
                targetActivity.runOnUiThread(new PaymentCancelledToast( targetActivity));
                return unit;
        }
    }

}
