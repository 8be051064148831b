/*
 * Shows a screen that asks the server to temporarily unlock biometrics for the module-level uid,
 * then lets the user continue once the unlock succeeds. Tapping the main button sets a trigger
 * flag, and a launched effect sends a Base64-encoded protobuf request with the action
 * UNLOCKBIOTEMP. When the server asks for pending authentication, the screen opens
 * PerformAdditionalAuthenticationActivity. Its result is stored as a capture sequence and the flag
 * is set again, so the request is re-sent with that sequence attached. Failures set an error
 * message and show a dialog whose buttons either retry, hand control back through onRetry, or
 * dismiss.
 */
@file:JvmName("LockActivityKt")

package `in`.gov.valberio.pehchaan.registration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Base64
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valberio.andromeda.v1.common.Apicommon
import com.valberio.andromeda.v1.userservice.Apiuserservice
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import java.util.UUID
import unnamed.BackAndLanguageRow
import `in`.gov.valberio.pehchaan.registration.deviceId as shortDeviceId

/** UID sent with the temporary unlock request. */
@JvmField
var uid: String? = null

/**
 * Lock biometric step screen.
 */
@Suppress("unused", "UNUSED_PARAMETER")
@Composable
fun LockScreen(
    onBack: () -> Unit,
    onExit: () -> Unit,
    onContinue: () -> Unit,
    onRetry: () -> Unit
) {
    // The flags below are remembered state, so they survive recomposition but reset whenever the
    // screen leaves composition.
    var showExitDialog by remember { mutableStateOf(false) }
    var isUnlocked by remember { mutableStateOf(false) }
    var isLoading by remember { mutableStateOf(false) }
    var showErrorDialog by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf("") }
    var isInvalidVid by remember { mutableStateOf(false) }
    // The network call runs only while this flag is true. Setting it to true again while a request
    // is already running changes nothing, so repeated taps do not start a second request.
    var triggerUnlock by remember { mutableStateOf(false) }
    // This holds the proof returned by the additional-authentication activity. The next request
    // carries it, and cancelling the activity, an error, or either error-dialog button clears it.
    var authCaptureSequence by remember { mutableStateOf<Apicommon.AuthCaptureSequence?>(null) }

    val context = LocalContext.current
    val prefs = remember { SharedPreferencesStorage(context) }

    // Only RESULT_OK and RESULT_CANCELED are handled; any other result code leaves the state as it
    // was.
    val authLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val data = result.data
                // A missing extra gives a null sequence, and the request is still re-sent without
                // one.
                authCaptureSequence = data?.getByteArrayExtra("authCaptureSequence")
                    ?.let { Apicommon.AuthCaptureSequence.parseFrom(it) }
                triggerUnlock = true
            }

            // Cancelling does not re-trigger the request, so the screen stays on the unlock
            // button.
            Activity.RESULT_CANCELED -> {
                authCaptureSequence = null
            }
        }
    }

    if (triggerUnlock) {
        // The effect sits inside the if, so it leaves composition when the finally block clears
        // the flag. Because of that, each false-to-true change of triggerUnlock launches it once
        // more despite the constant Unit key.
        LaunchedEffect(Unit) {
            isLoading = true
            try {
                // The import alias points at the Context.deviceId extension at the end of this
                // file, which keeps it apart from this local val.
                val deviceId = context.shortDeviceId
                // Each attempt, including the re-send after additional authentication, gets a
                // fresh request id.
                val requestId = UUID.randomUUID().toString()

                val requestBody = Apiuserservice.PreferenceRequestPayload.newBuilder()
                    .setUid(uid)
                    .setDeviceId(deviceId)
                    .apply {
                        // The sequence is set only when present, so a first attempt goes out
                        // without one.
                        authCaptureSequence?.let {
                            this.setAuthCaptureSequence(it)
                        }
                    }
                    .build()

                when (val response = ApiRequestHandler.getInstance(context).apiService.executeRequest(
                    Base64.encodeToString(requestBody.toByteArray(), Base64.DEFAULT),
                    requestId,
                    ApiAction.UNLOCKBIOTEMP,
                    Apiuserservice.UpdatePreferenceResponsePayload::parseFrom
                )) {
                    is ApiResult.Error -> {
                        // This branch returns before touching the error state, but the finally
                        // block still runs. It clears isLoading and triggerUnlock, and the
                        // activity result later sets the trigger again.
                        if (response.pendingAuth != null) {
                            val intent = Intent(
                                context,
                                PerformAdditionalAuthenticationActivity::class.java
                            )
                            intent.putExtra("extra", response.pendingAuth)
                            intent.putExtra("title", "Unlock Biometrics")
                            authLauncher.launch(intent)
                            return@LaunchedEffect
                        }
                        errorMessage = response.localMessage
                        // A null error code yields false here, so the dialog offers a plain retry.
                        isInvalidVid = response.code?.contains("AAD-US-602") == true
                        authCaptureSequence = null
                        showErrorDialog = true
                    }

                    is ApiResult.Success<*> -> {
                        val model = response.response as Apiuserservice.UpdatePreferenceResponsePayload
                        // Only the exact status string SUCCESS counts as unlocked. Any other
                        // non-blank status, for example FAILED, is itself shown as the error
                        // message, and a blank status falls back to the localized text.
                        if (model.status == "SUCCESS") {
                            isUnlocked = true
                        } else {
                            errorMessage = model.status.ifBlank {
                                context.getString(R.string.unable_to_unlock_biometrics)
                            }
                            showErrorDialog = true
                        }
                    }
                }
            } catch (e: Exception) {
                // An exception without a localized message falls back to the same localized text.
                errorMessage = e.localizedMessage
                    ?: context.getString(R.string.unable_to_unlock_biometrics)
                showErrorDialog = true
            } finally {
                // Because this runs on every path, the spinner and trigger are cleared whether the
                // request succeeded, failed, threw, or handed off to additional authentication.
                isLoading = false
                triggerUnlock = false
            }
        }
    }

    Scaffold(
        topBar = {
            BackAndLanguageRow(onBack = onBack)
        },
        bottomBar = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(horizontal = 24.dp, vertical = 8.dp)
            ) {
                // One button serves both phases: before unlocking it starts the request, and after
                // unlocking it calls onContinue.
                Button(
                    onClick = {
                        if (isUnlocked) {
                            onContinue()
                        } else {
                            triggerUnlock = true
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = AadhaarColors.Primary
                    )
                ) {
                    // While a request runs, the label is replaced by a spinner, but the button
                    // stays clickable.
                    if (isLoading) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            color = Color.f,
                            strokeWidth = 2.dp
                        )
                    } else {
                        Text(
                            text = if (isUnlocked) stringResource(R.string.continue_to_face_auth)
                            else stringResource(R.string.unlock_and_continue)
                        )
                    }
                }

                Spacer(modifier = Modifier.height(12.dp))

                // The exit link disappears once biometrics are unlocked, leaving only the continue
                // path.
                if (!isUnlocked) {
                    Text(
                        text = stringResource(R.string.exit_setup),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .clickable { showExitDialog = true },
                        color = AadhaarColors.TextPrimary,
                        textDecoration = TextDecoration.Underline
                    )
                }
            }
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(modifier = Modifier.height(32.dp))

            Icon(
                painter = painterResource(R.drawable.ic_lock_finger),
                contentDescription = "Biometric Icon",
                modifier = Modifier.size(69.dp),
                tint = Color.j
            )

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = if (isUnlocked) stringResource(R.string.biometrics_unlocked)
                else stringResource(R.string.temporarily_unlock_biometrics),
                color = AadhaarColors.TextPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.j
            )

            Spacer(modifier = Modifier.height(12.dp))

            Text(
                text = if (isUnlocked)
                    stringResource(R.string.your_biometrics_are_now_unlocked_temporarily)
                else stringResource(R.string.allow_temporary_unlock),
                color = AadhaarColors.TextPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.h
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The note about the limited unlock period is shown only before the unlock succeeds.
            if (!isUnlocked) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_info),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = AadhaarColors.Primary
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = stringResource(R.string.biometrics_will_stay_unlocked_only_for_10_minutes),
                        color = AadhaarColors.TextPrimary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.h
                    )
                }
            }
        }
    }
    if (showExitDialog) {
        // The same dialog composable is reused for the exit confirmation. Confirming calls onExit.
        PinInputActivityKt.showErrorDialog(
            stringResource(R.string.are_you_sure),
            stringResource(R.string.you_want_to_cancel_onboarding),
            stringResource(R.string.yes),
            stringResource(R.string.no),
            {
                // The flag is cleared before onExit runs, so the dialog is not drawn again if the
                // screen stays composed.
                showExitDialog = false
                onExit()
            },
            { showExitDialog = false },
            GapComposer.current(), 0, 0
        )
    }

    if (showErrorDialog) {
        // The message is checked again for blankness because errorMessage can be blank when an
        // error carries an empty localMessage.
        PinInputActivityKt.showErrorDialog(
            stringResource(R.string.failed),
            errorMessage.ifBlank { stringResource(R.string.unable_to_unlock_biometrics) },
            if (isInvalidVid) stringResource(R.string.re_enter_vid) else stringResource(R.string.retry),
            stringResource(R.string.cancel),
            {
                showErrorDialog = false
                errorMessage = ""
                // Clearing the sequence means a retry starts a fresh request without the earlier
                // authentication proof.
                authCaptureSequence = null
                // When the error code matched, confirming resets the flag and leaves through
                // onRetry instead of resending.
                if (isInvalidVid) {
                    isInvalidVid = false
                    onRetry()
                } else {
                    // The finally block has already cleared the trigger, so setting it here starts
                    // a new request.
                    triggerUnlock = true
                }
            },
            {
                // Cancel resets all the error state without retrying, and the screen goes back to
                // the unlock button.
                showErrorDialog = false
                errorMessage = ""
                isInvalidVid = false
                authCaptureSequence = null
            },
            GapComposer.current(), 0, 0
        )
    }
}

/**
 * LockScreen as the decompiled callers pass it, with the composer and the changed flags.
 */
@Composable
fun LockScreen(onBack: () -> Unit, onExit: () -> Unit, onContinue: () -> Unit, onRetry: () -> Unit, composer: Composer?, changed: Int) =
    LockScreen(onBack, onExit, onContinue, onRetry)

/**
 * Returns the first 16 characters of the Android ID; a shorter ID is returned whole, because take
 * does not pad.
 */
val Context.deviceId: String
    get() = DeviceInfo.getAndroidId(this).take(16)
