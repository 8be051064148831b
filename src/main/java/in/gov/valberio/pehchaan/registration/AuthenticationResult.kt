package `in`.gov.valberio.pehchaan.registration

import com.valberio.andromeda.v1.common.Apicommon

/**
 * The outcome of one step-up challenge: the captures that answer it, an error that keeps the user
 * on the challenge, or leaving the authentication.
 */
sealed class AuthenticationResult {
    data class Success(val authCaptures: List<Apicommon.AuthCapture>) : AuthenticationResult()
    data class Error(val message: String) : AuthenticationResult()
    object Exit : AuthenticationResult()
}
