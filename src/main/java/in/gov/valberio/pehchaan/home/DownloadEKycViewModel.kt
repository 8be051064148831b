/*
 * Requests an eKYC package from the credential server and saves the returned archive into the
 * device's Downloads collection. downloadEKyc builds a protobuf payload, Base64-encodes it and
 * sends it through the shared ApiRequestHandler, which parses the reply into EKycResponsePayload.
 * On success, the response's eKYC field is Base64-decoded and written as a timestamped ZIP, and
 * the saved item's URI string is published through apiStateFlow as Content. On error, an Error
 * state is emitted first, then any pending-auth request on pendingAuthFlow.
 */
package `in`.gov.valberio.pehchaan.home

import android.app.Application
import android.content.ContentValues
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.valberio.andromeda.v1.common.Apicommon
import com.valberio.andromeda.v1.credential.Apicredentialserver
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.network.PendingAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

/**
 * The Application reference is used for the ContentResolver, media scanning, device id and Toast,
 * so none of these depend on an Activity.
 */
class DownloadEKycViewModel(val app: Application): AndroidViewModel(app) {
    /**
     * Shared flow without replay, so states emitted before a collector subscribes are not
     * redelivered; collect before calling downloadEKyc.
     */
    private val apiStateFlow = MutableSharedFlow<ApiState<String>>()
    /**
     * Exposes the same mutable instance, not a read-only view.
     */
    val apiStateFlowPublic = apiStateFlow

    private val pendingAuthFlow = MutableSharedFlow<PendingAuth>()
    val pendingAuthFlowPublic = pendingAuthFlow

    /**
     * Each call launches its own coroutine and emits Fetching followed by exactly one Content or
     * Error state. authCapture is added to the payload only when non-null.
     */
    fun downloadEKyc(
        uid: String,
        pin: String,
        authCapture: Apicommon.AuthCaptureSequence? = null
    ) {
        viewModelScope.launch {
            apiStateFlow.emit(ApiState.Fetching)
            val eKycRequestPayload = Apicredentialserver.EKycRequestPayload.newBuilder()
                .setUid(uid)
                .setPin(pin)
                .setDeviceId(DeviceInfo.getAndroidId(app))
                .apply {
                    // Leaving the field unset when null avoids passing null to a protobuf setter,
                    // which rejects it.
                    authCapture?.let { setAuthCaptureSequence(it) }
                }.build()

            // executeRequest suspends until the reply arrives, and the lambda turns the raw reply
            // bytes into the typed response.
            when (val result =
                ApiRequestHandler.getInstance(app)
                    .apiService.executeRequest(
                        data = Base64.encodeToString(eKycRequestPayload.toByteArray(), Base64.DEFAULT),
                        endpoint = UUID.randomUUID().toString(),
                        action = ApiAction.DOWNLOADEKYC
                    ) {
                        // the response type is parsed reflectively through its static parseFrom
                        Apicredentialserver.EKycResponsePayload::class.java
                            .getMethod("parseFrom", ByteArray::class.java)
                            .invoke(null, it) as Apicredentialserver.EKycResponsePayload
                    }
                ) {
                is ApiResult.Success -> {
                    // Yields the saved item's URI string, or null when any step throws, such as
                    // malformed Base64 or a failed insert or write.
                    val file = withContext(Dispatchers.Main) {
                        try {
                            val base64ZipString = result.response.eKycXML.trim()
                            // Decoding and file writes run on IO, while the Toast afterwards runs
                            // on Main.
                            val zipBytes = withContext(Dispatchers.IO) { Base64.decode(base64ZipString, Base64.DEFAULT) }

                            // The millisecond timestamp gives names like eKYC_<millis>.zip, so
                            // repeated downloads do not collide within the same millisecond-free
                            // window of calls.
                            val fileName = "eKYC_" + System.currentTimeMillis() + ".zip"
                            val mime = "application/zip"

                            // Below Android 10 the bytes go straight to the public Downloads
                            // folder; from Android 10 on they go through MediaStore's Downloads
                            // collection.
                            val uri: Uri = withContext(Dispatchers.IO) { if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                val downloadsDir = Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_DOWNLOADS
                                )
                                // Creates Downloads if it is absent; an existing folder is left as
                                // is.
                                downloadsDir.mkdirs()
                                val outFile = File(downloadsDir, fileName)
                                outFile.writeBytes(zipBytes)

                                // make it visible immediately
                                MediaScannerConnection.scanFile(
                                    app, arrayOf(outFile.absolutePath), arrayOf(mime), null
                                )
                                Uri.fromFile(outFile)
                            } else {
                                val resolver = app.contentResolver
                                val cv = ContentValues().apply {
                                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                                    put(MediaStore.MediaColumns.MIME_TYPE, mime)
                                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                                    // IS_PENDING set to 1 keeps the item hidden from other apps
                                    // while its bytes are written.
                                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                                }
                                val itemUri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, cv)
                                    ?: throw IllegalStateException("MediaStore insert returned null")
                                resolver.openOutputStream(itemUri)?.use { it.write(zipBytes) }
                                // Clearing first makes the update change only IS_PENDING, which
                                // publishes the finished item.
                                cv.clear(); cv.put(MediaStore.MediaColumns.IS_PENDING, 0)
                                resolver.update(itemUri, cv, null, null)
                                itemUri
                            } }

                            val u = uri.toString()
                            Toast.makeText(app, "eKYC ZIP saved to Downloads: $fileName", Toast.LENGTH_SHORT).show()
                            u
                        } catch (e: Exception) {
                            e.message
                            null
                        }
                    }
                    // A failed save still emits Content, with an empty string in place of the URI.
                    apiStateFlow.emit(ApiState.Content(response = file ?: "", isFromCache = false))
                }

                is ApiResult.Error -> {
                    result.localMessage
                    apiStateFlow.emit(ApiState.Error(result.localMessage, "api_error"))
                    // Emitted only when the error carries a pending auth, and always after the
                    // Error state.
                    result.pendingAuth?.let {
                        pendingAuthFlow.emit(it)
                    }
                }
            }
        }
    }
}
