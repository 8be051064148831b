/*
 * Sends a token-upgrade request for a profile change and reports to landmarkResults rather than
 * detectionResults. It builds the same payload as the other upgrade calls and sends it under
 * ApiAction.TOKEN_UPGRADE with ProfileChangeResponseParser. On failure it removes three stored
 * token keys before emitting an Error. On success it saves the new tokens but emits the caller's
 * accessId as Content, not the response.
 */
package `in`.gov.valberio.pehchaan.registration

import android.util.Base64

import `in`.gov.valberio.analyticsmod.AnalyticsEvent
import `in`.gov.valberio.analyticsmod.AnalyticsService
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.network.ApiState

internal suspend fun FaceAuthViewModel.sendProfileChangeRequest(
    txnId: String, sessionToken: String, profileId: String, isProfileLocked: Boolean, accessId: String) {
    // Signals loading on landmarkResults before the payload is built or sent.
    landmarkResults.emit(ApiState.Fetching)

    val payload = buildTokenUpgradeRequest(sessionToken, profileId, isProfileLocked)

    AnalyticsService.service.enqueue(
        AnalyticsEvent.ApiCallStarted(
            endpoint = "Send Session Token Upgrade Request",
            txnId = txnId,
            profileId = profileId
        )
    )


    // The payload travels as Base64 text with DEFAULT line wrapping, and the reply bytes go
    // through ProfileChangeResponseParser.
    val result = ApiRequestHandler.getInstance(appContext).apiService.executeRequest(
        Base64.encodeToString(payload.toByteArray(), Base64.DEFAULT),
        txnId,
        ApiAction.TOKEN_UPGRADE,
        ProfileChangeResponseParser
    )

    when (result) {
        is ApiResult.Error -> {
            // Drop the stored tokens after a failed upgrade
            val editor = lazyInit.value.prefs.edit()
            editor.remove("sessionTokenL1")
            editor.remove("refreshTokenL1")
            editor.remove("token")
            // commit writes synchronously on the calling thread and its boolean result is ignored.
            // When it succeeds, a collector that reads prefs after seeing the Error finds the keys
            // already gone.
            editor.commit()
            // Unlike the profile-add path, the error state carries txnId and the numeric result
            // code.
            landmarkResults.emit(
                ApiState.Error(result.localMessage,
                    "api_error",
                    txnId,
                    result.code)
            )
            AnalyticsService.service.enqueue(
                AnalyticsEvent.ApiCallFailed(
                    endpoint = "Token Upgrade Request Unsuccessful",
                    errorCode = result.code.toString(),
                    errorMessage = result.localMessage,
                    txnId = txnId,
                    profileId = profileId
                )
            )
        }

        is ApiResult.Success -> {
            val resp = result.response
            lazyInit.value.saveUpgradedTokens(resp)
            // Content holds the caller's accessId, so collectors get that identifier instead of
            // the parsed response, which is only saved.
            landmarkResults.emit(

                ApiState.Content(accessId)
            )
            // Both tokens are stripped from a rebuilt copy before logging, and resp keeps its
            // values.
            AnalyticsService.service.enqueue(
                AnalyticsEvent.ApiCallSuccess(
                    endpoint = "Token Upgrade Request Sent Successfully",
                    responseBody=resp.toBuilder()
                        .clearSessionToken()
                        .clearRefreshToken()
                        .build()
                        .toString()
                )
            )
            resp.sessionToken
            resp.tokenType
            resp.refreshToken
        }
    }
}
