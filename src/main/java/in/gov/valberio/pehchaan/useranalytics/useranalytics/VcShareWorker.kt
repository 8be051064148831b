/*
 * Sends one stored share event to the server as a protobuf audit payload and records the outcome
 * in the local database. doWork reads the event id from its input, loads the row and calls
 * markProcessing with this worker's id. It then merges the row with the first saved Aadhaar entry
 * into nested Data, AuthPushEvent and AuthPushPayload messages and sends them Base64-encoded
 * through the API request handler. On success the row is marked submitted and old rows are pruned.
 * On error the row is marked failed, and the run either ends for good on listed client codes or
 * asks WorkManager to retry.
 */
package `in`.gov.valberio.pehchaan.useranalytics.useranalytics

import android.content.Context
import android.util.Base64
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.gson.Gson
import com.valberio.andromeda.v1.authhistory.Authhistoryservice
import com.valberio.andromeda.v1.authhistory.Authhistoryservice.AuthPushEvent
import com.valberio.andromeda.v1.authhistory.Authhistoryservice.AuthPushPayload
import com.valberio.andromeda.v1.authhistory.Authhistoryservice.AuthPushResponsePayload
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.analyticsmod.AnalyticsEvent
import `in`.gov.valberio.analyticsmod.AnalyticsService
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.network.AadharResponse
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.network.HttpApiService
import `in`.gov.valberio.pehchaan.useranalytics.VcShareDatabase
import `in`.gov.valberio.pehchaan.useranalytics.VcShareEventDao
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

