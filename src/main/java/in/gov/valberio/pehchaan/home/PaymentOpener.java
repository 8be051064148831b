/*
 * Starts payment for an update request from a PaymentActivity and reads the razorpayRequired state
 * on each invoke to choose the gateway. When that state is true, it builds a Razorpay Checkout
 * options object from the activity's fields and opens the checkout over the activity. Otherwise it
 * sets the activity's paymentMethod to "PAYU" and asks the activity's view model to initiate a
 * PAYU payment. The three variants run the same steps and differ only in the description: mobile
 * number update for 0, email update for 1, and address update for any other value.
 */
package in.gov.valberio.pehchaan.home;

import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import com.razorpay.Checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class PaymentOpener implements Function0 {
    public final int variant;
    public final PaymentActivity activity;
    /**
     * Compose state holding a Boolean that selects Razorpay when true. It is read on every invoke,
     * so a change made after construction takes effect on the next call.
     */
    public final MutableState razorpayRequired;

    public PaymentOpener(PaymentActivity activity, MutableState razorpayRequired, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.razorpayRequired = razorpayRequired;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                MutableState razorpayRequired = this.razorpayRequired;
                PaymentActivity paymentActivity = this.activity;
                // The state must hold a non-null Boolean, because unboxing null throws before any
                // gateway is chosen.
                boolean useRazorpay = ((Boolean) razorpayRequired.getValue()).booleanValue();
                PaymentActivity hostActivity = this.activity;
                if (useRazorpay) {
                    try {
                        // A new Checkout is created on each call, and its key ID comes from the
                        // activity's pendingText field.
                        Checkout checkout = new Checkout();
                        checkout.setKeyID(paymentActivity.pendingText);
                        JSONObject rzpOptions = new JSONObject();
                        // Razorpay reads these option keys by name. Name, description and currency
                        // are fixed, while the logo, order and amount come from the activity.
                        rzpOptions.put("name", "UIDAI");
                        rzpOptions.put("description", "Payment for Mobile Number Update");
                        rzpOptions.put("currency", "INR");
                        rzpOptions.put("image", paymentActivity.logoUrl);
                        String orderId = paymentActivity.extraData;
                        if (orderId == null) {
                            orderId = null;
                        }
                        // When extraData is null, org.json's put removes the key instead of
                        // storing null, so no order_id is sent.
                        rzpOptions.put("order_id", orderId);
                        // Razorpay takes the amount in paise, so the fee is multiplied by 100 and
                        // cast to int: a fee of 50 gives 5000. The cast drops any fraction rather
                        // than rounding it.
                        rzpOptions.put("amount", (int) (paymentActivity.processingFee * 100));
                        JSONObject prefill = new JSONObject();
                        String contact = paymentActivity.oldNumber;
                        if (contact == null) {
                            contact = null;
                        }
                        // The payer's contact is prefilled from oldNumber. If that is null, put
                        // leaves the key out and prefill stays an empty object.
                        prefill.put("contact", contact);
                        rzpOptions.put("prefill", prefill);
                        // open returns nothing about the outcome, so this callback never learns
                        // whether the payment succeeded.
                        checkout.open(paymentActivity, rzpOptions);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(paymentActivity, "Error: " + e.getMessage(), 0).show();
                    }
                } else {
                    // The gateway is recorded on the activity before the request is sent, so it is
                    // already set when the view model starts the PAYU initiation.
                    hostActivity.paymentMethod = "PAYU";
                    PaymentActivityViewModel viewModel = hostActivity.getViewModel();
                    String number = hostActivity.oldNumber;
                    if (number == null) {
                        number = null;
                    }
                    String srn = hostActivity.srn;
                    if (srn == null) {
                        srn = null;
                    }
                    String uid = hostActivity.uid;
                    if (uid == null) {
                        uid = null;
                    }
                    String name = hostActivity.name;
                    if (name == null) {
                        name = null;
                    }
                    // The payload is built from the old number, srn, uid and name, with "PAYU" as
                    // the method, in that argument order. Null fields are passed through
                    // unchanged.
                    viewModel.requestPaymentInitiate(PaymentActivityViewModel.encodePaymentInitiate(number, srn, uid, name, "PAYU"));
                }
                return Unit.INSTANCE;
            }
            // Same flow as variant 0, with only the description changed to an email update.
            case 1: {
                MutableState razorpayRequired = this.razorpayRequired;
                PaymentActivity paymentActivity = this.activity;
                boolean useRazorpay = ((Boolean) razorpayRequired.getValue()).booleanValue();
                PaymentActivity hostActivity = this.activity;
                if (useRazorpay) {
                    try {
                        Checkout checkout = new Checkout();
                        checkout.setKeyID(paymentActivity.pendingText);
                        JSONObject rzpOptions = new JSONObject();
                        rzpOptions.put("name", "UIDAI");
                        rzpOptions.put("description", "Payment for Email Update");
                        rzpOptions.put("currency", "INR");
                        rzpOptions.put("image", paymentActivity.logoUrl);
                        String orderId = paymentActivity.extraData;
                        if (orderId == null) {
                            orderId = null;
                        }
                        rzpOptions.put("order_id", orderId);
                        rzpOptions.put("amount", (int) (paymentActivity.processingFee * 100));
                        JSONObject prefill = new JSONObject();
                        String contact = paymentActivity.oldNumber;
                        if (contact == null) {
                            contact = null;
                        }
                        prefill.put("contact", contact);
                        rzpOptions.put("prefill", prefill);
                        checkout.open(paymentActivity, rzpOptions);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(paymentActivity, "Error: " + e.getMessage(), 0).show();
                    }
                } else {
                    // This variant's two branches repeat variant 0's, so a change to gateway
                    // handling has to be made in all three cases.
                    hostActivity.paymentMethod = "PAYU";
                    PaymentActivityViewModel viewModel = hostActivity.getViewModel();
                    String number = hostActivity.oldNumber;
                    if (number == null) {
                        number = null;
                    }
                    String srn = hostActivity.srn;
                    if (srn == null) {
                        srn = null;
                    }
                    String uid = hostActivity.uid;
                    if (uid == null) {
                        uid = null;
                    }
                    String name = hostActivity.name;
                    if (name == null) {
                        name = null;
                    }
                    viewModel.requestPaymentInitiate(PaymentActivityViewModel.encodePaymentInitiate(number, srn, uid, name, "PAYU"));
                }
                return Unit.INSTANCE;
            }
            // Every variant other than 0 and 1 lands here and charges for an address update
            // through the same steps.
            default: {
                MutableState razorpayRequired = this.razorpayRequired;
                PaymentActivity paymentActivity = this.activity;
                boolean useRazorpay = ((Boolean) razorpayRequired.getValue()).booleanValue();
                PaymentActivity hostActivity = this.activity;
                if (useRazorpay) {
                    try {
                        Checkout checkout = new Checkout();
                        checkout.setKeyID(paymentActivity.pendingText);
                        JSONObject rzpOptions = new JSONObject();
                        rzpOptions.put("name", "UIDAI");
                        rzpOptions.put("description", "Payment for Address Update");
                        rzpOptions.put("currency", "INR");
                        rzpOptions.put("image", paymentActivity.logoUrl);
                        String orderId = paymentActivity.extraData;
                        if (orderId == null) {
                            orderId = null;
                        }
                        rzpOptions.put("order_id", orderId);
                        rzpOptions.put("amount", (int) (paymentActivity.processingFee * 100));
                        JSONObject prefill = new JSONObject();
                        String contact = paymentActivity.oldNumber;
                        if (contact == null) {
                            contact = null;
                        }
                        prefill.put("contact", contact);
                        rzpOptions.put("prefill", prefill);
                        checkout.open(paymentActivity, rzpOptions);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(paymentActivity, "Error: " + e.getMessage(), 0).show();
                    }
                } else {
                    hostActivity.paymentMethod = "PAYU";
                    PaymentActivityViewModel viewModel = hostActivity.getViewModel();
                    String number = hostActivity.oldNumber;
                    if (number == null) {
                        number = null;
                    }
                    String srn = hostActivity.srn;
                    if (srn == null) {
                        srn = null;
                    }
                    String uid = hostActivity.uid;
                    if (uid == null) {
                        uid = null;
                    }
                    String name = hostActivity.name;
                    if (name == null) {
                        name = null;
                    }
                    viewModel.requestPaymentInitiate(PaymentActivityViewModel.encodePaymentInitiate(number, srn, uid, name, "PAYU"));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
