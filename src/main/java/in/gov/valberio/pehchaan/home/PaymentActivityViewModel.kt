/*
 * Builds payment and consent request bodies and sends them to the backend, publishing each call's
 * progress as an event stream the screen can collect. The companion functions turn the caller's
 * identifiers into Gson JSON, Base64-encode it, and the result is passed as jsonData to the
 * matching request method. Each request method emits Fetching, waits for ApiRequestHandler, then
 * emits Content with the response string or Error, on its own flow. The payment request methods
 * also log started, success and failed analytics events tied together by one generated request id,
 * while the two consent methods reuse the caller's id and log nothing.
 */
package `in`.gov.valberio.pehchaan.home

import android.app.Application
import android.util.Base64
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import `in`.gov.valberio.analyticsmod.AnalyticsEvent
import `in`.gov.valberio.analyticsmod.AnalyticsService
import `in`.gov.valberio.pehchaan.model.MetaData
import `in`.gov.valberio.pehchaan.model.SSUPPaymentInitiate
import `in`.gov.valberio.pehchaan.model.SSUPSaveAndVerifyPayment
import `in`.gov.valberio.pehchaan.model.SSUPSetPaymentPending
import `in`.gov.valberio.pehchaan.model.UpdateIndicator
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.network.ApiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * Holds no request state of its own, so calls may overlap, and each call's events are told apart
 * only by which flow they arrive on.
 */
class PaymentActivityViewModel(private val application: Application) : AndroidViewModel(application) {

    /**
     * These MutableSharedFlows are built with no replay and no buffer: an event emitted while
     * nobody collects is lost, and emit suspends until every current collector has taken it, so
     * the screen must subscribe before starting a request.
     */
    private val mobileConsentEvents = MutableSharedFlow<ApiState<*>>()
    val mobileConsentFlow = mobileConsentEvents

    private val emailConsentEvents = MutableSharedFlow<ApiState<*>>()
    val emailConsentFlow = emailConsentEvents

    private val paymentInitiateEvents = MutableSharedFlow<ApiState<*>>()
    val paymentInitiateFlow = paymentInitiateEvents

    private val paymentPendingEvents = MutableSharedFlow<ApiState<*>>()
    val paymentPendingFlow = paymentPendingEvents

    private val saveVerifyEvents = MutableSharedFlow<ApiState<*>>()
    val saveVerifyFlow = saveVerifyEvents

    /**
     * The message of the last failed payment, or null. The activity shows the failure while it is
     * set.
     */
    @JvmField
    val paymentState = MutableStateFlow<String?>(null)
    /**
     * Read-only view of the same MutableStateFlow, so it always holds the value last written to
     * paymentState.
     */
    val paymentStateFlow: StateFlow<String?> = paymentState
    /**
     * errorMessage is the very same MutableStateFlow object as paymentState, so a write through
     * either name is seen through both and through paymentStateFlow.
     */
    @JvmField
    val errorMessage = paymentState


