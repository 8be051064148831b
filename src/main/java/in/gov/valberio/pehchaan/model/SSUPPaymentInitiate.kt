/*
 * Gson request body that opens a payment; each property keeps its own name as the JSON key.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

/**
 * All eleven properties are non-null with no defaults, so each caller must supply every value.
 * Amount goes out as a JSON number, while mobileNumber and uidNumber stay strings.
 */
data class SSUPPaymentInitiate(
    @SerializedName("name")
    val name: String,
    @SerializedName("mobileNumber")
    val mobileNumber: String,
    @SerializedName("productInfo")
    val productInfo: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("uidNumber")
    val uidNumber: String,
    @SerializedName("requestSourceId")
    val requestSourceId: String,
    @SerializedName("serviceName")
    val serviceName: String,
    @SerializedName("serviceIdType")
    val serviceIdType: String,
    @SerializedName("serviceIdNumber")
    val serviceIdNumber: String,
    @SerializedName("channel")
    val channel: String,
    @SerializedName("paymentGateway")
    val paymentGateway: String
)
