/*
 * Records one credential-share analytics event, saves it locally as pending and schedules
 * background delivery. recordAndSend builds the event on the caller's thread. An IO coroutine then
 * inserts it into the database and enqueues a one-time VcShareWorker whose input holds only the
 * event id. The worker reloads the row by that id, so the insert has to finish before the enqueue.
 * The scope and the network constraints are created once and reused by every call.
 */
package `in`.gov.valberio.pehchaan.useranalytics.useranalytics

import android.content.Context
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import `in`.gov.valberio.pehchaan.useranalytics.VcShareDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

object VcShareManager {

    /**
     * SupervisorJob keeps one failed launch, such as a throwing insert, from cancelling the scope
     * for later calls. Dispatchers.IO keeps the database and WorkManager calls off the caller's
     * thread.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Every request built here waits until some network connection is available before the worker
     * runs.
     */
    val workConstraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    @JvmStatic
    fun recordAndSend(
        context: Context,
        credentialId: String,
        credExchangeChannel: VcShareMethod,
        ovseId: String,
        credExchangeStandard: VcShareMode,
        credPresentationExp: String,
        disclosureFields: List<String>,
        authCode: String,
        txn: String,
        authResult: String,
        errorCode: String,
        recipientInfo: String,
        responseDateTime: String,
        pop: String,
        residentPincode: String,
        residentVTCName: String,
        residentPOName: String,
        residentSubDistrictName: String,
        residentDistrictName: String,
        residentStateName: String,
        errorMessage: String
    ) {
        // The epoch-millisecond string goes into timestampMillis, while reqDateTime stays null.
        // The worker takes its own request time at send.
        val currentTimeMillis = System.currentTimeMillis()
        val reqDateTime = currentTimeMillis.toString()
        // Each call draws a fresh random eventId, so two calls with identical arguments give
        // separate rows and separate work. The row starts as PENDING, with zero retries and no
        // worker or error recorded.
        val event = VcShareEvent(
            eventId                   = java.util.UUID.randomUUID().toString(),
            credentialId          = credentialId,
            credExchangeChannel        =  credExchangeChannel,
            ovseId               = ovseId,
            credExchangeStandard        = credExchangeStandard,
            credPresentationExp     =         credPresentationExp  ,
            disclosureFields       = disclosureFields,
            timestampMillis      = reqDateTime,
            recipientInfo = recipientInfo,
            authCode              = authCode,
            reqDateTime               = null,
            responseDateTime           = responseDateTime,
            txn                       = txn,
            authResult          =   authResult,
            errorCode            = errorCode,
            pop                = pop,
            residentPincode = residentPincode,
            residentVTCName =  residentVTCName,
            residentPOName    = residentPOName  ,
            residentSubDistrictName          = residentSubDistrictName,
            residentDistrictName = residentDistrictName,
            residentStateName = residentStateName,
            errorMessage = errorMessage,
            status = VcShareStatus.PENDING,
            retryCount = 0,
            lastErrorCode = null,
            workerId = null
        )

        Log.d(
            "VCAnalytics",
            "ovseID = " + ovseId  +  " vcId=" + credentialId +  ' ' + "method=$credExchangeChannel"
        )

        // The method returns before the insert and enqueue run, so failures inside this coroutine
        // never reach the caller.
        scope.launch {
             // The application context is used so that an Activity is not held by the long-lived
             // database or WorkManager.
             val database = VcShareDatabase.companion.getDatabase(context.applicationContext)

            database.eventDao().insert(event)

            // When the worker returns retry, WorkManager waits 30 seconds and then doubles the
            // delay on each retry: 30s, 60s, 120s and so on. The event id tag lets this event's
            // work be found by id.
            val workRequest = OneTimeWorkRequestBuilder<VcShareWorker>()
                .setConstraints(workConstraints)
                .setInputData(
                    workDataOf(VcShareWorker.KEY_EVENT_ID to event.eventId)
                )
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                .addTag("VCAnalytics")
                .addTag(event.eventId)
                .build()

            // The unique name is built from the event id and KEEP ignores a second enqueue under
            // that name while the first is unfinished. Because ids are random, this only matters
            // if the same event is enqueued again.
            WorkManager.getInstance(context.applicationContext)
                .beginUniqueWork(
                    "vc_share_${event.eventId}",
                    ExistingWorkPolicy.KEEP,
                    workRequest
                )
                .enqueue()
        }
    }
}
