/*
 * Turns a Base64 camera capture into an encrypted PID block and sends it on to whichever
 * authentication step the caller's flags select, reporting outcomes through shared flows.
 * processFaceImage decodes the bitmap and takes landmarks from the supplied JSON, or runs face
 * detection through getImgLandMark to get them. It then calls buildCaptureRdRequest, which aligns
 * the face, computes an embedding and encrypts it with AES-GCM under a session key that travels
 * alongside in RSA-wrapped form. The finished block goes straight onto resultString or
 * captureResponse, or to the profile-add, profile-change or token-upgrade senders. All flows are
 * plain MutableSharedFlows, so anything emitted before a collector subscribes is dropped.
 */
package `in`.gov.valberio.pehchaan.registration

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Build
import android.util.Base64
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.mlkit.vision.common.InputImage
import com.valberio.andromeda.v1.security.Apisecurityservice
import com.valberio.andromeda.v1.userservice.Apiuserservice
import com.valberio.facedetection.facedetector.FaceDetectorProcessor
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.embedding.core.Embedding
import `in`.gov.valberio.pehchaan.encryption.Encrypter
import `in`.gov.valberio.pehchaan.errors.CaptureError
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.registration.models.createpid.CaptureDetails
import `in`.gov.valberio.pehchaan.registration.models.createpid.CaptureRdRequest
import `in`.gov.valberio.pehchaan.registration.models.createpid.CaptureRequest
import `in`.gov.valberio.pehchaan.registration.models.createpid.CaptureResponse
import `in`.gov.valberio.pehchaan.registration.models.createpid.Data
import `in`.gov.valberio.pehchaan.registration.models.createpid.HeaderInfo
import `in`.gov.valberio.pehchaan.registration.models.createpid.Skey
import `in`.gov.valberio.pehchaan.registration.models.facelandmark.LandMark
import `in`.gov.valberio.pehchaan.registration.utils.alignFace
import `in`.gov.valberio.pehchaan.utility.utils.CustomBuild
import java.io.IOException
import java.net.SocketTimeoutException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.awaitResponse

/**
 * ViewModel for handling face authentication logic.
 */
