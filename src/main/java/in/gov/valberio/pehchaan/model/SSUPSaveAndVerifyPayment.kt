/*
 * Holds the values sent as JSON through Gson to save and verify a Razorpay payment, pairing the
 * app's order and reference with Razorpay's transaction, order and signature.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

/**
 * The property urn is written under the JSON key srn and uidNumber under uid, while currency and
 * paymentTypes fall back to INR and RAZORPAY when not passed.
 */
data class SSUPSaveAndVerifyPayment(
    @SerializedName("currency")
    val currency: String = "INR",
    @SerializedName("razorpayTxnId")
    val razorpayTxnId: String,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("razorpayOrderId")
    val razorpayOrderId: String,
    @SerializedName("signature")
    val signature: String,
    @SerializedName("srn")
    val urn: String,
    @SerializedName("paymentTypes")
    val paymentTypes: String = "RAZORPAY",
    @SerializedName("uid")
    val uidNumber: String,
    @SerializedName("amount")
    val amount: Double
)
