/*
 * Gson body that reports a PayU transaction with its order IDs, amount and the user's identifiers;
 * currency and paymentTypes default to INR and PAYU unless the caller passes others.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

/**
 * Property urn is written under the JSON key srn, and uidNumber under uid.
 */
data class SSUPPayUSaveAndVerifyPayment(
    @SerializedName("currency")
    val currency: String = "INR",
    @SerializedName("payuTxnId")
    val payuTxnId: String,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("payuOrderId")
    val payuOrderId: String,
    @SerializedName("signature")
    val signature: String = "",
    @SerializedName("srn")
    val urn:String,
    @SerializedName("paymentTypes")
    val paymentTypes: String = "PAYU",
    @SerializedName("uid")
    val uidNumber:String,
    @SerializedName("amount")
    val amount: Double
)
