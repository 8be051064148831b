/*
 * Sends app analytics events to Mixpanel without blocking the caller. Callers hand events to
 * enqueue, which puts them into an unbounded channel. One coroutine, started in init, drains that
 * channel in order, builds a JSONObject of properties for each event subtype, tracks the event
 * under its name and then decides whether to flush. The batch counter and the last-flush time are
 * touched only by that coroutine. sendProperty skips the queue and registers a super property
 * directly on the MixpanelAPI instance.
 */
package `in`.gov.valberio.analyticsmod

import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Building an instance starts the consumer coroutine at once, so events enqueued right after the
 * constructor returns are processed with no further setup call.
 */
class MixpanelAnalyticsService(
    private val mixpanel: MixpanelAPI
) {
    /**
     * With UNLIMITED capacity, trySend never fails for lack of space while the channel is open, so
     * no event is dropped because of backlog; the backlog can grow in memory without bound.
     */
    private val events = Channel<AnalyticsEvent>(Channel.UNLIMITED)
    /**
     * Counts the events tracked since the last flush and goes back to 0 on each flush; only the
     * consumer coroutine reads or writes it.
     */
    private var eventCount = 0
    /**
     * Count threshold: the 40th event tracked after a flush triggers another flush.
     */
    private val maxEventsPerBatch = 40
    /**
     * Time threshold in milliseconds. It is checked only when an event arrives, so an idle queue
     * does not flush on its own.
     */
    private val flushIntervalMillis = 10_000L
    /**
     * Starts at construction time, so the first time-based flush happens on the first event that
     * arrives 10 s or more after the service was created.
     */
    private var lastFlushTime = System.currentTimeMillis()

    init {
        // Dispatchers.IO keeps the Mixpanel calls off the main thread. SupervisorJob means a
        // failing child coroutine does not cancel the scope's other children.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

        scope.launch {
            // Iterating the channel suspends while it is empty and ends only if the channel is
            // closed; events are handled one at a time, in the order they were sent.
            for (event in events) {
                // A new object for each event, so properties from one event never carry over into
                // the next.
                val props = JSONObject()

                // Each branch picks only the fields relevant to that event type and writes them
                // under fixed keys. Key spelling and case differ between branches (txnid, txnID,
                // txnId), so Mixpanel records them as distinct properties.
                when (event) {
                    is AnalyticsEvent.UIDVerified -> {
                        props.put("UID", event.uid)
                        props.put("service", event.service)
                    }
                    is AnalyticsEvent.ApiCallStarted -> {
                        // For API events the endpoint is stored under the key service, not under a
                        // key of its own.
                        props.put("service", event.endpoint)
                        props.put("txnid", event.txnId)
                        props.put("pid", "")
                    }
                    is AnalyticsEvent.ApiCallSuccess -> {
                        props.put("service", event.endpoint)
                        props.put("response", event.responseBody)
                    }
                    is AnalyticsEvent.ApiCallFailed -> {
                        props.put("service", event.endpoint)
                        props.put("Error code", event.errorCode)
                        props.put("Error Message", event.errorMessage)
                        props.put("txnID", event.txnId)
                        props.put("pid", "")
                    }

                    is AnalyticsEvent.NonceApiTrigger -> {
                        // Writes a fixed literal for uid rather than a value from the event; the
                        // nonce and QR branches below use the same literal.
                        props.put("uid", "xxxxx")
                        props.put("txnId", event.txnId)
                    }

                    is AnalyticsEvent.NonceApiSuccess -> {
                        props.put("uid", "xxxxx")
                        props.put("txnId", event.txnId)
                    }

                    is AnalyticsEvent.NonceApiFailed -> {
                        props.put("service", event.errorMsg)
                        props.put("Error Cause", event.errorCode)
                        props.put("Local Message", event.causeForIssue)
                        props.put("Response", event.itrError)
                    }

                    is AnalyticsEvent.QRApiSuccess -> {
                        props.put("uid", "xxxxx")
                        props.put("txnId", event.txnId)
                    }

                    is AnalyticsEvent.QRApiFailed -> {
                        props.put("uid", "xxxxx")
                        props.put("txnId", event.txnId)
                        props.put("Error Message", event.errorMessage)
                    }

                    is AnalyticsEvent.PlayIntegrityApiTrigger -> {
                        props.put("nonce", event.nonce)
                    }


                    is AnalyticsEvent.PlayIntegritySuccess -> {
                        props.put("nonce", event.nonce)
                    }

                    is AnalyticsEvent.PlayIntegrityFailed -> {
                        // The service value here is a constant string and is not taken from the
                        // event.
                        props.put("service", "PlayIntegrity Failed")
                        props.put("Error Cause", event.cause)
                        props.put("Error Message", event.message)
                    }

                    is AnalyticsEvent.VCApiSuccess -> {
                        props.put("txnId", event.txnId)
                    }

                    is AnalyticsEvent.VCApiFailed -> {
                        props.put("txnId", event.txnId)
                        props.put("Error Cause", event.cause)
                    }

                    is AnalyticsEvent.FaceAuthException -> {
                        // Sends only a constant marker; no detail from the exception goes into the
                        // properties.
                        props.put("exception", "occurred_exception")
                    }

                    is AnalyticsEvent.PinScreen -> {
                        props.put("Mode", event.screen)
                    }

                    is AnalyticsEvent.AadhaarDownloadFail -> {
                        props.put("Reason", event.reason)
                    }

                    is AnalyticsEvent.ShareIDFail -> {
                        props.put("Reason", event.reason)
                    }

                    is AnalyticsEvent.LanguageChanged -> {
                        props.put("Language", event.language)
                    }

                    is AnalyticsEvent.BioMetricToggleFail -> {
                        props.put("Reason", event.reason)
                    }

                    is AnalyticsEvent.ScanQRFail -> {
                        props.put("Reason", event.reason)
                    }

                    is AnalyticsEvent.SMSSentFail -> {
                        props.put("carrier_app", event.carrierApp)
                        props.put("error", event.error)
                    }

                    is AnalyticsEvent.SMSSentSuccess -> {
                        props.put("carrier_app", event.carrierApp)
                    }

                    is AnalyticsEvent.SIMbindingFailed -> {
                        props.put("error", event.error)
                    }

                    is AnalyticsEvent.ErrorwhileSendingSMS -> {
                        props.put("error", event.error)
                        props.put("carrier_app", event.carrierApp)
                    }

                    is AnalyticsEvent.RetryPress -> {
                        props.put("Retry attempts left", event.retryLeft)
                    }

                    is AnalyticsEvent.FaceAuthScreen -> {
                        props.put("service", event.service)
                    }

                    is AnalyticsEvent.WentBackForProfileChang -> {
                        props.put("Current Profile", event.currProfile)
                    }

                    is AnalyticsEvent.SecurityCheckFailed -> {
                        props.put("reason", event.reason)
                    }

                    // ----- SSUP Events: properties -----
                    is AnalyticsEvent.MobileSRNFetchSuccess -> props.put("response", event.eventName)
                    is AnalyticsEvent.MobileSRNFetchFail -> { props.put("msg", event.msg); props.put("cause", event.cause) }

                    is AnalyticsEvent.SSUPHistoryFetchSuccess -> props.put("response", event.eventName)
                    is AnalyticsEvent.SSUPHistoryFetchFailed -> { props.put("msg", event.msg); props.put("cause", event.cause) }

                    is AnalyticsEvent.GenerateGenericOTPSuccess -> props.put("responseTxnId", event.responseTxnId)
                    is AnalyticsEvent.GenerateGenericOTPFailed -> { props.put("Cause", event.msg); props.put("mode", event.mode) }

                    is AnalyticsEvent.GenericOTPMatchSuccess -> props.put("response", event.response)
                    is AnalyticsEvent.GenericOTPMatchFailed -> { props.put("Cause", event.msg); props.put("mode", event.mode) }

                    is AnalyticsEvent.SSUPMobileAddDataStarted -> props.put("serverTxnId", event.txnId)
                    is AnalyticsEvent.SSUPMobileAddDataFailed -> { props.put("Cause", event.msg); props.put("mode", event.mode) }

                    is AnalyticsEvent.SSUPMobileUserConsentStarted -> props.put("serverTxnId", event.txnId)
                    is AnalyticsEvent.SSUPMobileUserConsentFailed -> { props.put("Cause", event.msg); props.put("mode", event.mode) }

                    is AnalyticsEvent.SSUPPaymentInitiateRequestStarted -> props.put("txnId", event.txnId)
                    is AnalyticsEvent.SSUPPaymentPendingRequestStarted -> props.put("txnId", event.txnId)
                    is AnalyticsEvent.SSUPSaveVerifyPaymentRequestStarted -> props.put("txnId", event.txnId)

                    is AnalyticsEvent.SSUPPaymentInitiateRequestFailed -> { props.put("Cause", event.errorMessage); props.put("code", event.mode) }
                    is AnalyticsEvent.SSUPPaymentPendingRequestFailed -> { props.put("Cause", event.errorMessage); props.put("code", event.mode) }
                    is AnalyticsEvent.SSUPSaveVerifyPaymentRequestFailed -> { props.put("Cause", event.errorMessage); props.put("code", event.mode) }

                    is AnalyticsEvent.SSUPDownloadAcknowledgementStarted -> props.put("txnId", event.txnId)
                    is AnalyticsEvent.SSUPDownloadAcknowledgementFailed -> { props.put("Cause", event.msg); props.put("code", event.code) }

                    is AnalyticsEvent.SSUPHistoryFetchStarted -> props.put("txnId", event.txnId)


                    // Telemetry
                    is AnalyticsEvent.VCTelemetryShareSuccess -> {
                        // Share success and share failure send the same nine telemetry keys; the
                        // failure branch adds shareerror.
                        props.put("ovseid", event.ovseId)
                        props.put("credid", event.credId)
                        props.put("errorcode", event.errorCode)
                        props.put("authres", event.authRes)
                        props.put("errormsg", event.errorMsg)
                        props.put("excStd", event.excStd)
                        props.put("excChannel", event.excChannel)
                        props.put("txn", event.txn)
                        props.put("pop", event.pop)
                    }
                    is AnalyticsEvent.VCTelemetryShareFailed -> {
                        props.put("ovseid", event.ovseId)
                        props.put("credid", event.credId)
                        props.put("errorcode", event.errorCode)
                        props.put("authres", event.authRes)
                        props.put("errormsg", event.errorMsg)
                        props.put("excStd", event.excStd)
                        props.put("excChannel", event.excChannel)
                        props.put("txn", event.txn)
                        props.put("pop", event.pop)
                        props.put("shareerror", event.shareError)
                    }

                    // Empty props events just log name
                    is AnalyticsEvent.AadhaarDownloadTrigger,
                    is AnalyticsEvent.AadhaarDownloadSuccess,
                    is AnalyticsEvent.ShareIDSuccess,
                    is AnalyticsEvent.ScanQRSuccess,
                    is AnalyticsEvent.BioMetricLockUnlock,
                    is AnalyticsEvent.BioMetricLockSuccess,
                    is AnalyticsEvent.BioMetricUnlockSuccess,
                    is AnalyticsEvent.BackPress,
                    is AnalyticsEvent.FaceAuthSuccess,
                    is AnalyticsEvent.FaceAuthTimeOut,
                    is AnalyticsEvent.AddProfileClicked,
                    is AnalyticsEvent.AuthHistory,
                    is AnalyticsEvent.MainInfoScreen,
                    is AnalyticsEvent.RetryExhaust,
                    is AnalyticsEvent.EmptyImage,
                    is AnalyticsEvent.LivenssFail,
                    is AnalyticsEvent.RegistrationCompleted,
                    is AnalyticsEvent.AadhaarInputScreen,
                    is AnalyticsEvent.SimSelectionScreen,
                    is AnalyticsEvent.ConsentScreen,
                    is AnalyticsEvent.SIMbindingComplete,
                    is AnalyticsEvent.UIDEmpty,
                    is AnalyticsEvent.UnlinkfromDevice,
                    is AnalyticsEvent.MobileSRNCreate,
                    is AnalyticsEvent.SSUPMobileUserConsentSuccess,
                    is AnalyticsEvent.SSUPMobileAddDataSuccess,
                    is AnalyticsEvent.SSUPPaymentInitiateRequestSuccess,
                    is AnalyticsEvent.SSUPPaymentPendingRequestSuccess,
                    is AnalyticsEvent.SSUPSaveVerifyPaymentRequestSuccess,
                    is AnalyticsEvent.SSUPDownloadAcknowledgementSuccess -> {
                        // no extra properties, just log the event name
                    }
                }

                // Every event is tracked, including those with no properties, where the empty
                // object leaves only the event name. The flush check below runs after this call.
                mixpanel.track(event.eventName, props)

                eventCount++
                val now = System.currentTimeMillis()
                // Either condition triggers a flush. Example: with events arriving every 300 ms,
                // the time threshold is met first, at the 34th event (34 × 300 = 10,200 ms ≥
                // 10,000). A burst of 40 events inside 10 s flushes on the 40th event, by count.
                if (eventCount >= maxEventsPerBatch || now - lastFlushTime >= flushIntervalMillis) {
                    mixpanel.flush()
                    eventCount = 0
                    // Reads the clock again rather than reusing now, so the next interval is
                    // measured from after flush returns.
                    lastFlushTime = System.currentTimeMillis()
                }
            }
        }
    }

    /**
     * Registers a single key as a super property straight on the MixpanelAPI instance, outside the
     * queue. Mixpanel adds super properties to events tracked afterwards, so events still waiting
     * in the channel when this runs will also carry it.
     */
    fun sendProperty(key: String, value: String) {
        val props = JSONObject()
        props.put(key, value)
        mixpanel.registerSuperProperties(props)
    }

    /**
     * The result of trySend is ignored. On an open unlimited channel it succeeds without
     * suspending, so callers on any thread, including the main thread, return at once.
     */
    fun enqueue(event: AnalyticsEvent) {
        events.trySend(event)
    }
}
