/*
 * Holds the Gson and OkHttpClient instances that PayUCheckoutListener uses for hash requests. It
 * also turns a PaymentInfo into the PayUPaymentParams for a checkout. openPayUCheckout only
 * creates a PayUCheckoutListener around the given callbacks and does not start a checkout itself.
 */
package `in`.gov.valberio.pehchaan.home

import com.google.gson.Gson
import com.payu.base.models.PayUPaymentParams
import com.payu.ui.model.listeners.PayUCheckoutProListener
import `in`.gov.valberio.pehchaan.model.PaymentInfo
import okhttp3.OkHttpClient

object PayUHelper {

    val gson = Gson()
    /**
     * One client is reused for every hash request.
     */
    val httpClient = OkHttpClient()

    fun createPayUParams(
        info: PaymentInfo
    ): PayUPaymentParams {
        // A null key, transaction id, success URL or failure URL becomes an empty string.
        val builder = PayUPaymentParams.Builder()
            .setAmount(info.amount.toString())
            .setIsProduction(false)
            .setProductInfo(info.productInfo)
            .setKey(info.key ?: "")
            .setPhone(info.phone)
            .setTransactionId(info.txnId ?: "")
            .setFirstName(info.name)
            .setEmail(info.email)
            .setSurl(info.sUrl ?: "")
            .setFurl(info.fUrl ?: "")
            .setUserCredential("${info.key}:${info.email}")

        // udf1 carries the service id number and udf2 the fixed value GENERIC.
        val additionalParams = HashMap<String, Any?>().apply {
            put("udf1", info.serviceIdNumber)
            put("udf2", "GENERIC")
        }

        builder.setAdditionalParams(additionalParams)
        return builder.build()
    }

    /**
     * The listener of one PayU checkout: success and failure receive the SDK's response map,
     * cancel whether a transaction had started.
     */
    fun openPayUCheckout(
        onSuccess: (HashMap<*, *>) -> Any?,
        onFailure: (HashMap<*, *>) -> Any?,
        onCancel: (Boolean) -> Any?
    ): PayUCheckoutProListener = PayUCheckoutListener(onSuccess, onFailure, onCancel)
}
