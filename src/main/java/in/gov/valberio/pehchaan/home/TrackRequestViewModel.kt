/*
 * Drives a request-tracking screen: it holds UI state seeded with fixed sample updates, downloads
 * an acknowledgement slip as a PDF, and fetches request history. Screen state goes out through the
 * StateFlow, and each network operation reports through its own SharedFlow, emitting Fetching
 * first and then an Error or Content state. A download wraps its request as Base64 JSON, unwraps a
 * Base64 JSON response, decodes the slip bytes and saves them. On Android Q and later it saves to
 * public Downloads, on older versions to the cache through FileProvider, and then it starts a PDF
 * viewer. The history fetch passes the server response through unchanged and reports the outcome
 * to analytics.
 */
package `in`.gov.valberio.pehchaan.home

import android.app.Application
import android.content.ClipData
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson

import `in`.gov.valberio.analyticsmod.AnalyticsEvent
import `in`.gov.valberio.analyticsmod.AnalyticsService
import `in`.gov.valberio.pehchaan.model.HofRequest
import `in`.gov.valberio.pehchaan.model.SSUPDownloadAcknowledgement
import `in`.gov.valberio.pehchaan.model.SSUPDownloadAcknowledgementResponse
import `in`.gov.valberio.pehchaan.model.StepItem
import `in`.gov.valberio.pehchaan.model.TrackUiState
import `in`.gov.valberio.pehchaan.model.UpdateItem
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.network.ApiState

