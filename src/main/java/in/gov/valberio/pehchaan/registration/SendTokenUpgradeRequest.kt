/*
 * Sends a session-token upgrade request and reports progress on detectionResults and to analytics.
 * It emits Fetching, builds and Base64-encodes the payload, and calls ApiAction.TOKEN_UPGRADE with
 * TokenUpgradeResponseParser. A failure removes the sessionTokenL1, refreshTokenL1 and token
 * preferences, then emits an Error with txnId and code. A success saves the new tokens and emits
 * the parsed response as Content.
 */
package `in`.gov.valberio.pehchaan.registration

import android.util.Base64

import `in`.gov.valberio.analyticsmod.AnalyticsEvent
import `in`.gov.valberio.analyticsmod.AnalyticsService
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.network.ApiState

internal suspend fun FaceAuthViewModel.sendTokenUpgradeRequest(txnId: String, sessionToken: String, profileId: String, isProfileLocked: Boolean) {
    // Collectors see loading before the payload is built or sent.
    detectionResults.emit(ApiState.Fetching)

    // The payload comes from the same buildTokenUpgradeRequest call used by the profile add and
    // change requests.
    val payload = buildTokenUpgradeRequest(sessionToken, profileId, isProfileLocked)

    AnalyticsService.service.enqueue(
        AnalyticsEvent.ApiCallStarted(
            endpoint = "Send Session Token Upgrade Request",
            txnId = txnId,
            profileId = profileId
        )
    )


    // The Base64 DEFAULT flag inserts line breaks every 76 characters, and the reply bytes are
    // parsed by TokenUpgradeResponseParser.
    val result = ApiRequestHandler.getInstance(appContext).apiService.executeRequest(
        Base64.encodeToString(payload.toByteArray(), Base64.DEFAULT),
        txnId,
        ApiAction.TOKEN_UPGRADE,
        TokenUpgradeResponseParser
    )

    when (result) {
        is ApiResult.Error -> {
            // Drop the stored tokens after a failed upgrade
            val editor = lazyInit.value.prefs.edit()
            editor.remove("sessionTokenL1")
            editor.remove("refreshTokenL1")
            editor.remove("token")
            // commit is synchronous and its return value is not checked, so a failed write still
            // leads to the Error emission below.
            editor.commit()
            // The error state carries txnId and the numeric code alongside the message and the
            // fixed tag.
            detectionResults.emit(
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
            result.code
            result.localMessage
        }

        is ApiResult.Success -> {
            val resp = result.response
            // Tokens are saved before Content is emitted, so collectors reacting to it run after
            // the save call returns.
            lazyInit.value.saveUpgradedTokens(resp)
            detectionResults.emit(

                ApiState.Content(result.response)
            )
            // Session and refresh tokens are cleared on a rebuilt copy before logging, and
            // tokenType stays in the logged text.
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
