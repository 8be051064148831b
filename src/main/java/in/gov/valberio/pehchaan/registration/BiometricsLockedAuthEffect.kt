/*
 * Starts the unlock call without a prior auth sequence and maps its callbacks onto Compose state
 * in the same way as the additional-auth variant.
 */
package `in`.gov.valberio.pehchaan.registration

import android.content.Context
import androidx.compose.runtime.MutableState
import com.valberio.andromeda.v1.common.Apicommon

internal suspend fun biometricsLockedAuthEffect(
    context: Context,
    uid: String,
    authSequenceState: MutableState<Apicommon.AuthCaptureSequence?>,
    captureState: MutableState<Boolean>,
    errorState: MutableState<Boolean>,
    messageState: MutableState<String>,
    retryState: MutableState<Boolean>,
) {
    // The sequence argument is always null here. The sequence the call returns is written back
    // into authSequenceState, and a failed verification leaves captureState unchanged.
    callUnlockApi(
        context            = context,
        uid                = uid,
        authCaptureSequence = null,
        onSetAuthSequence  = { authSeq -> authSequenceState.value = authSeq },
        onAadhaarVerified  = { success -> if (success) captureState.value = true },
        onLoginProceed     = { showName, showDob, showGender, _, _ ->
            errorState.value    = !(showName && showDob && showGender)
            messageState.value  = if (!(showName && showDob && showGender)) {
                "Some auth factors are locked. Unlock biometrics for full authentication."
            } else ""
        },
        onFallbackPin      = { retryState.value = true },
    )
}
