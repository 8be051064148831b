package `in`.gov.valberio.pehchaan.home

import android.util.Base64
import com.valberio.andromeda.v1.verifier.Apiverifier
import `in`.gov.valberio.pehchaan.model.SdJWTModel
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.useranalytics.useranalytics.VcShareMethod

/**
 * Verifies the token with the server and routes the result, and every path clears loadingState
 * before it returns.
 */
internal suspend fun MainActivityViewModel.verifySignature(
    authChannel: String,
    token: String,
    txnId: String,
    claimList: ArrayList<String>,
    pop: String,
    auaCode: String,
    isRedirect: Boolean,
    isStored: Boolean,
    callbackUrl: String
) {
    loadingState.value = true
    reloadResults.emit(ApiState.Fetching)
    // A channel of "app" in any letter case maps to APP, and any other value, including empty,
    // maps to QR; the analytics share method below uses the same rule.
    val verifyRequest = Apiverifier.IntentVerifyRequestPayload.newBuilder()
        .setToken(token)
        .setFlow(Apiverifier.Flow.LEGACY)
        .setChannel(
            if (authChannel.equals("app", ignoreCase = true))
                Apiverifier.Channel.APP else Apiverifier.Channel.QR
        )
        .build()
    // The payload travels as Base64 text, and DEFAULT inserts line breaks into long output.
    val encodedRequest = Base64.encodeToString(verifyRequest.toByteArray(), Base64.DEFAULT)
    val instance = ApiRequestHandler.getInstance(getApplication())
        .apiService.executeRequest(
            encodedRequest, txnId, ApiAction.INTENT_SIG_VALIDATION,
            // Parses the raw response into the verifier payload
            { response: ByteArray -> Apiverifier.IntentVerifyResponsePayload.parseFrom(response) },
        )
    when (instance) {
        is ApiResult.Error -> {
            loadingState.value = false
            reloadResults.emit(ApiState.Error(instance.localMessage, "api_error", txnId))
            val msg = "Signature verification failed. TxnId: $txnId, error: ${instance.localMessage}."
            vcAnalyticsEvents.emit(MainActivityViewModel.VcAnalyticsEvent(
                errorCode = "SDJWT_SIGN_VALIDATION_FAILED", errorMessage = msg,
                method = if (authChannel.equals("app",
                    ignoreCase = true)) VcShareMethod.APP_INTENT else VcShareMethod.QR_SCAN,
                requestedValues = claimList, pop = pop, auaCode = auaCode))
        }
        is ApiResult.Success -> {
            // This cast holds only because the parser passed above builds an
            // IntentVerifyResponsePayload.
            val verifyUrlResponse = instance.response as Apiverifier.IntentVerifyResponsePayload
            // Only VEJWTINVALID counts as failure here, and every other status continues as valid.
            if (verifyUrlResponse.status == Apiverifier.Status.VEJWTINVALID) {
                loadingState.value = false
                val msg = "Signature verification failed. TxnId: $txnId, error: Invalid JWT."
                reloadResults.emit(ApiState.Error("Invalid Jwt", "api_error", txnId))
                vcAnalyticsEvents.emit(MainActivityViewModel.VcAnalyticsEvent(
                    errorCode = "INVALID_JWT", errorMessage = msg,
                    method = if (authChannel.equals("app",
                        ignoreCase = true)) VcShareMethod.APP_INTENT else VcShareMethod.QR_SCAN,
                    requestedValues = claimList, pop = pop, auaCode = auaCode))
            } else {
                // Order matters: when isRedirect and isStored are both true, the redirect branch
                // wins and sends an empty string in place of callbackUrl.
                when {
                    isRedirect -> biometricEvents.emit(SdJWTModel(
                        token, claimList, txnId, "", true, false,
                        false, verifyUrlResponse.name, verifyUrlResponse.logoBase64Svg, pop,
                        auaCode = auaCode))
                    isStored -> cooldownEvents.emit(SdJWTModel(
                        token, claimList, txnId, callbackUrl, false, true,
                        false, verifyUrlResponse.name, verifyUrlResponse.logoBase64Svg, pop,
                        auaCode = auaCode))
                    else -> cooldownEvents.emit(SdJWTModel(
                        token, claimList, txnId, callbackUrl, false, false,
                        false, verifyUrlResponse.name, verifyUrlResponse.logoBase64Svg, pop,
                        auaCode = auaCode))
                }
                // Loading clears only after the routing event has been emitted.
                loadingState.value = false
                reloadResults.emit(ApiState.Content(instance.response))
            }
        }
    }
}

/**
 * The requested fields of a request's "sc": a mask of 0s and 1s over the app's field list, or the
 * field names separated by commas.
 */
internal fun MainActivityViewModel.filterRequestedFields(consentModels: String): ArrayList<String> =
    if (consentModels.all { it == '0' || it == '1' }) getRequestedFields(consentModels)
    else ArrayList(consentModels.split(",").map { it.trim().lowercase() }.filter { it.isNotEmpty() })

/**
 * Checks a verifier's request with the server (INTENTSIGVERIFY); a valid one reaches the consent
 * screen. An app's request (agreeToShareYourDetails) returns the credential to the app; any other
 * is posted to its callback URL. verifyPin is the request's pop and authenticationCredentialId its
 * ac, kept as the AUA code.
 */
internal suspend fun MainActivityViewModel.startVerifySignature(
    clientId: String,
    jwt: String,
    consentModels: List<String>,
    nonce: String,
    callbackUrl: String,
    verifyPin: String,
    agreeToShareYourDetails: Boolean = false,
    authenticationCredentialId: String
) = verifySignature(
    authChannel = clientId,
    token = jwt,
    txnId = nonce,
    claimList = ArrayList(consentModels),
    pop = verifyPin,
    auaCode = authenticationCredentialId,
    isRedirect = agreeToShareYourDetails,
    isStored = false,
    callbackUrl = callbackUrl
)
