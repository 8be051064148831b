/*
 * Describes one payment order as a Gson-mapped value, where each property's JSON key comes from
 * its SerializedName, so renaming a property keeps the wire format.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

/**
 * The eleven properties from email through orderId are required in Kotlin, and amount is a whole
 * Int; the last five default to null, so callers may leave them out.
 */
data class PaymentInfo(
    @SerializedName("email") val email: String,
    @SerializedName("name") val name: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("productInfo") val productInfo: String,
    @SerializedName("amount") val amount: Int,
    @SerializedName("serviceIdType") val serviceIdType: String,
    @SerializedName("serviceIdNumber") val serviceIdNumber: String,
    @SerializedName("serviceName") val serviceName: String,
    @SerializedName("uidNumber") val uidNumber: String,
    @SerializedName("invoiceId") val invoiceId: String,
    @SerializedName("orderId") val orderId: String,
    @SerializedName("razorpayMerchantId") val razorpayMerchantId: String? = null,
    @SerializedName("key") val key: String? = null,
    @SerializedName("txnId") val txnId: String? = null,
    @SerializedName("sUrl") val sUrl: String? = null,
    @SerializedName("fUrl") val fUrl: String? = null
)
