/*
 * Runs the steps of a mobile-number update. Each public method launches a coroutine in
 * viewModelScope that emits Fetching, calls the backend through ApiRequestHandler, then emits
 * Error or Content on the flow that belongs to that step, and enqueues analytics events along the
 * way. The OTP steps send Base64 protobuf payloads with the signed transaction data and parse
 * typed replies, while the consent, add-data and submit steps pass strings through getJsonData.
 * generateGenericOtp stores the number in mobileNumber, and buildConsentRequest falls back to that
 * value, so calling it first supplies the default. submitConsentRequest also copies its outcome
 * into paymentState and reports failures on events.
 */
package `in`.gov.valberio.pehchaan.home

import android.app.Application
import android.util.Base64
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.valberio.andromeda.v1.security.Apisecurityservice.GenerateGenericOTPRequestPayload
import com.valberio.andromeda.v1.security.Apisecurityservice.GenerateGenericOTPResponsePayload
import com.valberio.andromeda.v1.security.Apisecurityservice.MatchGenericOTPRequestPayload
import com.valberio.andromeda.v1.security.Apisecurityservice.MatchGenericOTPResponsePayload
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.analyticsmod.AnalyticsEvent
import `in`.gov.valberio.analyticsmod.AnalyticsService
import `in`.gov.valberio.pehchaan.model.MetaData
import `in`.gov.valberio.pehchaan.model.Mobile
import `in`.gov.valberio.pehchaan.model.SSUPMobileUpdateUserConsent
import `in`.gov.valberio.pehchaan.model.SSUPMobileUpdateUserConsentResponse
import `in`.gov.valberio.pehchaan.model.Update
import `in`.gov.valberio.pehchaan.model.UpdateIndicator
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.network.ApiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.UUID

class MobileUpdateViewModel(private val app: Application) : AndroidViewModel(app) {

    /**
     * Created with no replay and no buffer, so an emit while nothing collects is dropped, and a
     * collector that subscribes after a call never sees it. Both generateGenericOtp and
     * generateGenericOtpWithMail emit here.
     */
    private val otpGenerationState = MutableSharedFlow<ApiState<Any>>()
    val otpGenerationFlow: SharedFlow<ApiState<Any>> = otpGenerationState
    private val otpMatchState = MutableSharedFlow<ApiState<Any>>()
    val otpMatchFlow: SharedFlow<ApiState<Any>> = otpMatchState
    /**
     * Shared by doSSUPEmailUpdateAddData and doSSUPMobileUpdateAddData, which send the same
     * action, so a collector cannot tell the two apart.
     */
    private val addDataState = MutableSharedFlow<ApiState<Any>>()
    val addDataFlow: SharedFlow<ApiState<Any>> = addDataState
    /**
     * Both submitConsentRequest and doSSUPEmailUpdateUserConsent emit here, so a collector
     * cannot tell which call produced an event.
     */
    private val userConsentState = MutableSharedFlow<ApiState<Any>>()
    val userConsentFlow: SharedFlow<ApiState<Any>> = userConsentState
    private val submitEmailState = MutableSharedFlow<ApiState<Any>>()
    val submitEmailFlow: SharedFlow<ApiState<Any>> = submitEmailState
    /**
     * No method in this class emits here; it is public and mutable, so it is written and read from
     * outside.
     */
    val uiEventState = MutableSharedFlow<ApiState<Any>>()

    /**
     * The consent that hands the request on to payment: Fetching while it is sent, then its outcome.
     */
    private val paymentStateFlow = MutableStateFlow<ApiState<Any>?>(null)
    /**
     * As a StateFlow it keeps the latest value, so a collector that subscribes late still sees the
     * current payment state. Null means submitConsentRequest has not run yet.
     */
    val paymentState: StateFlow<ApiState<Any>?> = paymentStateFlow
    /**
     * With one extra buffer slot, an emit does not suspend while a slot is free. As with the other
     * shared flows, an event is lost if nothing is collecting.
     */
    private val eventFlow = MutableSharedFlow<MobileUpdateEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<MobileUpdateEvent> = eventFlow


