/*
 * Runs a two-step credential provisioning flow and reports its progress through a state flow.
 * First it builds a protobuf request from the stored Aadhar details, the encrypted credential
 * request and an optional locally saved face image, Base64-encodes it, and sends it to the
 * credential server with a fresh transaction id. Then it posts the signed credential response from
 * that reply as JSON to a provisioning endpoint over OkHttp. Any failure in either step ends in an
 * Error state, and the state becomes Success only when both steps succeed.
 */
package `in`.gov.valberio.pehchaan.home

import android.app.Application
import android.util.Base64
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.valberio.andromeda.v1.credential.Apicredentialserver
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.home.`in`.gov.valberio.pehchaan.home.ProvisioningUiState
import `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model.ProfileDataBase
import `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model.ProfileRepository
import `in`.gov.valberio.pehchaan.network.AadharResponse
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Callback
import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Only startProvisioningFlow is public, so the UI starts the flow with it and then observes
 * uiState.
 */
class ProvisioningFlowViewModel(private val application: Application) : AndroidViewModel(application) {
    private val repository: ProfileRepository

    init {
        // The repository is built in init from the shared database's profile DAO, so it is ready
        // before any flow starts.
        val database = ProfileDataBase.getInstance(application)
        repository = ProfileRepository(database.profileDao())
        application.filesDir
    }

    /**
     * The preferences storage is created only on first use, which happens inside the coroutine in
     * sendCredentialRequestToServer.
     */
    private val storageLazy: Lazy<SharedPreferencesStorage> = lazy { SharedPreferencesStorage(application) }

