/*
 * Requests an acknowledgement slip for an update request from the server, saves the returned PDF
 * on the device and opens it in a viewer. Callers set requestTrackingId and referenceId, then call
 * sendAcknowledgement with the SRN. The companion turns these into a Base64 JSON payload and hands
 * it to doSSUPDownloadAcknowledgement. That method runs in viewModelScope, emitting Fetching and
 * then a Content or Error state to stateFlow. Along the way it shows toasts and logs analytics
 * events.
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
import `in`.gov.valberio.pehchaan.model.SSUPDownloadAcknowledgement
import `in`.gov.valberio.pehchaan.model.SSUPDownloadAcknowledgementResponse
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.network.ApiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.io.File
import java.util.UUID

class PaymentHandlerActivityViewModel(application: Application) : AndroidViewModel(application) {

    companion object{
        /**
         * Reads the view model's requestTrackingId and referenceId at call time, so both must be
         * set beforehand; referenceId also becomes the saved PDF's file name.
         */
        fun sendAcknowledgement(viewModel: PaymentHandlerActivityViewModel, srn:String){
            val uid = viewModel.requestTrackingId
            val invoiceId = viewModel.referenceId
            val payload = buildAcknowledgementPayload(uid, invoiceId, srn)
            viewModel.doSSUPDownloadAcknowledgement(payload,viewModel.referenceId)
        }

        /**
         * Serialises the acknowledgement with Gson and Base64-encodes the JSON bytes. A null uid
         * becomes an empty string, while a null invoiceId is left out of the JSON, as Gson skips
         * null fields by default. Base64.DEFAULT inserts a line break every 76 output characters.
         */
        private fun buildAcknowledgementPayload(uid: String?, invoiceId: String?,srn:String): String {
            // Epoch milliseconds at build time, sent as the timestamp.
            val date = System.currentTimeMillis()
            val acknowledgement = SSUPDownloadAcknowledgement(
                urn = srn,
                invoiceId = invoiceId,
                uidNumber = uid ?: "",
                timestamp = date
            )
            val gson = Gson()
            return android.util.Base64.encodeToString(
                gson.toJson(acknowledgement).toByteArray(),
                android.util.Base64.DEFAULT
            )
        }

    }
    /**
     * With no replay buffer, states emitted while nothing is collecting are dropped, so the screen
     * must start collecting before a request starts.
     */
    private val stateFlow = MutableSharedFlow<ApiState<*>>()
    /**
     * Exposes the same mutable flow object, not a read-only view.
     */
    val stateFlowView = stateFlow
    private val isloadingServicesFlow =
        MutableStateFlow(false)
    var requestTrackingId: String? = null
    /**
     * Used as the display name of the saved file; a null value gives the name null.pdf.
     */
    var referenceId: String? = null

    fun sendAcknowledgement(srn: String) = sendAcknowledgement(this, srn)

    /**
     * The acknowledgement request for the update request whose SRN is paymentId, of the resident
     * uid; id is the invoice id, or null when there is none.
     */
    fun buildAcknowledgementPayload(id: String?, paymentId: String, uid: String): String =
        buildAcknowledgementPayload(uid, id, paymentId)

    fun doSSUPDownloadAcknowledgement(requestPayload: String, fileName: String?) {
        // One id per request, tying the start analytics event to this network call.
        val txnId = UUID.randomUUID().toString()
        AnalyticsService.getService()?.enqueue(AnalyticsEvent.SSUPDownloadAcknowledgementStarted(txnId))
        viewModelScope.launch {

            stateFlow.emit(ApiState.Fetching)
            val result = ApiRequestHandler.getInstance(getApplication())
                .getJsonData(requestPayload, txnId,
                    ApiAction.SSUPDOWNLOADACKNOWLEDGEMENT )
            when (result) {
                is ApiResult.Success<*> -> {
                    // The success body is itself Base64 text wrapping the JSON, so it is decoded
                    // in two steps: first Base64 to UTF-8 text, then JSON to the response model.
                    val base64Response = result.response as String
                    val decodedBytes = Base64.decode(base64Response.toByteArray(Charsets.UTF_8),Base64.DEFAULT)
                    val jsonResponse = String(decodedBytes, Charsets.UTF_8)
                    val response = Gson().fromJson(jsonResponse, SSUPDownloadAcknowledgementResponse::class.java)
                    // Gson returns null for an empty JSON string, which lands here as a
                    // parse_error.
                    if (response == null) {
                        stateFlow.emit(ApiState.Error("Invalid server response", "parse_error"))
                        return@launch
                    }
                    val errorDetails = response.errorDetails
                    val responseData = response.responseData
                    // Branch order matters: server error details win even when a slip is also
                    // present, and a slip is used only when it is non-null and non-empty.
                    when {
                        errorDetails != null ->{
                            Toast.makeText(
                                getApplication<Application>(), errorDetails.messageEnglish,
                                Toast.LENGTH_SHORT
                            ).show()
                            AnalyticsService.getService()?.enqueue(
                                AnalyticsEvent.SSUPDownloadAcknowledgementFailed(
                                    errorDetails.messageEnglish ?: "Response data is null",
                                    "API"
                                )
                            )
                            stateFlow.emit(ApiState.Error(errorDetails.messageEnglish ?: "Response data is null", "api_error"))
                        }
                        responseData?.acknowledgementSlip != null && responseData.acknowledgementSlip.isNotEmpty() -> {
                            val ackSlip = responseData.acknowledgementSlip

                            val pdfBytes =
                                try {
                                    // Base64.decode throws IllegalArgumentException on bad input,
                                    // which becomes a decode_error state with nothing saved.
                                    Base64.decode(ackSlip, Base64.DEFAULT)
                                } catch (e: Exception) {
                                    stateFlow.emit(ApiState.Error("Invalid PDF data", "decode_error"))
                                    return@launch
                                }
                            val context = getApplication<Application>()
                            val displayName = "$fileName.pdf"
                            var savedUri: Uri? = null
                            // From Android 10 the file goes into the shared Downloads collection
                            // through MediaStore, which needs no storage permission. Older
                            // versions write to the app cache and share the file through
                            // FileProvider.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                val contentValues = ContentValues().apply {
                                    put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
                                    put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                                }

                                val resolver = context.contentResolver
                                val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                                try {
                                    uri?.let {
                                        // savedUri is set only after the bytes are written. A null
                                        // uri or null stream leaves it null and leads to the
                                        // download failed path below.
                                        resolver.openOutputStream(it)?.use { stream ->
                                            stream.write(pdfBytes)
                                            Toast.makeText(context, "saved to downloads", Toast.LENGTH_LONG).show()
                                            savedUri = uri
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.toString()
                                    // Removes the row inserted above, so a failed write leaves no
                                    // empty entry in Downloads.
                                    uri?.let { resolver.delete(it, null, null) }
                                }
                            } else {
                                try {
                                    val pdfFile = File(context.cacheDir, displayName)
                                    pdfFile.writeBytes(pdfBytes)
                                    Toast.makeText(context, "Saved to cache", Toast.LENGTH_LONG).show()
                                    // The authority packageName.provider must match a FileProvider
                                    // declared in the manifest, or getUriForFile throws and
                                    // savedUri stays null.
                                    savedUri = FileProvider.getUriForFile(context, context.packageName + ".provider", pdfFile)
                                } catch (e: Exception) {
                                    e.toString()
                                }
                            }


                            // Reached with a URI only when a save succeeded on either branch.
                            savedUri?.let { uri ->
                                val intent = Intent(Intent.ACTION_VIEW).apply {
                                    setDataAndType(uri, "application/pdf")
                                    // The read grant, also carried in clipData, lets the external
                                    // PDF viewer open the content URI; NEW_TASK is required
                                    // because the activity is started from the application
                                    // context.
                                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    clipData = ClipData.newRawUri("PDF", uri)
                                }
                                try {
                                    context.startActivity(intent)
                                } catch (e: Exception) {
                                    Toast.makeText(
                                        context,
                                        "cannot open pdf",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                                // Content carries the Base64 slip and is emitted even if no viewer
                                // could open the file.
                                stateFlow.emit(ApiState.Content(ackSlip))
                                AnalyticsService.getService()?.enqueue(AnalyticsEvent.SSUPDownloadAcknowledgementSuccess)
                                return@launch
                            }
                            // Reached when neither save branch produced a URI.
                            Toast.makeText(context, "download failed", Toast.LENGTH_LONG)
                                .show()
                            stateFlow.emit(ApiState.Error("download failed", "save_error"))
                            AnalyticsService.getService()?.enqueue(AnalyticsEvent.SSUPDownloadAcknowledgementFailed("download failed", "API"))

                        }
                        else ->{
                            // Reached when there are no error details and the slip is missing or
                            // empty.
                            stateFlow.emit(ApiState.Error("Response data is null", "null_response_data"))
                            Toast.makeText(
                                getApplication<Application>(),
                                "Failed to download acknowledgement",
                                Toast.LENGTH_LONG
                            ).show()
                            AnalyticsService.getService()?.enqueue(AnalyticsEvent.SSUPDownloadAcknowledgementFailed("Response data is null", "API"))
                        }
                    }
                }
                is ApiResult.Error -> {
                    stateFlow.emit(ApiState.Error(result.localMessage, "api_error"))
                    // A null mode is reported as Unknown.
                    AnalyticsService.getService()?.enqueue(AnalyticsEvent.SSUPDownloadAcknowledgementFailed(result.localMessage, result.mode?:"Unknown"))
                }
            }

        }

    }
}