    /**
     * Returns Base64 of the UTF-8 JSON consent. uid must parse as a Long: an empty
     * or non-numeric value throws NumberFormatException before anything is serialized.
     */
    fun buildConsentRequest(
        mobile: String?,
        srn: String?,
        uid: String?
    ): String {

        // The first indicator keeps its default value
        val updateIndicator = UpdateIndicator(
            name = false,
            dob = false,
            gender = false,
            address = false,
            hof = false,
            email = false,
            mobile = true
        )

        // Status, action and page are fixed strings, so every consent built here describes the
        // same verification step.
        val metaData = MetaData(
            updateIndicator = updateIndicator,
            status = "USER_VERIFY",
            action = "update",
            currentPage = "preview"
        )

        // A null mobile falls back to the number last stored by generateGenericOtp, or to an empty
        // string if that method has not run.
        val mobileModel = Mobile(
            mobileNumber = mobile ?: mobileNumber,
            validated = true
        )

        val updateModel = Update(
            mobile = mobileModel
        )

        // A null srn becomes an empty urn instead of failing, unlike uid.
        val consent = SSUPMobileUpdateUserConsent(
            uidNumber = uid.orEmpty().toLong(),
            urn = srn.orEmpty(),
            metaData = metaData,
            update = updateModel
        )

        val json = Gson().toJson(consent)
        // Base64.DEFAULT wraps lines. For example, 100 bytes of JSON become 136 characters, split
        // into a 76-character line and a 60-character line, each ending in a newline.
        return Base64.encodeToString(json.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
    }

    /**
     * The caller's signedTxnData becomes the request body. The call's outcome goes to three
     * places: paymentState, userConsentFlow and, on failure, events.
     */
    fun submitConsentRequest( signedTxnData: String) {

        // A fresh id for each call, used only in the Started analytics event and the request. It
        // is not returned, so callers cannot correlate it.
        val requestId = UUID.randomUUID().toString()

        viewModelScope.launch {
            // The StateFlow is set before the shared-flow emit, so paymentState already reads
            // Fetching even if the emit suspends for slow collectors.
            paymentStateFlow.value = ApiState.Fetching
            userConsentState.emit(ApiState.Fetching)

            AnalyticsService.service.enqueue(
                AnalyticsEvent.SSUPMobileUserConsentStarted(requestId)
            )
           // getJsonData suspends inside the coroutine, and the when below handles its Error or
           // Success result.
           var result = ApiRequestHandler.getInstance(app)
                .getJsonData( signedTxnData,requestId,ApiAction.SSUPMOBILEUPDATEUSERCONSENT)

            when (result) {
                is ApiResult.Error -> {
                    // All three outputs carry the same localMessage. The state code is
                    // "api_error", while the analytics mode falls back to "Api_error" only when
                    // result.mode is null.
                    paymentStateFlow.value = ApiState.Error(result.localMessage, "api_error")
                    userConsentState.emit(
                        ApiState.Error(result.localMessage, "api_error")
                    )
                    eventFlow.emit(MobileUpdateEvent.PaymentFailed(result.localMessage))
                    AnalyticsService.service.enqueue(
                        AnalyticsEvent.SSUPMobileUserConsentFailed(
                            result.localMessage,
                            result.mode ?: "Api_error"
                        )
                    )
                }

                is ApiResult.Success -> {
                    // Content holds the raw Base64 response string, not the decoded reply, and it
                    // is emitted before decoding. If the response is not a String or is not valid
                    // Base64, the exception comes after both states already read Content.
                    paymentStateFlow.value = ApiState.Content(result.response)
                    userConsentState.emit(ApiState.Content(result.response))
                    val reply = Gson().fromJson(
                        String(Base64.decode((result.response as String).toByteArray(Charsets.UTF_8), Base64.DEFAULT), Charsets.UTF_8),
                        SSUPMobileUpdateUserConsentResponse::class.java
                    )
                    // A Success can still carry errorDetails. In that case PaymentFailed uses the
                    // English message, falls back to errorCode, and uses "" if both are null. For
                    // example, errorDetails with a null messageEnglish and errorCode "E1" emits
                    // PaymentFailed("E1"). The success analytics event is enqueued either way.
                    reply.errorDetails?.let { eventFlow.emit(MobileUpdateEvent.PaymentFailed(it.messageEnglish ?: reply.errorCode.orEmpty())) }
                    AnalyticsService.service.enqueue(
                        AnalyticsEvent.SSUPMobileUserConsentSuccess
                    )
                }
            }
        }
    }
    /**
     * The number is stored synchronously before the launch, so buildConsentRequest's fallback is
     * set even if the OTP request later fails.
     */
    fun generateGenericOtp( mobileNumber: String,signedTxnData : String) {
        this.mobileNumber = mobileNumber
        viewModelScope.launch {
            otpGenerationState.emit(ApiState.Fetching)

            // The protobuf payload carries the device's Android id and the number. Its bytes are
            // Base64-encoded and sent with signedTxnData, and the lambda parses the reply bytes
            // into GenerateGenericOTPResponsePayload.
            var generateGenericOTPRequestPayloadBuilder = GenerateGenericOTPRequestPayload.newBuilder()
                .setDeviceId(DeviceInfo.getAndroidId(app))
                .setMobileNumber(mobileNumber)

            var result = ApiRequestHandler.getInstance(app)
                .apiService.executeRequest(
                    Base64.encodeToString(generateGenericOTPRequestPayloadBuilder.build().toByteArray(), Base64.DEFAULT),
                    signedTxnData,
                    ApiAction.GENERATE_GENERICOTP
                ) { byteArray ->
                    GenerateGenericOTPResponsePayload.parseFrom(byteArray)
                }
            when (result) {
                is ApiResult.Error -> {
                    otpGenerationState.emit(
                        ApiState.Error(result.localMessage, "api_error")
                    )
                    AnalyticsService.service.enqueue(
                        AnalyticsEvent.GenerateGenericOTPFailed(result.localMessage, result.mode ?: "Api_error")
                    )
                }
                is ApiResult.Success -> {
                    // The Content carries the parsed payload, and the screen reads txnId from it.
                    // The cast in the analytics call relies on the parse lambda above.
                    otpGenerationState.emit(ApiState.Content(result.response))
                    AnalyticsService.service.enqueue(
                        AnalyticsEvent.GenerateGenericOTPSuccess(
                            (result.response as GenerateGenericOTPResponsePayload).txnId
                        )
                    )
                }
            }
        }
    }

    /**
     * Sends the same request as generateGenericOtp, but does not store mobileNumber, so
     * buildConsentRequest's fallback is left unchanged.
     */
    fun generateGenericOtpWithMail( mobileNumber: String,signedTxnData : String) {
        viewModelScope.launch {
            otpGenerationState.emit(ApiState.Fetching)

            var generateGenericOTPRequestPayloadBuilder = GenerateGenericOTPRequestPayload.newBuilder()
                .setDeviceId(DeviceInfo.getAndroidId(app))
                .setMobileNumber(mobileNumber)

            val requestHandler = ApiRequestHandler.getInstance(app)
            val deviceId = DeviceInfo.getAndroidId(app)
            val result = requestHandler
                .apiService.executeRequest(
                    Base64.encodeToString(generateGenericOTPRequestPayloadBuilder.build().toByteArray(), Base64.DEFAULT),
                    signedTxnData,
                    ApiAction.GENERATE_GENERICOTP
                ) { byteArray ->
                    GenerateGenericOTPResponsePayload.parseFrom(byteArray)
                }
            when (result) {
                is ApiResult.Error -> {
                    otpGenerationState.emit(
                        ApiState.Error(result.localMessage, "api_error")
                    )
                    AnalyticsService.service.enqueue(
                        AnalyticsEvent.GenerateGenericOTPFailed(result.localMessage, result.mode ?: "Api_error")
                    )
                }

                is ApiResult.Success -> {
                    otpGenerationState.emit(ApiState.Content(result.response))
                    AnalyticsService.service.enqueue(
                        AnalyticsEvent.GenerateGenericOTPSuccess(
                            (result.response as GenerateGenericOTPResponsePayload).txnId
                        )
                    )
                    val txnId = (result.response as GenerateGenericOTPResponsePayload).txnId
                    var responseMobileNumber = (result.response as GenerateGenericOTPResponsePayload).mobileNumber

                }
            }
        }
    }

    fun matchGenericOtp(
        mobile: String,
        txnId: String,
        otp: String,
       signedTxnData: String
    ){
        viewModelScope.launch {
            otpMatchState.emit(ApiState.Fetching)

            // The device id is read again here rather than passed in, so it always matches the
            // device that sends the match request.
            val payload = MatchGenericOTPRequestPayload.newBuilder()
                .setMobileNumber(mobile)
                .setTxnId(txnId)
                .setOtp(otp)
                .setDeviceId(DeviceInfo.getAndroidId(app))

            // The reply bytes are parsed into MatchGenericOTPResponsePayload, which the analytics
            // cast below depends on.
            var result = ApiRequestHandler.getInstance(app)
                .apiService.executeRequest(
                     Base64.encodeToString(payload.build().toByteArray(), Base64.DEFAULT),
                    signedTxnData,
                    ApiAction.MATCH_GENERICOTP
                ) { byteArray ->
                    MatchGenericOTPResponsePayload.parseFrom(byteArray)
                }

            when (result) {
                is ApiResult.Error -> {
                    otpMatchState.emit(
                        ApiState.Error(result.localMessage, "api_error")
                    )
                    AnalyticsService.service.enqueue(
                        AnalyticsEvent.GenericOTPMatchFailed(result.localMessage, result.mode ?: "Api_error")
                    )
                }
                is ApiResult.Success -> {
                    // A Success whose matched flag is false still emits Content, so collectors
                    // must check matched themselves rather than treat Content as a correct OTP.
                    otpMatchState.emit(ApiState.Content(result.response))
                    AnalyticsService.service.enqueue(
                        AnalyticsEvent.GenericOTPMatchSuccess((result.response as MatchGenericOTPResponsePayload).matched)
                    )
                }
            }
        }
    }

    /**
     * Behaves the same as doSSUPMobileUpdateAddData: same action, same flow and same analytics
     * events. The caller supplies the requestId.
     */
    fun doSSUPEmailUpdateAddData(requestId : String,jsonPayload: String) {
        viewModelScope.launch {
            addDataState.emit(ApiState.Fetching)

            AnalyticsService.service.enqueue(AnalyticsEvent.SSUPMobileAddDataStarted(requestId))

            val result = ApiRequestHandler
                .getInstance(app)
                .getJsonData(jsonPayload, requestId, ApiAction.SSUPMOBILEUPDATEADDDATA)

            when (result) {
                is ApiResult.Error -> {
                    addDataState.emit(
                        ApiState.Error(result.localMessage, "api_error")
                    )
                    AnalyticsService.service.enqueue(
                        AnalyticsEvent.SSUPMobileAddDataFailed(
                            result.localMessage,
                            result.mode ?: "Api_error"
                        )
                    )
                }

                is ApiResult.Success -> {
                    addDataState.emit(ApiState.Content(result.response))
                    AnalyticsService.service.enqueue(
                        AnalyticsEvent.SSUPMobileAddDataSuccess
                    )
                }
            }
        }
    }

    /**
     * Unlike submitConsentRequest, an error here emits state but enqueues no failure
     * analytics event.
     */
    fun doSSUPEmailUpdateUserConsent(requestId : String,jsonPayload: String) {
        // Uses the caller's requestId and leaves paymentState and events untouched, unlike
        // submitConsentRequest.
        viewModelScope.launch {
            userConsentState.emit(ApiState.Fetching)

            AnalyticsService.service.enqueue(AnalyticsEvent.SSUPMobileUserConsentStarted(requestId))


            val result = ApiRequestHandler.getInstance(app)
                .getJsonData(jsonPayload, requestId, ApiAction.SSUPMOBILEUPDATEUSERCONSENT)

            when (result) {
                is ApiResult.Error -> {
                    userConsentState.emit(
                        ApiState.Error(result.localMessage, "api_error")
                    )
                }

                is ApiResult.Success -> {
                    // The response is Base64-encoded text
                    val decodedMessage = String(
                        Base64.decode((result.response as String).toByteArray(Charsets.UTF_8), Base64.DEFAULT),
                        Charsets.UTF_8
                    )

                    // The raw Base64 response is emitted, not decodedMessage. If the decode above
                    // throws on a non-String or malformed response, this emit never runs.
                    userConsentState.emit(ApiState.Content(result.response))

                }
            }
        }


    }

    /**
     * Emits Fetching, then the Started event with the caller's requestId, then Error with the
     * Failed event or Content with the Success event, all on the add-data flow.
     */
    fun doSSUPMobileUpdateAddData(requestId : String,jsonPayload: String) {
        viewModelScope.launch {
            addDataState.emit(ApiState.Fetching)

            AnalyticsService.service.enqueue(AnalyticsEvent.SSUPMobileAddDataStarted(requestId))

            val result = ApiRequestHandler
                .getInstance(app)
                .getJsonData(jsonPayload,requestId, ApiAction.SSUPMOBILEUPDATEADDDATA)

            when (result) {
                is ApiResult.Error -> {
                    addDataState.emit(
                        ApiState.Error(result.localMessage, "api_error")
                    )
                    AnalyticsService.service.enqueue(
                        AnalyticsEvent.SSUPMobileAddDataFailed(result.localMessage,result.mode ?: "Api_error")
                    )
                }

                is ApiResult.Success -> {
                    addDataState.emit(ApiState.Content(result.response))
                    AnalyticsService.service.enqueue(
                        AnalyticsEvent.SSUPMobileAddDataSuccess
                    )
                }
            }
        }
    }

    /**
     * Takes payload first and requestId second, the reverse of the other JSON methods. It enqueues
     * no Started or Success event. On error it enqueues SSUPMobileUserConsentFailed, which shares
     * a name with the consent failure event.
     */
    fun doSSUPSubmitEmailUpdate(payload : String,requestId: String) {
        viewModelScope.launch {
            submitEmailState.emit(ApiState.Fetching)
            var result = ApiRequestHandler.getInstance(app)
                .getJsonData(payload,requestId,ApiAction.SSUPSUBMITEMAILUPDATE)
            when (result) {
                is ApiResult.Error -> {
                    submitEmailState.emit(
                        ApiState.Error(result.localMessage, "api_error")
                    )
                    AnalyticsService.service.enqueue(
                        AnalyticsEvent.SSUPMobileUserConsentFailed(result.localMessage,result.mode ?: "Api_error")
                    )
                }

                is ApiResult.Success -> {
                    submitEmailState.emit(ApiState.Content(result.response))
                }
            }
        }
    }
    var lastMessage = ""
    /**
     * Exposed as a plain public field for Java callers. It is written by generateGenericOtp and
     * read by buildConsentRequest as the fallback number, and it stays empty until the first
     * generateGenericOtp call.
     */
    @JvmField
    var mobileNumber = ""
}