    /**
     * These builders read no view-model state; their output is meant to be passed as jsonData to
     * the request methods below.
     */
    companion object {
        @JvmStatic
        fun encodePaymentInitiate(
            uid: String, urn: String,
            mobNumber: String, txnId: String, gateway: String
        ): String {
            // Arguments are positional, so their order must match the constructor of
            // SSUPPaymentInitiate; only txnId, uid, mobNumber, urn and gateway vary, and the other
            // values including 75.0 are fixed.
            val paymentObject = SSUPPaymentInitiate(
                txnId, uid, "SSUP", 75.0, mobNumber,
                "MYAADHAAR", "DEMOGRAPHIC_UPDATE_API",
                "URN", urn, "AUTH_STG", gateway
            )
            // Kotlin's toByteArray encodes as UTF-8, and Base64.DEFAULT adds a line break every 76
            // output characters plus a trailing newline, so the result can span several lines.
            return Base64.encodeToString(Gson().toJson(paymentObject).toByteArray(), Base64.DEFAULT)
        }

        @JvmStatic
        fun encodeRazorpayPaymentInitiate(
            appViewModel: PaymentActivityViewModel,
            uid: String, urn: String,
            mobNumber: String, txnId: String
        ): String {
            // Same body as encodePaymentInitiate with the gateway fixed to the literal "RAZORPAY".
            return encodePaymentInitiate(uid, urn, mobNumber, txnId, "RAZORPAY")
        }

        fun encodePendingPayment(uid: String, urn: String, updateType: String): String {
            // Picks which single flag is true from updateType, for example "EMAIL_ONLY" sets only
            // email, "MOBILE_ONLY" sets only mobile.
            val metaDataIndicator: UpdateIndicator = when (updateType) {
                "EMAIL_ONLY" -> {
                    UpdateIndicator(
                        name = false,
                        dob = false,
                        gender = false,
                        address = false,
                        hof = false,
                        email = true,
                        mobile = false
                    )
                }
                "MOBILE_ONLY", "" -> {
                    // An empty updateType is treated the same as "MOBILE_ONLY".
                    UpdateIndicator(
                        name = false,
                        dob = false,
                        gender = false,
                        address = false,
                        hof = false,
                        email = false,
                        mobile = true
                    )
                }
                else -> {
                    // Any other string, for example "ADDRESS", falls here and sets only dob to
                    // true.
                    UpdateIndicator(
                        name = false,
                        dob = true,
                        gender = false,
                        address = false,
                        hof = false,
                        email = false,
                        mobile = false
                    )
                }
            }
            // Positional arguments, so the order of status and the two text fields must match
            // MetaData's constructor.
            val metaData = MetaData(
                metaDataIndicator,
                "PAYMENT_PENDING",
                "update",
                "payment"
            )
            // The constructor takes urn before uid, the reverse of this function's parameter
            // order.
            val paymentObject = SSUPSetPaymentPending(urn, uid, metaData)
            return Base64.encodeToString(Gson().toJson(paymentObject).toByteArray(), Base64.DEFAULT)
        }

        /**
         * Produces the same payload as encodePendingPayment(uid, urn, "EMAIL_ONLY").
         */
        fun encodeEmailPendingPayment(uid: String, urn: String): String {
            val metaDataIndicator = UpdateIndicator(
                name = false,
                dob = false,
                gender = false,
                address = false,
                hof = false,
                email = true,
                mobile = false
            )

            val metaData = MetaData(
                metaDataIndicator,
                "PAYMENT_PENDING",
                "update",
                "payment"
            )
            val paymentObject = SSUPSetPaymentPending(urn, uid, metaData)
            return Base64.encodeToString(Gson().toJson(paymentObject).toByteArray(), Base64.DEFAULT)
        }

        fun encodeSaveAndVerifyPayment(
            uid: String, urn: String,
            mobNumber: String, email: String, txnId: String
        ): String {
            // email fills two positional slots; the currency, gateway literal and 75.0 are fixed,
            // and the order must match SSUPSaveAndVerifyPayment's constructor.
            val paymentObject = SSUPSaveAndVerifyPayment(
                "INR",
                mobNumber, email, email,
                txnId, uid, "RAZORPAY", urn, 75.0
            )
            paymentObject.toString()
            return Base64.encodeToString(Gson().toJson(paymentObject).toByteArray(), Base64.DEFAULT)
        }
    }

    /**
     * Fire-and-forget: the call returns at once and the outcome arrives only on
     * paymentInitiateFlow, in the order Fetching then Content or Error.
     */
    fun requestPaymentInitiate(jsonData: String) {
        // A fresh id for each call, shared by the request and all three analytics events so they
        // can be matched.
        val requestId = UUID.randomUUID().toString()

        // Runs before the coroutine starts, so the started event is queued before Fetching is
        // emitted; the !! throws if getService() returns null.
        AnalyticsService.getService()!!.enqueue(
            AnalyticsEvent.SSUPPaymentInitiateRequestStarted(requestId)
        )

        viewModelScope.launch {
            paymentInitiateEvents.emit(ApiState.Fetching)
            val apiResult = ApiRequestHandler.getInstance(application)
                .getJsonData(
                    jsonData,
                    requestId,
                    ApiAction.SSUPPAYMENTINITIATE
                )
            when (apiResult) {
                is ApiResult.Success<*> -> {
                    // Assumes a successful response is a String; any other type throws
                    // ClassCastException here, inside the coroutine.
                    val res = apiResult.response as String
                    paymentInitiateEvents.emit(
                        ApiState.Content(
                            res
                        )
                    )
                    // Because emit waits for collectors, the success event is queued only after
                    // every current collector has received the Content.
                    AnalyticsService.getService()!!.enqueue(
                        AnalyticsEvent.SSUPPaymentInitiateRequestSuccess

                    )
                }
                is ApiResult.Error -> {
                    // The emitted mode is always "api_error"; the handler's own mode reaches only
                    // the analytics event below.
                    paymentInitiateEvents.emit(
                        ApiState.Error(
                            msg = apiResult.localMessage,
                            mode = "api_error"
                        )
                    )
                    AnalyticsService.getService()!!.enqueue(
                        AnalyticsEvent.SSUPPaymentInitiateRequestFailed(
                            errorMessage = apiResult.localMessage,
                            mode = apiResult.mode ?: "Not Set"
                        )
                    )
                }
            }
        }
    }

