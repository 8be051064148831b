package `in`.gov.valberio.pehchaan.consent

import android.app.Application
import android.util.Base64
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.auth0.android.jwt.JWT
import com.fasterxml.jackson.dataformat.xml.XmlMapper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.gov.valberio.pehchaan.ApiService
import `in`.gov.valberio.pehchaan.OpenIdApiService
import `in`.gov.valberio.pehchaan.OpenIdRetrofitClient
import `in`.gov.valberio.pehchaan.RetrofitClient
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.model.ApiRequest
import `in`.gov.valberio.pehchaan.model.ApiResponse
import `in`.gov.valberio.pehchaan.model.CallBackUrlModel
import `in`.gov.valberio.pehchaan.model.ErrorRequest
import `in`.gov.valberio.pehchaan.model.SdJWTModel
import `in`.gov.valberio.pehchaan.network.AadharResponse
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.useranalytics.useranalytics.VcShareMode
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.awaitResponse

class ConsentApproveViewModel(
    application: Application,
) : AndroidViewModel(application = application) {

    data class UiState(
        val profiles: List<AadharResponse>,
        val aadharInfo: AadharResponse,
        val uiListItems: List<String>,
        val uiListOptionalItems: List<String>,
        val auaName: String,
        val auaImage: String,
    )

    class VcAnalyticsEvent(
        val errorMessage: String,
        val statusCode: String,
        val exchangeMode: VcShareMode
    ) {
        /**
         * These are fixed for every instance, so leaving them out of equals still keeps hashCode
         * consistent with it.
         */
        val authResult: String = "n"
        val errorCode: String = "SDJWT_CALLBACK_NETWORK_ERROR"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VcAnalyticsEvent) return false
            return errorMessage == other.errorMessage &&
                statusCode == other.statusCode &&
                exchangeMode == other.exchangeMode
        }

        override fun hashCode(): Int {
            var result = authResult.hashCode()
            result = 31 * result + errorCode.hashCode()
            result = 31 * result + errorMessage.hashCode()
            result = 31 * result + statusCode.hashCode()
            result = 31 * result + exchangeMode.hashCode()
            return result
        }

        override fun toString(): String =
            "VcAnalyticsEvent(authResult=$authResult, errorCode=$errorCode, errorMessage=$errorMessage, statusCode=$statusCode, exchangeMode=$exchangeMode)"
    }

    /**
     * This stays null until init has emitted.
     */
    val uiStateFlow = MutableStateFlow<UiState?>(null)
    val apiStateFlow = MutableSharedFlow<ApiState<Any>>()
    val sdJwtFlow = MutableSharedFlow<String>()
    /**
     * There is no replay or buffer: events emitted while nothing is collecting are lost, and emit
     * suspends until all current collectors receive the value.
     */
    private val analyticsEvents = MutableSharedFlow<VcAnalyticsEvent>()
    val analyticsFlow = analyticsEvents.asSharedFlow()
    /**
     * The order here sets the display order of requested and optional items.
     */
    private val allAttributes = arrayListOf<String>(
        "residentimage",
        "residentname",
        "dob",
        "gender",
        "address",
        "ageabove18",
        "ageabove50",
        "ageabove60",
        "ageabove75",
        "maskedmobile",
        "email", "maskedemail",
        "mobile",
        "regionaladdress",
    )
    private val storage by lazy { SharedPreferencesStorage(application) }
    private val requestedItems = ArrayList<String>()
    private val optionalItems = ArrayList<String>()

    private var sdJwtModel: SdJWTModel? = null

    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .build()

    // Each disclosure is a base64url JSON array [salt, name, value]; maps lowercased name to value.
    fun parseClaims(disclosures: List<String>): LinkedHashMap<String, String> {
        val claims = LinkedHashMap<String, String>()
        disclosures.forEach { disclosure ->
            if (disclosure.isNotEmpty()) {
                val decoded = Base64.decode(disclosure, Base64.URL_SAFE or Base64.NO_PADDING)
                val jsonStr = String(decoded, Charsets.UTF_8)
                val array = JSONArray(jsonStr)
                // Lowercasing makes lookups case-insensitive. If two disclosures share a name, the
                // later value overwrites the earlier.
                val key = array.getString(1).trim().toString().lowercase()
                // getString turns non-string values, such as numbers or booleans, into their
                // string form.
                val value = array.getString(2)
                claims[key] = value
            }
        }
        return claims
    }

    // Keeps the issuer JWT and only those disclosures whose claim name is in consentRequired.
    private fun filterSdJwt(sdJwtData: String, consentRequired: LinkedHashMap<String, String>): String {
        // Blank input is returned unchanged, without the trailing "~".
        if (sdJwtData.isBlank()) return sdJwtData

        val parts = sdJwtData.split("~")
        val header = parts[0]
        // Blank segments are dropped, such as the empty one that a trailing "~" leaves after
        // split.
        val claims = parts.drop(1).filter { it.isNotBlank() }

        // Names are normalised exactly as in parseClaims, so matching ignores case and surrounding
        // spaces.
        val consentClaims = consentRequired.keys.map { it.trim().toString().lowercase() }.toSet()

        val allowedClaims = claims.filter { claim ->
            val decoded = Base64.decode(claim, Base64.URL_SAFE or Base64.NO_PADDING)
            val jsonStr = String(decoded, Charsets.UTF_8)
            val array = JSONArray(jsonStr)
            val key = array.getString(1).trim().toString().lowercase()
            key in consentClaims
        }

        // The output always ends with "~", even when no disclosure survives: header "h" with
        // allowed [a, b] gives "h~a~b~", and with none gives "h~".
        return (listOf(header) + allowedClaims).joinToString("~", postfix = "~")
    }

    fun splitJwt(jwt: String): Pair<JWT, List<String>> {
        val parts = jwt.split("~")
        val header = parts.first()
        val claims = parts.drop(1)
        return JWT(header) to claims
    }

    private fun buildCallbackModel(disclosures: List<String>, txnid: String, jwt: String): CallBackUrlModel {
        // The entries are compared with the lowercased claim names from parseClaims, so they match
        // only when given in lowercase.
        val claimsTrue = disclosures.associateWith { true }
        // Only the first stored SD-JWT is used, and an empty list throws here.
        val jwtFromStorage = storage.getSdJwtList()[0]
        val (_, originalClaims) = splitJwt(jwtFromStorage)

        val originalClaimsParsed = parseClaims(originalClaims)

        val filteredMap = originalClaimsParsed.filterKeys { claimsTrue[it] == true }

        // Only the keys of the map take part in filtering. Its values are ignored.
        val jwtSaved = filterSdJwt(jwtFromStorage, LinkedHashMap(filteredMap))

        return CallBackUrlModel(jwt, txnid, jwtSaved)
    }

    private fun parseResponses(responses: List<String>): ArrayList<AadharResponse> {
        val gson = Gson()
        val models = ArrayList<AadharResponse>()
        responses.forEach { response ->
            try {
                val data: AadharResponse? = gson.fromJson(response, object : TypeToken<AadharResponse>() {}.type)
                data?.let {
                    models.add(data)
                }
            } catch (e: Exception) {
            }
        }
        return models
    }

    fun makeApiCall(accessToken: String, jwt: String, txnid: String, disclosures: List<String>) {
        // This runs on the caller's thread before launch, so a malformed stored SD-JWT throws to
        // the caller and no state is emitted.
        val model = buildCallbackModel(disclosures, txnid, jwt)
        val url = model.callbackurl
        val txnID = model.txnID
        val sdjwt = model.sdjwt
        viewModelScope.launch {
            apiStateFlow.emit(ApiState.Fetching)
            val apiService = RetrofitClient.lazyApi.value as ApiService
            val apiRequest = ApiRequest(txnID, sdjwt)
            try {
                val request = apiService.postRequest(url, "Bearer $accessToken", apiRequest).awaitResponse()
                if (!request.isSuccessful) {
                    val converter =
                        RetrofitClient.retrofit.responseBodyConverter<ApiResponse>(
                            ApiResponse::class.java,
                            arrayOf<Annotation>()
                        )
                    val apiResponse = converter.convert(request.errorBody())
                    // A responseCode in the error body takes precedence over the HTTP status.
                    val code = apiResponse?.responseCode ?: request.code().toString()
                    val message = apiResponse?.responseMsg ?: "Unknown"
                    val errorMessage = "Callback URL request failed: HTTP $code. URL: $url, error: $message."
                    // The UI receives only the server message, or "" if there is none. Analytics
                    // receives the full text with the URL.
                    apiStateFlow.emit(ApiState.Error(apiResponse?.responseMsg ?: "", "api_error"))
                    analyticsEvents.emit(
                        VcAnalyticsEvent(
                            errorMessage,
                            code.toString(),
                            VcShareMode.LEGACY
                        )
                    )
                } else {
                    apiStateFlow.emit(ApiState.Content(Success))
                }
            } catch (e: Exception) {
                val reason = e.message ?: "Unknown"
                val errorMessage = "Callback URL request failed. URL: $url, error: $reason."
                apiStateFlow.emit(
                    ApiState.Error(
                        "Request failed: ${e.message}",
                        "network_error"
                    )
                )
                // The report uses the fields stored by init, not this call's arguments. A null
                // model turns each field into the string "null".
                sendErrorReport(
                    sdJwtModel?.callbackurl.toString(),
                    sdJwtModel?.jwt.toString(),
                    AuthError.HTTP_ERROR.code,
                    sdJwtModel?.txnid.toString(),
                    AuthError.HTTP_ERROR.message,
                )
                // For network failures the exception message takes the place of a status code.
                analyticsEvents.emit(VcAnalyticsEvent(errorMessage, reason, VcShareMode.LEGACY))
            }
        }
    }

    fun sendErrorReport(
        callbackUrl: String,
        jwt: String,
        code: String,
        txnId: String,
        message: String
    ) {
        viewModelScope.launch {
            // Epoch milliseconds, sent as text.
            val javaMills = System.currentTimeMillis().toString()
            val request = ErrorRequest(txnId, javaMills, code, message)
            // The report is sent as XML, unlike the JSON requests elsewhere.
            val xmlMapper = XmlMapper()
            val xml = xmlMapper.writeValueAsString(request)
            val requestBody = xml.toRequestBody("application/xml".toMediaType())
            try {
                // NonCancellable lets the report request finish even if viewModelScope is
                // cancelled while it is in flight.
                val response = withContext(NonCancellable) {
                    (RetrofitClient.lazyApi.value as ApiService)
                        .postRawRequest(
                            callbackUrl,
                            "Bearer $jwt",
                            requestBody
                        )
                        .awaitResponse()
                }
                if (!response.raw().isSuccessful) {
                    val errorBody = response.errorBody()
                    val errorMessage = try {
                        val converter = RetrofitClient.retrofit.responseBodyConverter<ApiResponse>(
                            ApiResponse::class.java, arrayOf()
                        )
                        errorBody?.let { converter.convert(it)?.responseMsg }
                    } catch (_: Exception) {
                        errorBody?.string()
                    }
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * This filters the same way as buildCallbackModel, but emits the result instead of posting it.
     */
    fun createSDJwtforIntent(disclosures: List<String>) {
        viewModelScope.launch {
            val claimsTrue = disclosures.associateWith { true }
            val jwtFromStorage = storage.getSdJwtList()[0]
            val (_, originalClaims) = splitJwt(jwtFromStorage)

            val originalClaimsParsed = parseClaims(originalClaims)

            val filteredMap = originalClaimsParsed.filterKeys { claimsTrue[it] == true }

            val jwtSaved = filterSdJwt(jwtFromStorage, LinkedHashMap(filteredMap))
            sdJwtFlow.emit(jwtSaved)
        }
    }

    fun init(sdJwtModel: SdJWTModel?) {
        viewModelScope.launch {
            this@ConsentApproveViewModel.sdJwtModel = sdJwtModel
            val requestedValues = sdJwtModel?.requestedValues.orEmpty()
            val optionalValues = sdJwtModel?.optionalValues.orEmpty()
            // The filter runs over allAttributes, so the lists follow its fixed order and names it
            // lacks are dropped. Each call appends to the lists.
            requestedItems.addAll(allAttributes.filter { requestedValues.contains(it) })
            optionalItems.addAll(allAttributes.filter { optionalValues.contains(it) })
            val details = storage.getAadharDetails()
            // The first entry is parsed outside the try used by parseResponses, so a malformed
            // first entry throws here.
            val aadharInfo = Gson().fromJson(details[0], AadharResponse::class.java)
            val profiles = parseResponses(details)
            uiStateFlow.emit(
                UiState(
                    profiles = profiles,
                    aadharInfo = aadharInfo,
                    uiListItems = requestedItems,
                    uiListOptionalItems = optionalItems,
                    auaName = sdJwtModel?.auaName ?: "",
                    auaImage = sdJwtModel?.auaImage ?: "",
                )
            )
        }
    }

    fun makeOpenIdApiCall(
        sdJwt: String,
        nonce: String,
        aud: String,
        inputDescriptorId: String,
        presentationDefinitionId: String,
        callbackUrl: String,
        jwt: String,
    ) {
        viewModelScope.launch {
            // Key binding JWT signed with the device key, bound to the SD-JWT through sd_hash.
            val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            // This runs before the try, so if there is no key under this alias the cast throws and
            // nothing is emitted on apiStateFlow.
            val privateKey = keyStore.getKey("mAadhaar", null) as PrivateKey
            val digest = java.security.MessageDigest.getInstance("SHA-256")
            // sd_hash is the unpadded base64url SHA-256 of the exact SD-JWT text being presented,
            // trailing "~" included. Any change to sdJwt after this line makes the hash fail to
            // match.
            val sdHash = Base64.encodeToString(digest.digest(sdJwt.toByteArray(Charsets.UTF_8)), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
            val header = JSONObject().apply {
                // RS256 must agree with the SHA256withRSA signature below, so the stored key has
                // to be RSA.
                put("alg", "RS256")
                put("typ", "kb+jwt")
            }
            val payload = JSONObject().apply {
                // iat is in whole seconds, for example 12_345 ms gives 12.
                put("iat", System.currentTimeMillis() / 1000)
                put("aud", aud)
                put("nonce", nonce)
                put("sd_hash", sdHash)
            }
            // NO_WRAP keeps Base64 from inserting line breaks, and NO_PADDING drops "=". Either
            // would corrupt the compact JWT form.
            val headerB64 = Base64.encodeToString(header.toString().toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
            val payloadB64 = Base64.encodeToString(payload.toString().toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
            val signingInput = "$headerB64.$payloadB64"
            val signature = Signature.getInstance("SHA256withRSA").apply {
                initSign(privateKey)
                update(signingInput.toByteArray(Charsets.UTF_8))
            }.sign()
            val signatureB64 = Base64.encodeToString(signature, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
            val kbJwt = "$signingInput.$signatureB64"

            apiStateFlow.emit(ApiState.Fetching)

            val openIdApi = OpenIdRetrofitClient.lazyValue.value as OpenIdApiService

            // sdJwt is expected to end with "~", as filterSdJwt output does, so appending the key
            // binding JWT gives "issuer~d1~d2~kbjwt". The same string was hashed into sd_hash
            // above, so it must not be altered between the two.
            val vpToken = sdJwt + kbJwt

            // "$" marks the whole vp_token as the credential. The descriptor id is fixed, and
            // inputDescriptorId goes in the submission's top-level id.
            val descriptorMap = JSONArray().put(JSONObject().apply {
                put("id", "aadhaar-vc") 
                put("format", "vc+sd-jwt")
                put("path", "$")
            })
            val submission = JSONObject().apply {
                put("id", inputDescriptorId)
                put("definition_id", presentationDefinitionId)
                put("descriptor_map", descriptorMap)
            }
            try {
                val response = openIdApi.submitPresentation(callbackUrl, vpToken, submission.toString(), jwt)
                if (response.isSuccessful) {
                    apiStateFlow.emit(ApiState.Content(Success))
                } else {
                    val converter =
                        RetrofitClient.retrofit.responseBodyConverter<ApiResponse>(
                            ApiResponse::class.java,
                            arrayOf<Annotation>()
                        )
                    val errorText = response.errorBody()?.string()
                    val apiResponse = errorText?.let {
                        converter.convert(it.toResponseBody(response.errorBody()?.contentType()))
                    }
                    val code = apiResponse?.responseCode ?: response.code().toString()
                    val message = apiResponse?.responseMsg ?: "Unknown"
                    val errorMessage = "Callback URL request failed: HTTP $code. URL: $callbackUrl, error: $message."
                    val errorString = errorText ?: "API Error ${response.code()}"
                    apiStateFlow.emit(ApiState.Error(errorString, "api_error"))
                    analyticsEvents.emit(
                        VcAnalyticsEvent(
                            errorMessage,
                            code.toString(),
                            VcShareMode.OPENIDFORVP
                        )
                    )
                }
            } catch (e: Exception) {
                val error = e.message ?: "Unknown"
                val errorMessage = "Callback URL request failed. URL: $callbackUrl, error: $error."
                apiStateFlow.emit(
                    ApiState.Error(
                        "Request failed: ${e.message}",
                        "network_error"
                    )
                )
                sendErrorReport(
                    sdJwtModel?.callbackurl.toString(),
                    sdJwtModel?.jwt.toString(),
                    AuthError.HTTP_ERROR.code,
                    sdJwtModel?.txnid.toString(),
                    AuthError.HTTP_ERROR.message,
                )
                analyticsEvents.emit(
                    VcAnalyticsEvent(
                        errorMessage,
                        error,
                        VcShareMode.OPENIDFORVP
                    )
                )
            }
        }
    }

    /**
     * Payload for ApiState.Content when a submission succeeds.
     */
    data object Success {
        override fun toString(): String {
            return "Success"
        }
    }
}