import java.io.File
import java.util.UUID

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TrackRequestViewModel(private val application: Application) : AndroidViewModel(application) {

    /**
     * With no replay or buffer, an event emitted while nothing is collecting is dropped, so
     * collectors must subscribe before calling fetchSSUPHistory.
     */
    private val mutableHistoryEvents = MutableSharedFlow<ApiState<Any>>()
    val historyEvents = mutableHistoryEvents
    /**
     * Gets the download's progress and outcome states, separate from history so that one screen
     * element does not react to the other's results.
     */
    private val mutableAcknowledgementEvents = MutableSharedFlow<ApiState<Any>>()
    val acknowledgementEvents = mutableAcknowledgementEvents

    /**
     * Starts as a default TrackUiState until the init coroutine replaces it.
     */
    private val _uiState = MutableStateFlow(TrackUiState())
    val uiState = _uiState

    init {
        // Load static sample requests
        viewModelScope.launch {
            // Dummy static data logic for followingUpdates
            val hofRequest = HofRequest("2025-10-20", "Pending Approval")
            val updates = listOf(
                UpdateItem(
                    "Address Update",
                    "S1353656192000",
                    "save",
                    "DRAFT",
                    "2025-09-10",
                    "",
                    "Success",
                    false,
                    newNumber =  "9000000000",
                    newEmail = "",
                    address = null,
                    steps = listOf(
                        StepItem("Save SRN", "Success"),
                        StepItem("Verify Documents", "Success"),
                        StepItem("Send EID by SMS", "Rejected"),
                        StepItem("Final Verification", "Pending"),
                        StepItem("Verification", "Pending"),
                        StepItem("Completion", "Pending")
                    )
                ),
                UpdateItem(
                    "Mobile Number Update",
                    "S1353656192000",
                    "save",
                    "DRAFT",
                    "2025-08-05",
                    "",
                    "Pending",
                    false,
                    newNumber =  "9000000000",
                    newEmail = "",
                    address = null,
                    steps = listOf(
                        StepItem("Request Submitted", "Success"),
                        StepItem("Verification", "Pending", 3),
                        StepItem("Request Submitted", "Pending"),
                        StepItem("Verification", "Pending"),
                        StepItem("Update Completed", "Pending"),
                        StepItem("Request Submitted", "Pending"),
                        StepItem("Verification", "Pending"),
                        StepItem("Update Completed", "Pending")
                    )
                )
            )
            // Replaces the whole state rather than copying it, so every other TrackUiState field
            // goes back to its default.
            _uiState.value = TrackUiState(
                hofRequest = hofRequest,
                pastUpdates = updates
            )
        }
    }

    /**
     * The slip number is sent as the urn and also names the saved file; the request number is sent
     * as uidNumber. Each call gets a fresh session id.
     */
    fun downloadAcknowledgement(acknowledgmentSlipNumber: String,requestNumber:String) {
        // Generate a session ID
        val sessionId = UUID.randomUUID().toString()
        val gson = Gson()

        val data = SSUPDownloadAcknowledgement(
            urn = acknowledgmentSlipNumber,
            invoiceId = null,
            uidNumber = requestNumber,
            timestamp = System.currentTimeMillis()
        )
        // Base64.DEFAULT wraps lines, so the encoded payload can contain newlines; this string is
        // the first argument to getJsonData.
        val Base64JsonStr = Base64.encodeToString(gson.toJson(data).toByteArray(), Base64.DEFAULT)
        viewModelScope.launch {

            // Fetching always comes first, but the later events depend on the path taken below.
            mutableAcknowledgementEvents.emit(ApiState.Fetching)

            val result = ApiRequestHandler.getInstance(application)
                .getJsonData(Base64JsonStr, sessionId, ApiAction.SSUPDOWNLOADACKNOWLEDGEMENT)

            when (result) {
                is ApiResult.Error -> {
                    result.localMessage // ERROR MESSAGE
                    result.code // ERROR CODE
                    mutableAcknowledgementEvents.emit(
                        ApiState.Error(
                            result.localMessage,
                            "api_error"
                        )
                    )
                    // The user sees a toast here in addition to the Error event, so collectors
                    // need not show this message again.
                    Toast.makeText(application, result.localMessage, Toast.LENGTH_SHORT).show()
                }

                is ApiResult.Success -> {
                    // DECODE
                    val responseJsonDecoded =
                        String(Base64.decode(result.response.toByteArray(), Base64.DEFAULT))
                    // The response body is itself Base64 text, and it is decoded with the platform
                    // default charset before Gson maps it.
                    val response = Gson().fromJson(responseJsonDecoded, SSUPDownloadAcknowledgementResponse::class.java)

                    // Server-side error details take precedence over any response data, and a
                    // missing English message becomes "Error" in the event.
                    if (response.errorDetails != null) {
                        response.errorDetails?.messageEnglish
                        response.errorCode
                        mutableAcknowledgementEvents.emit(
                            ApiState.Error(
                                response.errorDetails!!.messageEnglish ?: "Error",
                                "api_error"
                            )
                        )
                        Toast.makeText(
                            application,
                            response.errorDetails!!.messageEnglish,
                            Toast.LENGTH_SHORT
                        ).show()
                        return@launch
                    }
                    // A response with neither error details nor data is reported with the distinct
                    // code "null_response".
                    if (response.responseData == null) {
                        mutableAcknowledgementEvents.emit(
                            ApiState.Error(
                                "Response data is null",
                                "null_response"
                            )
                        )
                        Toast.makeText(application, "Failed to download acknowledgement", Toast.LENGTH_SHORT).show()
                        return@launch
                    }

                    response.responseData!!.acknowledgementSlip
                    // The slip arrives as Base64 PDF bytes; for slip number "A12", the file below
                    // is named "A12.pdf".
                    val acknowledgementFileData =
                        Base64.decode(response.responseData!!.acknowledgementSlip, Base64.DEFAULT)
                    val fileNameWithExtension = "$acknowledgmentSlipNumber.pdf"

                    var uri: Uri? = null

                    // Android Q and later write through MediaStore into public Downloads, which
                    // needs no storage permission; older versions use the private cache and share
                    // it through FileProvider.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val contentValues = ContentValues().apply {
                            put(MediaStore.MediaColumns.DISPLAY_NAME, fileNameWithExtension)
                            put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                        }
                        // insert returns null when the row cannot be created, and uri then stays
                        // null, which leads to the "Failed to save PDF" toast with no Error event.
                        uri = application.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)

                        uri?.let {
                            // With no output stream nothing was written, so uri is cleared.
                            if (application.contentResolver.openOutputStream(it)?.use { os ->
                                os.write(acknowledgementFileData)
                            } == null) uri = null
                            else Toast.makeText(application, "Saved to Downloads", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        try {
                            val cacheDir = application.cacheDir
                            // A file with the same slip number overwrites the earlier copy,
                            // because writeBytes replaces the existing content.
                            val file = File(cacheDir, fileNameWithExtension)
                            file.writeBytes(acknowledgementFileData)
                            // The authority must match a FileProvider declared for this package;
                            // getUriForFile throws otherwise, and the catch below turns that into
                            // a file_error event.
                            uri = FileProvider.getUriForFile(application, application.packageName + ".provider", file)
                        } catch (e: Exception) {
                            // Report the failed write to collectors
                            mutableAcknowledgementEvents.emit(
                                ApiState.Error(
                                    e.localizedMessage ?: "Failed to save PDF",
                                    "file_error"
                                )
                            )
                        }
                    }

                    // Content carries the Base64 slip string, not the URI, and it is emitted only
                    // after the bytes are stored.
                    if (uri != null) {
                        mutableAcknowledgementEvents.emit(ApiState.Content(response.responseData!!.acknowledgementSlip))

                        // The read grant lets the external viewer open a content URI it does not
                        // own, and NEW_TASK is required because the activity starts from the
                        // application context.
                        val openIntent = Intent(Intent.ACTION_VIEW).apply {
                            setDataAndType(uri, "application/pdf")
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            // ensure clipdata as well
                            clipData = ClipData.newRawUri("PDF", uri)
                        }

                        try {
                            // Failure to open the PDF, such as when no viewer is installed, only
                            // shows a toast; the Content event has already been sent.
                            application.startActivity(openIntent)
                        } catch (e: Exception) {
                            Toast.makeText(application, "Cannot open PDF", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(application, "Failed to save PDF", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Unlike the download, the result is not Base64-decoded here, and sessionId goes in
     * getJsonData's first position with srn second.
     */
    fun fetchSSUPHistory(sessionId: String, srn: String) {
        viewModelScope.launch {
            mutableHistoryEvents.emit(ApiState.Fetching)
            val result = ApiRequestHandler.getInstance(application)
                .getJsonData(sessionId, srn, ApiAction.SSUPFETCHHISTORY)
            when (result) {
                is ApiResult.Error -> {
                    mutableHistoryEvents.emit(
                        ApiState.Error(
                            result.localMessage,
                            "api_error"
                        )
                    )
                    // The UI event always uses the code "api_error", while analytics receives the
                    // result's mode and falls back to "api_error" only when mode is null.
                    AnalyticsService.service!!.enqueue(
                        AnalyticsEvent.SSUPHistoryFetchFailed(
                            result.localMessage,
                            result.mode ?: "api_error"
                        )
                    )
                }

                is ApiResult.Success -> {
                    mutableHistoryEvents.emit(ApiState.Content(result.response))
                    AnalyticsService.service!!.enqueue(
                        AnalyticsEvent.SSUPHistoryFetchSuccess
                    )
                }

            }
        }
    }

}