    /**
     * Same sequence as requestPaymentInitiate, emitted on paymentPendingFlow.
     */
    fun requestPaymentPending(jsonData: String) {
        val requestId = UUID.randomUUID().toString()

        AnalyticsService.getService()!!.enqueue(
            AnalyticsEvent.SSUPPaymentPendingRequestStarted(requestId)
        )

        viewModelScope.launch {
            // Emitted before the network call so the screen can show progress while getJsonData is
            // pending.
            paymentPendingEvents.emit(ApiState.Fetching)
            val apiResult = ApiRequestHandler.getInstance(application)
                .getJsonData(
                    jsonData,
                    requestId,
                    ApiAction.SSUPSETPAYMENTPENDING
                )
            when (apiResult) {
                is ApiResult.Success<*> -> {
                    val res = apiResult.response as String
                    paymentPendingEvents.emit(
                        ApiState.Content(
                            res
                        )
                    )
                    AnalyticsService.getService()!!.enqueue(
                        AnalyticsEvent.SSUPPaymentPendingRequestSuccess
                    )
                }
                is ApiResult.Error -> {
                    // As in requestPaymentInitiate, the failure message goes to the flow with the
                    // fixed mode "api_error".
                    paymentPendingEvents.emit(
                        ApiState.Error(
                            msg = apiResult.localMessage,
                            mode = "api_error"
                        )
                    )
                    AnalyticsService.getService()!!.enqueue(
                        AnalyticsEvent.SSUPPaymentPendingRequestFailed(
                            errorMessage = apiResult.localMessage,
                            mode = apiResult.mode ?: "Unknown"
                        )
                    )
                }
            }
        }
    }

    /**
     * Same sequence as requestPaymentInitiate, emitted on saveVerifyFlow.
     */
    fun requestSaveAndVerifyPayment(jsonData: String) {
        // Fresh id per call, as in requestPaymentInitiate, linking the request and its analytics
        // events.
        val requestId = UUID.randomUUID().toString()

        AnalyticsService.getService()!!.enqueue(
            AnalyticsEvent.SSUPSaveVerifyPaymentRequestStarted(requestId)
        )

        viewModelScope.launch {
            saveVerifyEvents.emit(ApiState.Fetching)
            val apiResult = ApiRequestHandler.getInstance(application)
                .getJsonData(
                    jsonData,
                    requestId,
                    ApiAction.SSUPSAVEANDVERIFYPAYMENT
                )
            when (apiResult) {
                is ApiResult.Success<*> -> {
                    // Same String precondition as requestPaymentInitiate; a non-String response
                    // throws ClassCastException.
                    val res = apiResult.response as String
                    saveVerifyEvents.emit(
                        ApiState.Content(
                            res
                        )
                    )
                    AnalyticsService.getService()!!.enqueue(
                        AnalyticsEvent.SSUPSaveVerifyPaymentRequestSuccess
                    )
                }
                is ApiResult.Error -> {
                    // Errors from the save-and-verify call are reported only through
                    // saveVerifyFlow and analytics; paymentState is not written here.
                    saveVerifyEvents.emit(
                        ApiState.Error(
                            msg = apiResult.localMessage,
                            mode = "api_error"
                        )
                    )
                    AnalyticsService.getService()!!.enqueue(
                        AnalyticsEvent.SSUPSaveVerifyPaymentRequestFailed(
                            errorMessage = apiResult.localMessage,
                            mode = apiResult.mode ?: "Unknown"
                        )
                    )
                }
            }
        }
    }

    /**
     * Unlike the payment methods, the caller supplies requestId and no analytics events are
     * logged; results arrive only on emailConsentFlow.
     */
    fun doSSUPEmailUpdateUserConsent(
        jsonData: String,
        requestId: String
    ) {
        viewModelScope.launch {
            // Emitted before the network call, so a collector sees Fetching before the result.
            emailConsentEvents.emit(ApiState.Fetching)
            val apiResult = ApiRequestHandler.getInstance(application)
                .getJsonData(
                    jsonData,
                    requestId,
                    ApiAction.SSUPMOBILEUPDATEUSERCONSENT
                )
            when (apiResult) {
                is ApiResult.Success<*> -> {
                    // Assumes a String response; any other type throws ClassCastException inside
                    // the coroutine.
                    val res = apiResult.response as String
                    emailConsentEvents.emit(
                        ApiState.Content(
                            res
                        )
                    )
                }
                is ApiResult.Error -> {
                    emailConsentEvents.emit(
                        ApiState.Error(
                            msg = apiResult.localMessage,
                            mode = "api_error"
                        )
                    )
                }
            }
        }
    }


    /**
     * Mobile counterpart of doSSUPEmailUpdateUserConsent, with the caller's requestId and results
     * only on mobileConsentFlow.
     */
    fun doSSUPMobileUpdateUserConsent(
            jsonData: String,
            requestId: String
    ) {
        viewModelScope.launch {
            mobileConsentEvents.emit(ApiState.Fetching)
            val apiResult = ApiRequestHandler.getInstance(application)
                    .getJsonData(
                            jsonData,
                            requestId,
                            ApiAction.SSUPMOBILEUPDATEUSERCONSENT
                    )
            when (apiResult) {
                is ApiResult.Success<*> -> {
                    // Same String-response precondition as the other request methods.
                    val res = apiResult.response as String
                    mobileConsentEvents.emit(
                            ApiState.Content(
                                    res
                            )
                    )
                }
                is ApiResult.Error -> {
                    // As elsewhere, only localMessage is kept; the handler's mode is replaced by
                    // the fixed "api_error".
                    mobileConsentEvents.emit(
                            ApiState.Error(
                                    msg = apiResult.localMessage,
                                    mode = "api_error"
                            )
                    )
                }
            }
        }
    }

}
