/*
 * Payment actions for PaymentActivity. Kind 0 encodes oldNumber, srn, uid and name through
 * PaymentActivityViewModel.encodeRazorpayPaymentInitiate, records RAZORPAY as the payment method,
 * then sends the encoded string through requestPaymentInitiate. Every other kind finishes the
 * activity.
 */
package in.gov.valberio.pehchaan.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentActionHandler implements Function0 {
    public final PaymentActivity activity;
    public final int kind;

    public PaymentActionHandler(PaymentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PaymentActivity targetActivity = this.activity;

        switch (this.kind) {
            case 0:
                int i = PaymentActivity.DEFAULT_VALUE;
                PaymentActivityViewModel viewModel = targetActivity.getViewModel();
                String str = targetActivity.oldNumber;
                if (str == null) str = null;

                String str2 = targetActivity.srn;
                if (str2 == null) str2 = null;

                String str3 = targetActivity.uid;
                if (str3 == null) str3 = null;

                String str4 = targetActivity.name;
                if (str4 == null) str4 = null;
                // The four activity fields are passed in the order oldNumber, srn, uid, name; any
                // of them may reach the encoder as null.
                String encodeRazorpayPaymentInitiate = PaymentActivityViewModel.encodeRazorpayPaymentInitiate(viewModel, str, str2, str3, str4);
                PaymentActivityViewModel viewModel2 = targetActivity.getViewModel();
                // Set before requestPaymentInitiate is called, so any code that reads
                // paymentMethod while handling this request sees RAZORPAY.
                targetActivity.paymentMethod = "RAZORPAY";
                viewModel2.requestPaymentInitiate(encodeRazorpayPaymentInitiate);
                return unit;
            case 1:
                targetActivity.finish();
                return unit;
            case 2:
                targetActivity.finish();
                return unit;
            case 3:
                targetActivity.finish();
                return unit;
            default:
                targetActivity.finish();
                return unit;
        }
    }
}
