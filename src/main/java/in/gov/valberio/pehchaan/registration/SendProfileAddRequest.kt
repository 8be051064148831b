/*
 * Sends a profile-addition request built from the session token and profile flags, and reports
 * progress on detectionResults and to analytics. It emits Fetching, builds and Base64-encodes the
 * payload, then calls the API with ProfileAddResponseParser. On failure it emits an Error state;
 * on success it saves the new tokens and emits the parsed response as Content.
 */
package `in`.gov.valberio.pehchaan.registration

import android.util.Base64

import `in`.gov.valberio.analyticsmod.AnalyticsEvent
import `in`.gov.valberio.analyticsmod.AnalyticsService
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.network.ApiState

internal suspend fun FaceAuthViewModel.sendProfileAddRequest(
    txnId: String, sessionToken: String, profileId: String, isProfileLocked: Boolean
) {
    // Emitted before any work starts, so collectors can show loading while the network call is
    // pending.
    detectionResults.emit(ApiState.Fetching)

    val payload = buildTokenUpgradeRequest(sessionToken, profileId, isProfileLocked)

    AnalyticsService.service.enqueue(
        AnalyticsEvent.ApiCallStarted(
            endpoint = "Profile add Request",
            txnId = txnId,
            profileId = profileId
        )
    )

    // The serialized payload is sent as Base64 text, and the DEFAULT flag wraps lines every 76
    // characters and ends with a newline. ProfileAddResponseParser turns the reply bytes into the
    // typed payload.
    val result = ApiRequestHandler.getInstance(appContext).apiService.executeRequest(
        Base64.encodeToString(payload.toByteArray(), Base64.DEFAULT),
        txnId,
        ApiAction.PROFILE_ADDITION,
        ProfileAddResponseParser
    )

    when (result) {
        is ApiResult.Error -> {
            // Only the message and a fixed tag are passed here, while the token-upgrade paths also
            // pass txnId and the result code.
            detectionResults.emit(
                ApiState.Error(result.localMessage, "api_error")
            )
            AnalyticsService.service.enqueue(
                AnalyticsEvent.ApiCallFailed(
                    endpoint = "Profile add Request",
                    errorCode = result.code.toString(),
                    errorMessage = result.localMessage,
                    txnId = txnId,
                    profileId = profileId
                )
            )
        }

        is ApiResult.Success -> {
            val resp = result.response
            // Saving comes before the Content emission, so any collector reacting to it runs after
            // saveUpgradedTokens has returned.
            lazyInit.value.saveUpgradedTokens(resp)
            detectionResults.emit(
                ApiState.Content(result.response)
            )
            // The logged copy has both tokens cleared on a fresh protobuf builder, and resp itself
            // keeps them. tokenType and the other fields still appear in the logged text.
            AnalyticsService.service.enqueue(
                AnalyticsEvent.ApiCallSuccess(
                    endpoint = "Profile add Request",
                    responseBody = resp.toBuilder()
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
