/*
 * Drives the self-service update and head-of-family (HoF) screens. It builds Base64-encoded JSON
 * payloads, sends them through ApiRequestHandler.getJsonData with an ApiAction, and publishes each
 * outcome to a flow that the UI collects. Shared flows carry one-shot events: fetch states,
 * pending-auth challenges and error dialogs. State flows hold the latest HoF approval, HoF
 * validation, SRN validation and request-detail values. Each public call launches its own
 * coroutine in viewModelScope, so results arrive after the call returns. Two in-progress flags
 * drop repeated address-update fetches, and a generation counter lets text edits discard a stale
 * SRN existence check.
 */
package `in`.gov.valberio.pehchaan.home

import android.app.Application
import android.util.Base64
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.valberio.andromeda.v1.common.Apicommon

import `in`.gov.valberio.analyticsmod.AnalyticsEvent
import `in`.gov.valberio.analyticsmod.AnalyticsService
import `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model.HofRequestDetails
import `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model.HofRequestUiModel
import `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model.HofValidateRequest
import `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model.HofValidateResponse
import `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model.SSUPHistoryResponse
import `in`.gov.valberio.pehchaan.model.AuthCaptureJson
import `in`.gov.valberio.pehchaan.model.AuthCaptureSequenceJson
import `in`.gov.valberio.pehchaan.model.MetaData
import `in`.gov.valberio.pehchaan.model.SRNRequest
import `in`.gov.valberio.pehchaan.model.UpdateIndicator
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.network.PendingAuth

import java.util.Locale
import java.util.UUID

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Keeps the Application so each request can obtain the ApiRequestHandler instance from it. Some
 * methods pass the constructor field and others getApplication(); for an AndroidViewModel both
 * return the Application handed to the constructor.
 */
class AadhaarDetailsUpdateViewModel(
    private val application: Application
) : AndroidViewModel(application) {

    /**
     * Carries dialog requests as one-shot events. This MutableSharedFlow has no replay and no
     * buffer, so an event emitted while nothing collects is dropped, and a late collector never
     * sees earlier dialogs.
     */
    val uiErrorEvents = MutableSharedFlow<UiErrorEvent>()
    val uiErrorEventsFlow = uiErrorEvents.asSharedFlow()

    // UI state + pending auth events
    val srnFetchState = MutableSharedFlow<ApiState<*>>()
    /**
     * Exposes the same MutableSharedFlow instance rather than a read-only view, so a collector
     * gets exactly the Fetching, Error and Content events that fetchSRN emits, in that order per
     * call.
     */
    val srnFetchStateFlow = srnFetchState

    val additionalAuthState = MutableStateFlow<AdditionalAuthState>(AdditionalAuthState.Idle.INSTANCE)

    val approveHofEvents = MutableSharedFlow<Unit>()

    /**
     * Holds the latest result of approveOrRejectHof. It goes from Idle to Loading, then to
     * Success, AlreadyActionTaken or Error. As a StateFlow it replays only the newest value to a
     * new collector.
     */
    val hofApproveState = MutableStateFlow<HofApproveState>(HofApproveState.Idle)

    val hofApproveStateFlow = hofApproveState.asStateFlow()

    /**
     * Receives Fetching, Error or Content from fetchSRNForAddressUpdate. Calls made while
     * addressUpdateInProgress is set emit nothing here.
     */
    val addressUpdateState = MutableSharedFlow<ApiState<*>>()
    val addressUpdateStateFlow = addressUpdateState

    /**
     * The same event stream as addressUpdateState, but fed only by fetchSRNForHOFAddressUpdate and
     * gated by hofAddressUpdateInProgress.
     */
    val hofAddressUpdateState = MutableSharedFlow<ApiState<*>>()
    val hofAddressUpdateStateFlow = hofAddressUpdateState

    /**
     * Fed by fetchSSUPHistory. Content holds the still-encoded response string.
     */
    val ssupHistoryState = MutableSharedFlow<ApiState<*>>()
    val ssupHistoryStateFlow = ssupHistoryState

    /**
     * Fed by clearSRNHistory with Fetching, then Content or Error.
     */
    val clearSrnHistoryState = MutableSharedFlow<ApiState<*>>()
    val clearSrnHistoryStateFlow = clearSrnHistoryState

    /**
     * Written only by validateHof and handleHofValidateResult. Each call moves it to Loading, then
     * to exactly one of Success, NoMobileLinked or Error.
     */
    val hofValidateState = MutableStateFlow<HofValidateState>(HofValidateState.Idle)
    val hofValidateStateFlow = hofValidateState.asStateFlow()

    /**
     * Each SRN-creating method has its own PendingAuth stream, so an authentication challenge
     * raised by one screen's request is not delivered to another screen's collector.
     */
    val srnPendingAuth = MutableSharedFlow<PendingAuth>()
    val addressUpdatePendingAuth = MutableSharedFlow<PendingAuth>()
    val hofAddressUpdatePendingAuth = MutableSharedFlow<PendingAuth>()

    /**
     * Holds the whole parsed response of the last successful fetchHofRequestDetails. It stays null
     * until then and is left unchanged by later errors or decode failures.
     */
    val hofRequestDetailsState = MutableStateFlow<HofRequestDetails?>(null)
    var lastSrn: String? = null
    /**
     * The display model built from the first responseData entry. It is null until a fetch finds an
     * entry, and it is not reset when a later fetch finds none.
     */
    val hofRequestUiState = MutableStateFlow<HofRequestUiModel?>(null)
    val hofRequestUiStateFlow = hofRequestUiState
    /**
     * Set just before the coroutine starts and cleared in both result branches. A second call
     * while a request is in flight therefore returns without emitting anything.
     */
    private var addressUpdateInProgress = false
    private var hofAddressUpdateInProgress = false
    /**
     * Counts SRN checks and edits. validateSrnExistence captures the new value and applies its
     * result only if the counter has not moved. Example: a check starts at 3, the user types
     * (counter becomes 4), and the late result is discarded because 3 != 4.
     */
    private var srnCheckGeneration = 0
    /**
     * Idle after each edit, Checking while a request runs, then Valid if the server returned at
     * least one request entry, otherwise Invalid.
     */
    sealed class SrnValidationState {
        data object Idle : SrnValidationState()
        data object Checking : SrnValidationState()
        data object Valid : SrnValidationState()
        data object Invalid : SrnValidationState()
    }

    val srnValidationState =
        MutableStateFlow<SrnValidationState>(SrnValidationState.Idle)

    val srnValidationStateFlow = srnValidationState


    /**
     * Stateless request builders, marked JvmStatic so Java code can call them on the class. They
     * never read or write the view model's flows.
     */
    companion object {
        @JvmStatic
        fun toSequenceJson(sequence: Apicommon.AuthCaptureSequence): AuthCaptureSequenceJson {
            val capturesJson = sequence.capturesList.map { capture ->
                AuthCaptureJson(
                    txnid = capture.txnid,
                    method = capture.method.number,
                    data = capture.data
                )
            }

            return AuthCaptureSequenceJson(
                captures = capturesJson
            )
        }
        /**
         * Builds a draft "save" request for contact details. The srn goes into uidNumber and urn
         * is empty. Only the mobile and email flags can be true, as chosen by updateType. The JSON
         * is returned Base64-encoded with DEFAULT flags, which insert line breaks.
         */
        @JvmStatic
        fun encodeUpdateRequest(
            srn: String,
            updateType: UpdateType,
            authCaptureSequence: Apicommon.AuthCaptureSequence?
        ): String {

            // The when has no else, so it must cover every UpdateType constant. Adding a constant
            // stops compilation until a branch is added here. Example: MOBILE_EMAIL_BOTH sets
            // mobile = true and email = true.
            val indicator = when (updateType) {

                UpdateType.MOBILE_ONLY ->
                    UpdateIndicator(name = false, dob = false, gender = false, address = false, hof = false, mobile = true, email = false)

                UpdateType.EMAIL_ONLY ->
                    UpdateIndicator(name = false, dob = false, gender = false, address = false, hof = false, mobile = false, email = true)

                UpdateType.MOBILE_EMAIL_BOTH ->
                    UpdateIndicator(name = false, dob = false, gender = false, address = false, hof = false, mobile = true, email = true)
            }

            // All three encoders send status "draft" with action "save"; only the indicator flags
            // differ between them.
            val metaData = MetaData(
                updateIndicator = indicator,
                status = "draft",
                action = "save"
            )
            // When no capture sequence is given this stays null. By default Gson leaves null
            // fields out of the JSON, so the body then has no authCaptureSequence key.
            val sequenceJson = authCaptureSequence?.let { toSequenceJson(it) }
            val requestBody = SRNRequest(
                uidNumber = srn,
                urn = "",
                metaData = metaData,
                authCaptureSequence = sequenceJson,
            )

            val jsonString = Gson().toJson(requestBody)

            // DEFAULT inserts a newline every 76 output characters and at the end. Payloads built
            // elsewhere with NO_WRAP contain no newlines.
            return Base64.encodeToString(
                Gson().toJson(requestBody).toByteArray(),
                Base64.DEFAULT
            )
        }
        /**
         * Same request shape as encodeUpdateRequest, but only the address flag is true.
         */
        @JvmStatic
        fun encodeAddressUpdateRequest(
            srn: String,
            authCaptureSequence: Apicommon.AuthCaptureSequence?
        ): String {
            val metaData = MetaData(
                updateIndicator = UpdateIndicator(
                    mobile = false,
                    email = false,
                    name = false, dob = false, gender = false,
                    address = true,
                    hof = false
                ),
                status = "draft",
                action = "save"
            )
            val sequenceJson = authCaptureSequence?.let { toSequenceJson(it) }
            val requestBody = SRNRequest(
                uidNumber = srn,
                urn = "",
                metaData = metaData,
                authCaptureSequence = sequenceJson,
            )

            return Base64.encodeToString(
                Gson().toJson(requestBody).toByteArray(),
                Base64.DEFAULT
            )
        }

        /**
         * Same request shape again, with only the hof flag set to true.
         */
        @JvmStatic
        fun encodeHofUpdateRequest(
            srn: String,
            authCaptureSequence: Apicommon.AuthCaptureSequence?
        ): String {
            val metaData = MetaData(
                updateIndicator = UpdateIndicator(
                    mobile = false,
                    email = false,
                    name = false, dob = false, gender = false,
                    address = false,
                    hof = true
                ),
                status = "draft",
                action = "save"
            )
            val sequenceJson = authCaptureSequence?.let { toSequenceJson(it) }

            val requestBody = SRNRequest(
                uidNumber = srn,
                urn = "",
                metaData = metaData,
                authCaptureSequence = sequenceJson
            )

            return Base64.encodeToString(
                Gson().toJson(requestBody).toByteArray(),
                Base64.DEFAULT
            )
        }

    }


    /**
     * Sends the srn string as the payload under SSUPCREATESRN, with a fresh random request id per
     * call. There is no in-progress guard, so overlapping calls run in parallel and their
     * Fetching, Error and Content events interleave on srnFetchState.
     */
    fun fetchSRN(srn: String) {
        val rid = java.util.UUID.randomUUID().toString()
        viewModelScope.launch {
            srnFetchState.emit(ApiState.Fetching)
            val result = ApiRequestHandler
                .getInstance(application)
                .getJsonData(srn, rid, ApiAction.SSUPCREATESRN)

            when (result) {
                is ApiResult.Error -> {
                    // Any PendingAuth is emitted before the Error state, so a screen collecting
                    // both sees the authentication challenge first. The failure analytics event
                    // carries both the raw and the localised message.
                    result.pendingAuth?.let { srnPendingAuth.emit(it) }
                    AnalyticsService.service.enqueue(
                        AnalyticsEvent.MobileSRNFetchFail(
                            result.message,
                            result.localMessage
                        )
                    )
                    // The error kind is always "api_error" here, whatever the result's code.
                    srnFetchState.emit(ApiState.Error(result.localMessage, "api_error"))
                }
                is ApiResult.Success -> {
                    // The Content state is emitted before the success analytics event is queued,
                    // and it carries the raw response string.
                    srnFetchState.emit(ApiState.Content(result.response))
                    AnalyticsService.service.enqueue(
                        AnalyticsEvent.MobileSRNFetchSuccess(
                            result.response
                        )
                    )
                }
            }
        }
    }

    /**
     * Same request and result handling as fetchSRN, reported on addressUpdateState and
     * addressUpdatePendingAuth, with no analytics.
     */
    fun fetchSRNForAddressUpdate(srn: String) {

        // The check and the set happen synchronously before launch, so two quick calls on the same
        // thread cannot both start a request.
        if (addressUpdateInProgress) {
            return
        }

        addressUpdateInProgress = true

        val trackingId = java.util.UUID.randomUUID().toString()
        viewModelScope.launch {

            addressUpdateState.emit(ApiState.Fetching)

            val result = ApiRequestHandler
                .getInstance(application)
                .getJsonData(srn, trackingId, ApiAction.SSUPCREATESRN)

            when (result) {

                is ApiResult.Error -> {

                    result.pendingAuth?.let {
                        addressUpdatePendingAuth.emit(it)
                    }

                    addressUpdateState.emit(
                        ApiState.Error(
                            result.localMessage,
                            "api_error"
                        )
                    )

                    // Cleared only after the Error has been emitted, so a collector reacting to
                    // the error and retrying at once may still find the flag set and be ignored.
                    addressUpdateInProgress = false   // 🔥 reset on error
                }

                is ApiResult.Success -> {

                    addressUpdateState.emit(
                        ApiState.Content(result.response)
                    )

                    addressUpdateInProgress = false   // 🔥 reset after success
                }
            }
        }
    }
    /**
     * The HoF address variant: same request, separate state, pending-auth stream and in-progress
     * flag, so it runs independently of the plain address flow.
     */
    fun fetchSRNForHOFAddressUpdate(srn: String) {

        if (hofAddressUpdateInProgress) {
            return
        }

        hofAddressUpdateInProgress = true

        val trackingId = java.util.UUID.randomUUID().toString()

        viewModelScope.launch {

            hofAddressUpdateState.emit(ApiState.Fetching)

            val result = ApiRequestHandler
                .getInstance(application)
                .getJsonData(srn, trackingId, ApiAction.SSUPCREATESRN)

            when (result) {

                is ApiResult.Error -> {

                    result.pendingAuth?.let {
                        hofAddressUpdatePendingAuth.emit(it)
                    }

                    hofAddressUpdateState.emit(
                        ApiState.Error(
                            result.localMessage,
                            "api_error"
                        )
                    )

                    hofAddressUpdateInProgress = false
                }

                is ApiResult.Success -> {

                    hofAddressUpdateState.emit(
                        ApiState.Content(result.response)
                    )

                    hofAddressUpdateInProgress = false
                }
            }
        }
    }



    /**
     * Sends hofUid, requestorUid, approvalStatus and srn as a JSON object, encoded with DEFAULT
     * flags, under SSUPHOFAPPROVE. On success the state records the approvalStatus that was sent,
     * not anything read from the response.
     */
    fun approveOrRejectHof(
        hofUid: String,
        requestorUid: String,
        approvalStatus: String,
        srn: String
    ) {
        viewModelScope.launch {
            hofApproveState.value = HofApproveState.Loading

            val payload = mapOf(
                "hofUid" to hofUid,
                "requestorUid" to requestorUid,
                "approvalStatus" to approvalStatus,
                "srn" to srn
            )

            val encoded = Base64.encodeToString(
                Gson().toJson(payload).toByteArray(),
                Base64.DEFAULT
            )

            val result = ApiRequestHandler
                .getInstance(getApplication())
                .getJsonData(
                    encoded,
                    java.util.UUID.randomUUID().toString(),
                    ApiAction.SSUPHOFAPPROVE
                )

            when (result) {

                is ApiResult.Success -> {
                    hofApproveState.value =
                        HofApproveState.Success(approvalStatus)
                }

                is ApiResult.Error -> {

                    // One server code is treated as a distinct outcome with no dialog. Every other
                    // error sets Error and also emits an "Action Failed" dialog with the localised
                    // message.
                    when (result.code) {

                        "SSS_BPR_HOF_INF_103" -> {
                            hofApproveState.value =
                                HofApproveState.AlreadyActionTaken()
                        }

                        else -> {
                            hofApproveState.value =
                                HofApproveState.Error(result.localMessage)

                            uiErrorEvents.emit(
                                UiErrorEvent.ShowDialog(
                                    "Action Failed",
                                    result.localMessage
                                )
                            )
                        }
                    }

                }
            }
        }
    }




    /**
     * The caller supplies both the payload and the request id. They are passed through unchanged
     * under SSUPCANCELREQUEST, and any error is reported as "api_error".
     */
    fun clearSRNHistory(payload: String, rid: String) {
        viewModelScope.launch {
            clearSrnHistoryState.emit(ApiState.Fetching)
            val result = ApiRequestHandler
                .getInstance(application)
                .getJsonData(payload, rid, ApiAction.SSUPCANCELREQUEST)
            when (result) {
                is ApiResult.Success -> clearSrnHistoryState.emit(ApiState.Content(result.response))
                is ApiResult.Error -> clearSrnHistoryState.emit(
                    ApiState.Error(
                        result.localMessage,
                        "api_error"
                    )
                )
            }
        }
    }


    /**
     * Encodes hofUid and srn with NO_WRAP and fetches under SSUPHOFFETCHSRNHISTORY. It decodes the
     * Base64 response, parses it, stores it in hofRequestDetailsState, and builds
     * hofRequestUiState from the first entry. An empty result or an API error raises a dialog.
     */
    fun fetchHofRequestDetails(
        srn: String,
        hofUid: String
    ) {
        viewModelScope.launch {

            // ✅ Safe masked UID logging (last 4 digits only)
            val maskedUid = "********" + hofUid.takeLast(4)
            // The log shows eight asterisks and the last four characters of hofUid. takeLast
            // returns the whole string when hofUid is shorter than four characters.
            Log.d("HOF_FETCH", "Fetching request → SRN=$srn, UID=$maskedUid")

            // 🔐 Create encoded payload
            val payload = mapOf(
                "hofUid" to hofUid,
                "srn" to srn
            )

            val encodedPayload = Base64.encodeToString(
                Gson().toJson(payload).toByteArray(),
                Base64.NO_WRAP   // 🔥 No wrap for API payload
            )

            // 🚀 API Call
            val result = ApiRequestHandler
                .getInstance(getApplication())
                .getJsonData(
                    encodedPayload,
                    UUID.randomUUID().toString(),
                    ApiAction.SSUPHOFFETCHSRNHISTORY
                )


            when (result) {

                is ApiResult.Success -> {

                    Log.d("HOF_FETCH", "Raw API response received")

                    // Base64.decode throws IllegalArgumentException on bad input. The catch logs
                    // it and leaves the coroutine, so no state changes and no dialog appears.
                    val decodedResponse = try {

                        Base64.decode(
                            result.response,
                            Base64.DEFAULT   // 🔥 Decoder MUST match API
                        ).toString(Charsets.UTF_8)

                    } catch (e: Exception) {
                        Log.e("HOF_FETCH", "Base64 decode failed: ${e.message}")
                        return@launch
                    }

                    Log.d("HOF_FETCH", "Decoded response length: ${decodedResponse.length}")

                    val pojo = Gson().fromJson(
                        decodedResponse,
                        HofRequestDetails::class.java
                    )

                    hofRequestDetailsState.value = pojo

                    // Only the first entry is used. A null or empty responseData takes the "No
                    // Request Found" branch.
                    val item = pojo.responseData?.firstOrNull()

                    if (item != null) {

                        val urn = item.urn ?: ""

                        // A missing metaData or status shows as PENDING.
                        val status = item.metaData?.status ?: "PENDING"

                        // Prefers residentName, then residentLocalName, then the fixed label.
                        val memberName =
                            item.residentName
                                ?: item.residentLocalName
                                ?: "Family Member"
                        val createdDate = item.metaData?.createdDateTime

                        // Days left = creation time + 30 days − now, in whole days. sdf.parse
                        // throws on a null or malformed createdDate, and the catch then reports
                        // 30. Example: created 10 days 5 hours ago leaves 19 days 19 hours, shown
                        // as 19.
                        val expiryDays = try {
                            // The trailing Z is matched as a literal, so the timestamp is read in
                            // UTC explicitly.
                            val sdf = java.text.SimpleDateFormat(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                java.util.Locale.getDefault()
                            )
                            // Setting UTC makes the parsed instant independent of the device's
                            // zone, because the quoted 'Z' pattern is only a literal character.
                            sdf.timeZone = java.util.TimeZone.getTimeZone("UTC")

                            val createdDateObj = sdf.parse(createdDate)

                            if (createdDateObj != null) {
                                val calendar = java.util.Calendar.getInstance()
                                calendar.time = createdDateObj
                                calendar.add(java.util.Calendar.DAY_OF_YEAR, 30)

                                val expiryTime = calendar.time.time
                                val currentTime = System.currentTimeMillis()

                                val diff = expiryTime - currentTime
                                // 1000 * 60 * 60 * 24 is 86,400,000 and fits in Int. Long division
                                // truncates toward zero, so 19.8 days gives 19 and −0.5 days gives
                                // 0.
                                val days = (diff / (1000 * 60 * 60 * 24)).toInt()

                                // Clamps expired requests to zero, so the screen never shows a
                                // negative count.
                                if (days < 0) 0 else days
                            } else {
                                30
                            }
                        } catch (e: Exception) {
                            30
                        }

                        // trimIndent drops the blank first and last lines. The result is two
                        // lines: "C/O" plus the name, then a fixed second line.
                        val oldAddress =
                            "\nC/O ${item.residentLocalName ?: "Head of Family"}\n<Address of HoF>\n"
                            .trimIndent()

                        val newAddress =
                            "\nC/O ${item.residentName ?: "Head of Family"}\n<Address of HoF>\n"
                                .trimIndent()

                        // Maps the single-letter relationship code to an English label. Null or
                        // unknown codes show as Family Member.
                        val relationshipText = when (item.hofRelationship) {
                            "W" -> "Wife"
                            "S" -> "Son"
                            "H" -> "Husband"
                            "M" -> "Mother"
                            "F" -> "Father"
                            "D" -> "Daughter"
                            else -> "Family Member"
                        }

                        // uidNumber is passed on exactly as received, or empty when null.
                        val maskedUid = item.uidNumber ?: ""

                        hofRequestUiState.value = HofRequestUiModel(
                            urn = urn,
                            status = status,
                            requesterName = memberName,
                            expiryDays = expiryDays,
                            addressLocal = oldAddress,
                            addressEnglish = newAddress,
                            hofRelationship = relationshipText,
                            requestorUid = maskedUid
                        )

                    } else {

                        // A successful call with no entries still shows a dialog, while
                        // hofRequestDetailsState keeps the parsed response.
                        uiErrorEvents.emit(
                            UiErrorEvent.ShowDialog(
                                "No Request Found",
                                "No family member request is associated with this SRN."
                            )
                        )

                        Log.e("HOF_FETCH", "No HOF request found")
                    }
                }

                is ApiResult.Error -> {
                    // Every API error here is titled "Invalid SRN", whatever the code, with the
                    // server's localised text as the body.
                    uiErrorEvents.emit(
                        UiErrorEvent.ShowDialog(
                            "Invalid SRN",
                            result.localMessage
                        )
                    )
                    Log.e(
                        "HOF_FETCH",
                        "API Error → code=${result.code}, message=${result.localMessage}"
                    )
                }
            }
        }
    }


    /**
     * Emits Fetching, then fetches under SSUPFETCHHISTORY using the caller's payload and request
     * id. On error the analytics status comes from result.mode, falling back to "api_error", while
     * the emitted state always uses "api_error".
     */
    fun fetchSSUPHistory(payload: String, rid: String) {
        viewModelScope.launch {
            ssupHistoryState.emit(ApiState.Fetching)

            val result = ApiRequestHandler
                .getInstance(application)
                .getJsonData(payload, rid, ApiAction.SSUPFETCHHISTORY)

            when (result) {

                is ApiResult.Error -> {
                    val statusString = result.mode ?: "api_error"
                    AnalyticsService.service.enqueue(
                        AnalyticsEvent.SSUPHistoryFetchFailed(
                            result.localMessage,
                            statusString
                        )
                    )
                    ssupHistoryState.emit(
                        ApiState.Error(
                            result.localMessage,
                            "api_error"
                        )
                    )
                }
                is ApiResult.Success -> {
                    // The response is decoded and parsed before Content is emitted, but Content
                    // carries the original Base64 string. Collectors must decode it themselves.
                    val pojo = Gson().fromJson(
                        Base64.decode(result.response, Base64.DEFAULT).toString(Charsets.UTF_8),
                        SSUPHistoryResponse::class.java
                    )

                    val statusFromApi = pojo.status

                    AnalyticsService.service.enqueue(AnalyticsEvent.SSUPHistoryFetchSuccess)
                    ssupHistoryState.emit(ApiState.Content(result.response))
                }
            }
        }
    }

    /**
     * Sends hofUid as HofUid and the srn as applicantUid, encoded with DEFAULT flags, under
     * SSUPVALIDATEHOFDETAILS. The result is interpreted by handleHofValidateResult.
     */
    fun validateHof(hofUid: String, srn: String) {
        viewModelScope.launch {

            // Loading is set before the payload is built, so the UI shows progress for the whole
            // call.
            hofValidateState.value = HofValidateState.Loading

            // 🔐 Create JSON payload first
            val jsonPayload = try {

                val request = HofValidateRequest(
                    HofUid = hofUid,
                    applicantUid = srn
                )

                Base64.encodeToString(
                    Gson().toJson(request).toByteArray(),
                    Base64.DEFAULT
                )

            } catch (e: Exception) {
                e.message
                ""
            }

            val result = ApiRequestHandler
                .getInstance(application)
                .getJsonData(
                    jsonPayload,
                    UUID.randomUUID().toString(),
                    ApiAction.SSUPVALIDATEHOFDETAILS
                )

            handleHofValidateResult(result)
        }
    }

    /**
     * Maps the API result to one HofValidateState. Success requires a usable mobile number in
     * responseData; an error stores only the localised message.
     */
    private suspend fun handleHofValidateResult(result: ApiResult<String>) {

        when (result) {

            is ApiResult.Success -> {

                val decodedResponse = Base64
                    .decode(result.response, Base64.DEFAULT)
                    .toString(Charsets.UTF_8)
                val response = Gson().fromJson(
                    decodedResponse,
                    HofValidateResponse::class.java
                )

                val mobile = response.responseData?.mobile

                // Null, empty or whitespace-only mobile values count as no linked mobile.
                if (mobile.isNullOrBlank()) {
                    hofValidateState.value = HofValidateState.NoMobileLinked
                } else {

                    // Trimming and upper-casing with Locale.ROOT makes the placeholder checks
                    // ignore case and spacing, unaffected by the device locale.
                    val normalized =
                        mobile.trim().uppercase(Locale.ROOT)

                    // Examples: "na", " Not_Available " and "XXXX" are all rejected. "XXXX1234"
                    // passes, because the regex needs every character to be X.
                    val invalid =
                        normalized == "NA" ||
                                normalized == "NOT_AVAILABLE" ||
                                normalized.matches(Regex("^X+$"))

                    if (invalid) {
                        hofValidateState.value = HofValidateState.NoMobileLinked
                    } else {
                        // Stores the original, untrimmed mobile string, and an empty name when
                        // none is returned.
                        hofValidateState.value = HofValidateState.Success(
                            mobile,
                            response.responseData?.name ?: ""
                        )
                    }
                }
            }

            is ApiResult.Error -> {

                val message = result.message
                val localMessage = result.localMessage

                hofValidateState.value = HofValidateState.Error(
                    localMessage
                )
            }
        }
    }

    /**
     * Moving the generation forward makes any check still in flight discard its result. The state
     * returns to Idle until a new check starts.
     */
    fun onSrnTextChanged(text: String) {
        srnCheckGeneration++
        srnValidationState.value = SrnValidationState.Idle
    }

    /**
     * Uses the same request as fetchHofRequestDetails, but only asks whether a first request entry
     * exists. It claims a new generation before launching, so an earlier check that finishes later
     * cannot overwrite this one.
     */
    fun validateSrnExistence(hofUid: String, srn: String) {
        val generation = ++srnCheckGeneration
        viewModelScope.launch {

            srnValidationState.value = SrnValidationState.Checking

            val payload = mapOf(
                "hofUid" to hofUid,
                "srn" to srn
            )

            val encodedPayload = Base64.encodeToString(
                Gson().toJson(payload).toByteArray(),
                Base64.NO_WRAP
            )

            val result = ApiRequestHandler
                .getInstance(getApplication())
                .getJsonData(
                    encodedPayload,
                    UUID.randomUUID().toString(),
                    ApiAction.SSUPHOFFETCHSRNHISTORY
                )

            // Drops the result if the text changed or a newer check started while this request
            // ran, so the state is left as the newer call set it.
            if (generation != srnCheckGeneration) return@launch

            when (result) {

                is ApiResult.Success -> {

                    val decodedResponse = Base64.decode(
                        result.response,
                        Base64.DEFAULT
                    ).toString(Charsets.UTF_8)

                    val pojo = Gson().fromJson(
                        decodedResponse,
                        HofRequestDetails::class.java
                    )

                    // Valid needs at least one entry. A null or empty responseData gives Invalid.
                    val hasValidRequest =
                        pojo.responseData?.firstOrNull() != null

                    srnValidationState.value =
                        if (hasValidRequest)
                            SrnValidationState.Valid
                        else
                            SrnValidationState.Invalid
                }

                is ApiResult.Error -> {

                    // Every error result, whatever its code, is shown as Invalid.
                    srnValidationState.value =
                        SrnValidationState.Invalid
                }
            }
        }
    }
}