class FaceAuthViewModel(
    @JvmField val context: Context,
    @JvmField val lifecycleScope: LifecycleCoroutineScope,
) {
    /**
     * Screen-level events; several of these subtypes have their own flow below, so a collector
     * listens per flow rather than to one merged stream.
     */
    sealed class FaceAuthEvent {
        data class CaptureStateChanged(val phaseIndex: Int) : FaceAuthEvent()
        data class MatchStateChanged(val state: String) : FaceAuthEvent()
        data class DetectionResultChanged(val details: Pair<Float, Float>?, val allowToCapture: Boolean, val faceInFrame: Boolean) : FaceAuthEvent()
        data class LandmarkPrediction(val message: String, val croppedBitmap: Bitmap?, val faceBoundary: Rect?, val captureStatus: String?, val facePositionPercentage: Float) : FaceAuthEvent()
        data class ErrorEvent(val message: String, val buttonInteraction: Boolean, val kycUpgrade: Boolean, val autoDismissDelay: Long) : FaceAuthEvent()
        data class Navigate(val route: String) : FaceAuthEvent()
        data object UploadFailure : FaceAuthEvent()
        data class SetLoading(val fillCard: Boolean, val show: Boolean) : FaceAuthEvent()
        data class SetCameraActive(val active: Boolean) : FaceAuthEvent()
    }

    sealed class FaceAuthResultEvent {
        data class Success(val title: String) : FaceAuthResultEvent()
        data class Failure(val title: String, val description: String) : FaceAuthResultEvent()
        /**
         * A data class needs at least one constructor property, so the nullable Unit parameter is
         * what lets Clear be a data class at all.
         */
        data class Clear(val unit: Unit?) : FaceAuthResultEvent()
    }

    /**
     * Device-ID lookups, the preferences storage and the API handler all use this application
     * context rather than the activity passed in.
     */
    internal val appContext = context.applicationContext

    /**
     * Lazy wrapper, so the storage object is only built the first time its value is read.
     */
    internal val lazyInit = lazy { SharedPreferencesStorage(appContext) }

    /**
     * The cast runs on first access and throws ClassCastException if the shared Retrofit service
     * does not implement CallBakService.
     */
    private val apiService: CallBakService by lazy {
        RetrofitClient.apiServiceLazy.value as CallBakService
    }
    /**
     * With no replay and no extra buffer, emit suspends until every current collector has taken
     * the value, and returns at once with the value lost when nobody collects.
     */
    private val _captureState = MutableSharedFlow<FaceAuthEvent.CaptureStateChanged>()
    val captureStateFlow: SharedFlow<FaceAuthEvent.CaptureStateChanged> = _captureState
    private val _matchState = MutableSharedFlow<FaceAuthEvent.MatchStateChanged>()
    val matchStateFlow: SharedFlow<FaceAuthEvent.MatchStateChanged> = _matchState
    private val _detectionResults = MutableSharedFlow<FaceAuthEvent.DetectionResultChanged>()
    val detectionResultsFlow: SharedFlow<FaceAuthEvent.DetectionResultChanged> = _detectionResults

    private val _landmarkResults = MutableSharedFlow<FaceAuthEvent.LandmarkPrediction>()
    val landmarkResultsFlow: SharedFlow<FaceAuthEvent.LandmarkPrediction> = _landmarkResults

    private val _errorEvents = MutableSharedFlow<FaceAuthEvent.ErrorEvent>()
    val errorEventsFlow: SharedFlow<FaceAuthEvent.ErrorEvent> = _errorEvents

    private val _navigationEvents = MutableSharedFlow<FaceAuthEvent.Navigate>()
    val navigationEventsFlow: SharedFlow<FaceAuthEvent.Navigate> = _navigationEvents

    private val _uploadEvents = MutableSharedFlow<FaceAuthEvent.UploadFailure>()
    val uploadEventsFlow: SharedFlow<FaceAuthEvent.UploadFailure> = _uploadEvents

    /**
     * Fed only by makeApiCall, which always emits Fetching first and then exactly one Content or
     * Error.
     */
    private val _apiState = MutableSharedFlow<ApiState<*>>()
    val apiStateFlow: SharedFlow<ApiState<*>> = _apiState

    /** Token upgrade and profile addition after a capture. */
    val detectionResults = MutableSharedFlow<ApiState<*>>()

    /** Re-verification (a token upgrade that keeps the session's profiles) after a capture. */
    val landmarkResults = MutableSharedFlow<ApiState<*>>()

    /** The PID data of a capture for the caller or the QR's relying party. */
    val captureResponse = MutableSharedFlow<ApiState<*>>()

    /** The PID block of a capture for a step-up challenge. */
    val resultString = MutableSharedFlow<String>()

    /** The temporary biometric unlock. */
    val progressState = MutableSharedFlow<ApiState<*>>()

    private val _cameraEvents =
        MutableSharedFlow<FaceAuthEvent.SetCameraActive>()

    private val _loadingEvents =
        MutableSharedFlow<FaceAuthEvent.SetLoading>()

    private val _resultEvents =
        MutableSharedFlow<FaceAuthResultEvent>()
    val resultEventsFlow: SharedFlow<FaceAuthResultEvent> = _resultEvents



    /**
     * Default PidOptions, used whenever processFaceImage gets a null request. The env attribute is
     * S for the staging flavor and P otherwise. The txnId UUID is generated once, when the
     * instance is built, so every default-request capture from one instance carries the same
     * txnId.
     */
    private val pidOptionsXml = """<?xml version="1.0" encoding="UTF-8"?>
<PidOptions ver="1.0" env="${if (CustomBuild.flavor == "staging") "S" else "P"}">
   <Opts fCount="" fType="" iCount="" iType="" pCount="" pType="" format="" pidVer="2.0" timeout="" otp="" wadh="" posh="" />
   <CustOpts>
      <Param name="txnId" value="${UUID.randomUUID()}"/>
      <Param name="purpose" value="auth"/>
      <Param name="language" value="en"/>
      <Param name="cameraUsage" value="B"/>
      <Param name="auaCode" value="000"/>
      <Param name="auaName" value="UIDAI"/>
   </CustOpts>
</PidOptions>""".trimIndent()

    /**
     * Protobuf payload for a token upgrade; the device ID is read from the application context on
     * each call.
     */
    internal fun buildTokenUpgradeRequest(
        uid: String,
        pidRequest: String,
        isMinor: Boolean,
    ): Apisecurityservice.TokenUpgradeRequestPayload =
        Apisecurityservice.TokenUpgradeRequestPayload.newBuilder()
            .setUid(uid)
            .setPidRequest(pidRequest)
            .setDeviceId(DeviceInfo.getAndroidId(appContext))
            .setIsMinor(isMinor)
            .build()

    // Parse LandMark from metaData
    private fun parseLandMark(metaData: String): LandMark =
        Gson().fromJson(metaData, LandMark::class.java)


    /**
     * Returns a Base64 (DEFAULT) JSON CaptureRdRequest built from the face, or "" when the
     * PidOptions XML does not parse; processFaceImage treats "" as InvalidXMLInput. The data, the
     * hmac and the wrapped key all use the handler's single timestamp and session key, so they
     * must come from the same CaptureRequestHandler.
     */
    private fun buildCaptureRdRequest(
        pidRequest: String,
        landmarks: LandMark,
        originalBitmap: Bitmap,
    ): String {
        // The face is aligned to its landmarks before embedding, so the embedding depends on both
        // the pixels and the landmark positions.
        val alignedFace = alignFace(originalBitmap, landmarks)
        val embedding = Embedding.createEmbedding(alignedFace)
        // Same flavor test as the env attribute in pidOptionsXml, so a staging build pairs the
        // nonprod model with env S.
        val model = if (CustomBuild.flavor == "staging") "in.gov.valberio.facerd.nonprod" else "in.gov.valberio.facerd"
        val deviceInfo =
            HeaderInfo(
                model,
                "1.3.2",
                DeviceInfo.getAndroidId(appContext),
                "Android",
                Build.VERSION.SDK_INT.toString()
            )
        // Any parse exception is swallowed into null, which skips the whole block below and leaves
        // the result as "".
        val captureRequest = try {
            CaptureRequest.captureRequestFromXML(pidRequest)
        } catch (e: Exception) {
            e.message
            null
        }
        var rdRequestJson = ""
        if(captureRequest != null){
            // These two options are overwritten on every parsed request, whatever the caller's XML
            // asked for.
            captureRequest.opts.pType = 3
            captureRequest.opts.pCount = 1
            val captureDetails = CaptureDetails(
                txnId = captureRequest.txnID,
                deviceConfig = deviceInfo,
                pidOptions = captureRequest,
                embeddings = embedding.embeddings,
            )
            // The handler supplies the face data, the timestamp, the session key and the encrypter
            // holding the expiry date and the RSA key used below.
            val requestHandler = CaptureRequestHandler(captureDetails)
            val faceDataObject = requestHandler.faceData

            // The face data is serialized once to UTF-8 JSON; the hmac step below serializes the
            // same object again, so both must produce identical JSON.
            val hmacData = Gson().toJson(faceDataObject).toByteArray(Charsets.UTF_8)

            // Only the second and third parts of the returned triple are used here: the IV and the
            // ciphertext.
            val (_, iv, payload) =
                Encrypter.encryptAesGcm(
                    requestHandler.timestamp,
                    requestHandler.sessionKey,
                    hmacData,
                    true
                )

            // Builds IV followed by ciphertext. For example, a 12-byte IV and a 100-byte payload
            // give 112 bytes, with the payload starting at offset 12.
            val encryptedData = ByteArray(iv.size + payload.size)
            System.arraycopy(iv, 0, encryptedData, 0, iv.size)
            System.arraycopy(payload, 0, encryptedData, iv.size, payload.size)

            // NO_WRAP keeps the encoded string free of line breaks.
            val encryptedDataString = Base64.encodeToString(encryptedData, Base64.NO_WRAP)

            val data = Data("J", encryptedDataString)


            // Locale.US keeps the digits ASCII on any device. GMT means that, in zones east of
            // GMT, an expiry shortly after local midnight formats as the previous day.
            val sdf = SimpleDateFormat("yyyyMMdd", Locale.US)
            sdf.timeZone = TimeZone.getTimeZone("GMT")
            val expiryDate = sdf.format(requestHandler.encrypter.expiryDate)

    
            // The session key is wrapped with RSA-OAEP. A null result is passed through as a null
            // sKey value rather than failing.
            val encryptedKeyBytes =
                requestHandler.encrypter.encryptRsaOaep(
                    requestHandler.timestamp,
                    requestHandler.sessionKey
                )
            val skey = Skey(
                expiryDate,
                encryptedKeyBytes?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
            )
    
            // The hmac value is the SHA-256 digest of the same face JSON, encrypted under the same
            // key; only the ciphertext (third) is kept and this IV is discarded.
            val hMacObject =
                Encrypter.encryptAesGcm(
                    requestHandler.timestamp,
                    requestHandler.sessionKey,
                    Encrypter.sha256(Gson().toJson(faceDataObject).toByteArray(Charsets.UTF_8)),
                    true
                )
            val hMacEnc = hMacObject.third
            val hmac = Base64.encodeToString(hMacEnc, android.util.Base64.NO_WRAP)

            val captureRdRequest = CaptureRdRequest(
                captureDetails.deviceConfig,
                skey,
                hmac,
                data,
                captureDetails.pidOptions,
                captureDetails.auditData,
            )
            // Base64.DEFAULT inserts line breaks and a trailing newline, unlike the NO_WRAP fields
            // inside; processFaceImage decodes it with DEFAULT as well.
            rdRequestJson = Base64.encodeToString(Gson().toJson(captureRdRequest).toByteArray(Charsets.UTF_8), Base64.DEFAULT)
            Gson().toJson(captureRdRequest)
        }
        return rdRequestJson
    }

    /**
     * Suspends until the processor's last callback delivers the metadata string; the other
     * callbacks are ignored. A failed detection or one without a face gives "". A second resume
     * of the same continuation would throw.
     */
    private suspend fun getImgLandMark(bitmap: Bitmap): String =
        suspendCancellableCoroutine { continuation ->
            FaceDetectorProcessor(
                context,
                { _, _, _ -> },
                { _ -> },
                { _, _, _, _, _ -> },
                { metaData ->
                    continuation.resume(metaData as String)
                }
            ).also {
                // Rotation 0 means the bitmap is passed to detection as it stands, with no
                // rotation applied.
                val image = InputImage.fromBitmap(bitmap, 0)
                // A face list goes to the processor's onSuccess, which is expected to end in the
                // metadata callback above. An empty list or a failure resumes directly with "", so
                // exactly one path resumes the continuation.
                val detector = it.detector

                // Hand the detection result back to the processor
                detector.k(image)
                    .addOnSuccessListener { faces -> if (faces.isEmpty()) continuation.resume("") else it.onSuccess(faces) }
                    .addOnFailureListener { continuation.resume("") }
            }
        }

    /**
     * Posts the capture with a bearer token to the given URL and reports only the status on
     * _apiState; the response body itself is not read.
     */
    internal suspend fun makeApiCall(
        token: String,
        url: String,
        captureRequest: CaptureResponse
    ) {
        _apiState.emit(ApiState.Fetching)
        val service = apiService
        try {
            val response: Response<ResponseBody> =
                service.postCapture(url, "Bearer $token", captureRequest).awaitResponse()
            if (response.isSuccessful) {
                _apiState.emit(ApiState.Content("Success"))
            } else {
                _apiState.emit(ApiState.Error("Failure", "api_error"))
                // The error body is closed so its connection is released.
                response.errorBody()?.close()
            }
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException is an IOException, so this catch must stay before the
            // IOException one or timeouts would be reported as network_error.
            _apiState.emit(ApiState.Error("Request timed out", "timeout"))
            e.localizedMessage
        } catch (e: IOException) {
            _apiState.emit(ApiState.Error("Network error", "network_error"))
            e.localizedMessage
        } catch (e: Exception) {
            _apiState.emit(ApiState.Error("Unexpected error", "unexpected_error"))
            e.localizedMessage
        }
    }


    /**
     * Turns a capture into a PID block and uses it as the flow asks: a profile addition, a
     * re-verification (details update, profile photo), the step-up's capture, the PID data for the
     * caller or the QR's relying party, or else the token upgrade of onboarding. A PidOptions
     * request that does not parse, or a capture without landmarks, ends the flow with
     * InvalidXMLInput (100).
     */
    suspend fun processFaceImage(
        bitmapString: String,
        pidJson: String,
        txnId: String,
        request: String?,
        isLoginFlow: Boolean,
        isIntentFlow: Boolean,
        isProfileAddFlow: Boolean,
        isAadhaarDetailsUpdateFlow: Boolean,
        isPidFlow: Boolean,
        uid: String,
        srn: String?,
        isMinor: Boolean,
        isOfflineFlow: Boolean,
        isProfilePhotoFlow: Boolean,
    ) {
        // The capture arrives as Base64-encoded image bytes, decoded with DEFAULT so embedded line
        // breaks are tolerated.
        val decoded = Base64.decode(bitmapString, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.size)
        // Landmarks supplied by the caller skip detection; otherwise detection runs, and "" (no
        // face or a failure) carries through to the empty-block error below.
        val metaData = pidJson.ifBlank { getImgLandMark(bitmap) }
        // A null request falls back to pidOptionsXml, with its instance-wide txnId.
        val pidBlock = if (metaData.isBlank()) "" else buildCaptureRdRequest(request ?: pidOptionsXml, parseLandMark(metaData), bitmap)
        val returnsPid = isPidFlow || isLoginFlow || isIntentFlow
        // The error goes to the same flow the successful result would have used, so each screen
        // only needs to watch one flow.
        if (pidBlock.isEmpty()) {
            val error = ApiState.Error(CaptureError.InvalidXMLInput.message, "invalid_request", txnId,
                CaptureError.InvalidXMLInput.code.toString())
            // Branch order sets the priority. For example, isProfileAddFlow and isPidFlow both
            // true sends the error to detectionResults, matching the success routing below.
            when {
                isProfileAddFlow -> detectionResults.emit(error)
                isAadhaarDetailsUpdateFlow || isProfilePhotoFlow -> landmarkResults.emit(error)
                returnsPid -> captureResponse.emit(error)
                else -> detectionResults.emit(error)
            }
            return
        }
        when {
            // The order mirrors the error routing above. isPidFlow is tested before returnsPid, so
            // a PID flow gets the raw block, while login and intent flows get it wrapped in a
            // response object.
            isProfileAddFlow -> sendProfileAddRequest(txnId, uid, pidBlock, isMinor)
            isAadhaarDetailsUpdateFlow || isProfilePhotoFlow -> sendProfileChangeRequest(txnId, uid, pidBlock, isMinor, srn ?: txnId)
            isPidFlow -> resultString.emit(pidBlock)
            returnsPid -> {
                // CaptureRdResponse: the capture's txnId and its PID data (header, sKey, hmac, data).
                val capture = JsonParser.parseString(String(Base64.decode(pidBlock, Base64.DEFAULT), Charsets.UTF_8))
                // The wrapper carries txnId, bestImageIndex and the decoded block as pidData. The
                // txnId comes from the same request that was already parsed once to build the
                // block, and falls back to the given txnId when that is empty. bestImageIndex is
                // fixed at 0 because only one image is captured.
                val rdResponse = JsonObject()
                rdResponse.addProperty("txnId", CaptureRequest.captureRequestFromXML(request ?: pidOptionsXml).txnID.ifEmpty { txnId })
                rdResponse.addProperty("bestImageIndex", 0)
                rdResponse.add("pidData", capture)
                // The wrapper is re-encoded with Base64.DEFAULT, the same encoding as the block
                // itself.
                captureResponse.emit(ApiState.Content(Base64.encodeToString(rdResponse.toString().toByteArray(Charsets.UTF_8), Base64.DEFAULT)))
            }
            else -> sendTokenUpgradeRequest(txnId, uid, pidBlock, isMinor)
        }
    }

    /** Unlocks the resident's biometrics for a while (UNLOCKBIOTEMP), so the capture can be retried. */
    fun callUnlockBioApi() {
        // The cast throws ClassCastException unless this view model was built with a
        // FaceAuthActivity as its context.
        val uid = (context as FaceAuthActivity).uid
        // Runs in the lifecycle scope, so the request is cancelled when that lifecycle is
        // destroyed.
        lifecycleScope.launch {
            progressState.emit(ApiState.Fetching)
            val payload = Apiuserservice.PreferenceRequestPayload.newBuilder()
                .setUid(uid)
                .setDeviceId(DeviceInfo.getAndroidId(appContext))
                .build()
            // The protobuf payload is sent Base64-encoded, with a fresh random request ID on every
            // call.
            val result = ApiRequestHandler.getInstance(appContext).apiService.executeRequest(
                Base64.encodeToString(payload.toByteArray(), Base64.DEFAULT),
                UUID.randomUUID().toString(),
                ApiAction.UNLOCKBIOTEMP,
                Apiuserservice.UpdatePreferenceResponsePayload::parseFrom,
            )
            // Both outcomes end on progressState after its Fetching. An error carries the uid and
            // the server's code so the screen can report it.
            when (result) {
                is ApiResult.Success -> progressState.emit(ApiState.Content(result.response))
                is ApiResult.Error -> progressState.emit(ApiState.Error(result.localMessage, "api_error", uid, result.code))
            }
        }
    }
}
