/*
 * Runs the unlock call with an auth sequence the caller already holds, and copies each callback's
 * outcome into Compose state holders for the caller to read.
 */
package `in`.gov.valberio.pehchaan.registration

import android.content.Context
import androidx.compose.runtime.MutableState
import com.valberio.andromeda.v1.common.Apicommon

/**
 * The input sequence is read from authSequenceState, but the returned one goes to authResultState,
 * so the input is left as it was.
 */
internal suspend fun additionalAuthUnlockEffect(
    context: Context,
    uid: String,
    authSequenceState: MutableState<Apicommon.AuthCaptureSequence?>,
    authResultState: MutableState<Apicommon.AuthCaptureSequence?>,
    captureState: MutableState<Boolean>,
    errorState: MutableState<Boolean>,
    messageState: MutableState<String>,
    retryState: MutableState<Boolean>,
) {
    // The error is shown unless name, dob and gender are all true. With gender false, for example,
    // the locked-factors message is set. The last two flags are ignored.
    callUnlockApi(
        context             = context,
        uid                 = uid,
        authCaptureSequence = authSequenceState.value,
        onSetAuthSequence   = { authSeq -> authResultState.value = authSeq },
        onAadhaarVerified   = { success -> if (success) captureState.value = true },
        onLoginProceed      = { showName, showDob, showGender, _, _ ->
            errorState.value   = !(showName && showDob && showGender)
            messageState.value = if (!(showName && showDob && showGender)) {
                "Some auth factors are locked. Unlock biometrics for full authentication."
            } else ""
        },
        onFallbackPin       = { retryState.value = true },
    )
}