class VcShareWorker(
    private val appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    /**
     * The database opens only when doWork first uses the DAO, not when WorkManager constructs the
     * worker.
     */
    private val eventDaoLazy: Lazy<VcShareEventDao> = lazy {
        VcShareDatabase.companion.getDatabase(appContext).eventDao()
    }

    private val sharedPreferencesStorage by lazy { SharedPreferencesStorage(appContext) }

    override suspend fun doWork(): Result {
        // A missing id or a missing row returns failure rather than retry, so WorkManager does not
        // run this work again.
        val eventId = inputData.getString(KEY_EVENT_ID)
            ?: return Result.failure(workDataOf(KEY_ERROR_MESSAGE to "Missing event ID"))

        val event = eventDaoLazy.value.getEventById(eventId)
            ?: return Result.failure(workDataOf(KEY_ERROR_MESSAGE to "Event $eventId not found"))

        val workerId = this.id.toString()

        // claim the event for this worker
        eventDaoLazy.value.markProcessing(workerId, eventId)

        // Only the first saved entry is read. An empty list makes the index throw out of doWork.
        val aadhar = Gson().fromJson(
            sharedPreferencesStorage.getAadharDetails()[0],
            AadharResponse::class.java
        )

        val currentTimeMillis = System.currentTimeMillis()
        // The pattern has no zone, so endISO is the current local time. It serves as both
        // reqDateTime and the event timestamp.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

        val startISO = event.responseDateTime?:""
        val endISO = sdf.format(java.util.Date(currentTimeMillis))

        // Yields seconds elapsed from the stored responseDateTime to now. For example, a start of
        // 10:00:00 and an end of 10:01:30 on the same day give 90. A blank start, or one that does
        // not match the pattern exactly (fractional seconds, an offset), gives 0 instead of
        // failing the run.
        val timeDifference = try {
            if (startISO.isNotBlank() && endISO.isNotBlank()) {
                val fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
                val start = LocalDateTime.parse(startISO, fmt)
                val end = LocalDateTime.parse(endISO, fmt)
                Duration.between(start, end).seconds.toInt()
            } else 0
        } catch (e: Exception) {
            Log.e("VcShareWorker", "timeDifference: parse failed start=$startISO end=$endISO", e)
            0
        }

        // This id is separate from the stored eventId and is regenerated on every run, so each
        // retry sends a different event id.
        val pushEventId = UUID.randomUUID().toString()

        // Enums are sent by name. Gender is cut to its first character, or empty when null.
        val eventD = Authhistoryservice.Data.newBuilder()
            .setCredentialId(event.credentialId)
            .setOvseId(event.ovseId)
            .addAllDisclosureFields(event.disclosureFields)
            .setCredExchangeStandard(event.credExchangeStandard.name)
            .setCredExchangeChannel(event.credExchangeChannel.name)
            .setCredPresentationExp(event.credPresentationExp)
            .setReqDateTime(endISO)
            .setTxn(event.txn)
            .setResponseDateTime(event.responseDateTime)
            .setErrorCode(event.errorCode)
            .setAuthResult(event.authResult)
            .setAuthDuration(timeDifference)
            .setAuthType("cred_share")
            .setErrorMessage(event.errorMessage)
            .setResidentGender(aadhar.gender?.take(1) ?: "")
            .setResidentDOB(aadhar.dob)
            .setVer("1.0")
            .setAuthenticationMode(0.toString())
            .setPop(event.pop)
            .setResidentPincode(event.residentPincode)
            .setResidentVTCName(event.residentVTCName)
            .setResidentPOName(event.residentPOName)
            .setResidentSubDistrictName(event.residentSubDistrictName)
            .setResidentDistrictName(event.residentDistrictName)
            .setResidentStateName(event.residentStateName)
            .build()

        val eventPayload = AuthPushEvent.newBuilder()
            .setVersion("1.0")
            .setEventTimestamp(endISO)
            .setEventType("cred_share")
            .setEventId(pushEventId)
            .setCategory("cred_share")
            .setData(eventD)
            .build()

        val payload = AuthPushPayload.newBuilder()
            .setUid(aadhar.uid)
            .setDeviceId(DeviceInfo.getAndroidId(appContext))
            .setAuthevent(eventPayload)
            .build()

        HttpApiService(appContext)

        val requestId = UUID.randomUUID().toString()
        val handler = ApiRequestHandler.getInstance(appContext)
        // The payload is serialized, Base64-encoded with the DEFAULT flag (which inserts line
        // breaks), and sent under a fresh request id. The lambda converts the response bytes into
        // AuthPushResponsePayload.
        val apiResult = handler.apiService.executeRequest(
            Base64.encodeToString(payload.toByteArray(), Base64.DEFAULT),
            requestId,
            ApiAction.VC_SHARE_AUDIT
        ) { bytes: ByteArray ->
            // response parser resolved reflectively from the payload class
            AuthPushResponsePayload::class.java
                .getMethod("parseFrom", ByteArray::class.java)
                .invoke(null, bytes) as AuthPushResponsePayload
        }

        return when (apiResult) {
            is ApiResult.Success -> {
                // The cutoff is now minus 30 days, that is now minus 2,592,000,000 ms.
                eventDaoLazy.value.markSubmitted(eventId)
                eventDaoLazy.value.deleteOlderThan(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(30))
                // The success telemetry repeats the original share's error code and result, not
                // the delivery outcome.
                AnalyticsService.service.enqueue(
                    AnalyticsEvent.VCTelemetryShareSuccess(
                        event.ovseId,
                        event.credentialId,
                        event.errorCode,
                        event.authResult,
                        event.errorMessage,
                        event.credExchangeStandard.name,
                        event.credExchangeChannel.name,
                        event.txn,
                        event.pop
                    )
                )
                Result.success()
            }
            is ApiResult.Error -> {
                // A null code becomes "UNKNOWN". That value is not in the permanent set below, so
                // the run retries.
                val errorCode = apiResult.code ?: "UNKNOWN"
                eventDaoLazy.value.markFailed(errorCode, eventId)
                AnalyticsService.service.enqueue(
                    AnalyticsEvent.VCTelemetryShareFailed(
                        event.ovseId,
                        event.credentialId,
                        event.errorCode,
                        event.authResult,
                        event.errorMessage,
                        event.credExchangeStandard.name,
                        event.credExchangeChannel.name,
                        event.txn,
                        event.pop,
                        apiResult.message
                    )
                )
                // client-side errors are not retried
                if (setOf("400", "HTTP_400", "401", "HTTP_401", "403", "HTTP_403", "422", "HTTP_422")
                        .contains(errorCode)
                ) {
                    // Both the bare and the "HTTP_"-prefixed spelling of each code end the work
                    // here.
                    Log.e("VcShareWorker", "Permanent failure: $eventId")
                    Result.failure(
                        workDataOf(KEY_ERROR_MESSAGE to apiResult.message, KEY_ERROR_CODE to errorCode)
                    )
                } else {
                    // A retry reruns doWork from the start. It reloads the row, calls
                    // markProcessing again and builds a new payload with the current time.
                    Result.retry()
                }
            }
        }
    }

    /**
     * KEY_EVENT_ID is public because the manager writes it into the input data. The two error keys
     * appear only in failure output.
     */
    companion object {
        const val KEY_EVENT_ID = "vc_share_event_id"
        private const val KEY_ERROR_MESSAGE = "error_message"
        private const val KEY_ERROR_CODE = "error_code"
    }
}