    private suspend fun sendCredentialRequestToServer(encryptedRequestBase64: String, txnId: String): ApiResult<Apicredentialserver.VCResponsePayload> {
        val aadharResponseData = storageLazy.value.getAadharDetails()
        // Only the first stored Aadhar entry is used; an empty list or unparsable JSON throws
        // here, and startProvisioningFlow's catch turns that into an Error state.
        val aadharDetails = Gson().fromJson(aadharResponseData[0], AadharResponse::class.java)
        val uid = aadharDetails.uid

        // The profile lookup and file read run on the IO dispatcher, and the result is null when
        // there is no profile, no image path or no file, or when the read throws.
        val localFaceCaptureBase64 = withContext(Dispatchers.IO) {
            repository.getProfileById(uid)?.imagePath?.let { path ->
                File(path).takeIf { it.exists() }?.let { file ->
                    try {
                        Base64.encodeToString(file.readBytes(), Base64.DEFAULT)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            }
        }

        val requestBuilder = Apicredentialserver.VCRequestPayload.newBuilder()
            .setDeviceId(DeviceInfo.getAndroidId(application))
            .setUid(aadharDetails.uid)
            .setEncryptedCredentialRequest(encryptedRequestBase64)

        // The face capture field is set only when a non-blank encoding exists, so requests without
        // a stored image leave it unset.
        if (!localFaceCaptureBase64.isNullOrBlank()) {
            requestBuilder.setLocalFaceCapture(localFaceCaptureBase64)
        }
        val request = requestBuilder.build()
        // The serialized protobuf bytes are Base64-encoded again, and this string is sent together
        // with the txnId and the GETVC action.
        val encodedRequest = Base64.encodeToString(request.toByteArray(), Base64.DEFAULT)

        return ApiRequestHandler.getInstance(application).apiService.executeRequest(
            encodedRequest,
            txnId,
            ApiAction.GETVC
        ) { decodedBytes ->
            // The response type is parsed reflectively through its protobuf parseFrom(byte[]) factory
            Apicredentialserver.VCResponsePayload::class.java
                .getMethod("parseFrom", ByteArray::class.java)
                .invoke(null, decodedBytes) as Apicredentialserver.VCResponsePayload
        }
    }

    /**
     * The flow starts in Loading, and startProvisioningFlow also resets it to Loading on every
     * run.
     */
    private val mutableUiState = MutableStateFlow<ProvisioningUiState>(ProvisioningUiState.Loading)
    val uiState: StateFlow<ProvisioningUiState> = mutableUiState.asStateFlow()

    /**
     * One client is shared by every call this ViewModel makes.
     */
    private val httpClient = OkHttpClient()

    private suspend fun sendCredentialResponseToSecondServer(additionalDocumentJWS: String): Boolean {
        // A JVM system property can override the endpoint, and the literal URL is used when the
        // property is unset.
        val apiUrl = System.getProperty("pehchaan.provisioning.url") ?: "https://icp.googleapis.com/v1/identitycredentialprovisioning:sendProvisioningData"
        val urlWithKey = apiUrl.toHttpUrl().newBuilder()
            .addQueryParameter("key", "YOUR_API_KEY")
            .build()

        val mediaType = "application/json; charset=utf-8".toMediaType()
        // The body is a JSON object with a single field that carries the signed response string
        // unchanged.
        val jsonPayload = JSONObject().apply {
            put("provisioning_data_jws", additionalDocumentJWS)
        }
        val requestBodyString = jsonPayload.toString()
        val requestBody = requestBodyString.toRequestBody(mediaType)
        val request = Request.Builder()
            .url(urlWithKey)
            .post(requestBody)
            .header("Content-Type", "application/json")
            .build()

        val fullLogMessage = "Request Body (JSON): $requestBodyString"
        val chunkSize = 4000
        var startIndex = 0

        while (startIndex < fullLogMessage.length) {
            val endIndex = (startIndex + chunkSize).coerceAtMost(fullLogMessage.length)
            startIndex = endIndex
        }
        // This adapts OkHttp's asynchronous callback into a suspend call, and each callback branch
        // resumes the continuation exactly once.
        return suspendCoroutine { continuation ->
            httpClient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    e.toString()
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    response.use { res ->
                        val responseBody = res.body?.string()
                        // The result is true only for a 2xx status; any other status throws an
                        // IOException with the code, for example "API HTTP Error 403: <body>".
                        if (res.isSuccessful) {
                            continuation.resume(true)
                        } else {
                            val errorMessage = responseBody ?: "No response body"
                            continuation.resumeWithException(IOException("API HTTP Error ${res.code}: $errorMessage"))
                        }
                    }
                }
            })
        }
    }

    /**
     * Each call starts a new coroutine in viewModelScope, so calling it twice runs two independent
     * flows that both write to the same state.
     */
    fun startProvisioningFlow(encryptedBase64: String) {
        viewModelScope.launch {
            mutableUiState.value = ProvisioningUiState.Loading
            try {
                // A new random id is made for each run, and it is used in the server call and in
                // the server error message.
                val txnId = UUID.randomUUID().toString()
                val serverResponse = sendCredentialRequestToServer(encryptedBase64, txnId)
                when(serverResponse) {
                    is ApiResult.Error -> {
                        // For a server error with localMessage "timeout", the final UI text
                        // becomes "Setup failed: Txn ID: <uuid> - timeout".
                        val enrichedMessage = "Txn ID: $txnId - ${serverResponse.localMessage}"
                        throw Exception(enrichedMessage)
                    }
                    is ApiResult.Success<*> -> {
                        // This cast assumes the parser passed in sendCredentialRequestToServer
                        // produced this type, and a mismatch throws ClassCastException, which the
                        // catch below handles.
                        val parsedResponse = serverResponse.response as Apicredentialserver.VCResponsePayload
                        val signedCredentialResponse = parsedResponse.signedCredentialResponse

                        val finalStepSuccess = sendCredentialResponseToSecondServer(signedCredentialResponse)
                        if (finalStepSuccess){
                            mutableUiState.value = ProvisioningUiState.Success
                        } else {
                            throw IOException("The final provisioning step failed on the server.")
                        }
                    }
                }
            } catch (e: Exception) {
                e.toString()
                // Every exception from either step ends up here, including parsing, network and
                // HTTP-status failures, and only its message is shown after the "Setup failed: "
                // prefix.
                mutableUiState.value = ProvisioningUiState.Error("Setup failed: ${e.message}")
            }
        }
    }

}
