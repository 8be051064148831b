/*
 * Runnable that reports a finished payment to PaymentActivity. It reads the payuResponse and
 * merchantResponse entries from the response map, then calls submitPaymentUpdate with the invoice
 * id, the transaction id and an empty string.
 */
package in.gov.valberio.pehchaan.home;

import in.gov.valberio.pehchaan.model.PaymentInfo;

import java.util.HashMap;

public final class PaymentResultTask implements Runnable {
    public final HashMap responses;

    public final PaymentActivity activity;

    public final PaymentInfo paymentInfo;

    public PaymentResultTask(HashMap responses, PaymentActivity activity, PaymentInfo paymentInfo) {
        this.responses = responses;
        this.activity = activity;
        this.paymentInfo = paymentInfo;
    }

    @Override
    public final void run() {
        int i = PaymentActivity.DEFAULT_VALUE;
        // The map must be non-null, since get is called on it without a check.
        Object undef = responses.get("payuResponse");
        if (undef != null) {
            undef.toString();
        }

        Object responses = this.responses.get("merchantResponse");
        if (responses != null) {
            responses.toString();
        }

        String txnId = paymentInfo.getTxnId();
        // Null ids become empty strings, so submitPaymentUpdate always gets non-null values.
        // Example: txnId null and invoiceId "INV1" give the call ("INV1", "", "").
        if (txnId == null) txnId = "";

        String invoiceId = paymentInfo.getInvoiceId();
        if (invoiceId == null) invoiceId = "";

        this.activity.submitPaymentUpdate(invoiceId, txnId, "");
    }
}
