/*
 * Shows a PIN screen in one of four modes chosen from the launching intent, and reports success to
 * the caller with setResult(RESULT_OK) followed by finish. Registration, change-PIN and reset
 * store a new PIN as a salted PBKDF2 hash in shared preferences. Verification and the first step
 * of change-PIN compare an entered PIN against that stored value. Verification can also unlock
 * through the system biometric prompt when the "biometric_enabled" preference is "true", and
 * offers a card to turn that on during its first two showings. The companion start method launches
 * the screen and writes the mode name under the "mode" extra.
 */
package `in`.gov.valberio.pehchaan.registration

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon as MaterialIcon
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.analyticsmod.AnalyticsEvent
import `in`.gov.valberio.analyticsmod.AnalyticsService
import `in`.gov.valberio.pehchaan.BaseActivity
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.components.bottomBarSingleTextOptional
import `in`.gov.valberio.pehchaan.utility.R as UtilityR
import `in`.gov.valberio.pehchaan.utils.BiometricHelper
import unnamed.AadhaarHeader
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.Executor
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PinInputActivity : BaseActivity() {

    /**
     * Assigned in onCreate before setContent reads it; being lateinit, any read before onCreate
     * throws.
     */
    private lateinit var screenMode: PinScreenMode

    /**
     * Built on first use, so the storage is created only after the activity context exists;
     * getStorage hands out this one instance.
     */
    private val storageLazy by lazy { SharedPreferencesStorage(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra holds an enum name as written by start. A missing extra falls back to
        // REGISTRATION, while a string that matches no constant makes valueOf throw
        // IllegalArgumentException.
        screenMode = PinScreenMode.valueOf(intent.getStringExtra("mode") ?: "REGISTRATION")

        setContent {
            // rememberSaveable keeps the change-PIN verified flag and the reset confirmation flag
            // across configuration changes, so rotating does not send the user back to the old-PIN
            // step or show the dialog again; pinHash uses plain remember and is reset on
            // recreation.
            var isOldPinVerified by rememberSaveable { mutableStateOf(false) }
            var showResetPin by rememberSaveable { mutableStateOf(false) }
            var pinHash by remember { mutableStateOf<String?>(null) }

            // Each branch enqueues its analytics event in a LaunchedEffect(Unit), and only when
            // savedInstanceState is null, so a recreated activity does not log the same screen
            // twice.
            when (screenMode) {
                PinScreenMode.REGISTRATION -> { RegistrationScreen();  LaunchedEffect(Unit) { if (savedInstanceState == null) AnalyticsService.getService().enqueue(AnalyticsEvent.PinScreen(screen = "REGISTRATION")) } }
                PinScreenMode.VERIFICATION -> { VerificationScreen(); LaunchedEffect(Unit) { if (savedInstanceState == null) AnalyticsService.getService().enqueue(
                    AnalyticsEvent.PinScreen(screen = "VERIFICATION")) } }
                PinScreenMode.CHANGE_PIN -> {
                    // ChangePinScreen holds no state of its own; it reads and updates these
                    // hoisted variables, and flipping isOldPinVerified moves it to new-PIN entry.
                    ChangePinScreen(isOldPinVerified, onPinVerified = { isOldPinVerified = true }, pinHash, onSetPinHash = { pinHash = it }); LaunchedEffect(Unit) { if (savedInstanceState == null) AnalyticsService.getService().enqueue(
                        AnalyticsEvent.PinScreen(screen = "CHANGE PIN")) } }
                // Reset first asks for confirmation. Cancelling or dismissing finishes without
                // setting a result; confirming swaps in new-PIN entry, whose completion saves the
                // PIN and returns RESULT_OK without checking the old one.
                PinScreenMode.RESET_PIN -> {LaunchedEffect(Unit) { if (savedInstanceState == null) AnalyticsService.getService().enqueue(
                    AnalyticsEvent.PinScreen(screen = "RESET PIN")) }; if (!showResetPin) ResetPinDialog(onReset = { showResetPin = true }, onCancel = { finish() }) else PasswordInputScreenB(
                        onPinComplete = { pin -> savePin(pin); setResult(RESULT_OK); finish() },
                        onBack = { finish() },
                        onForgotPassword = {},
                        isVerificationMode = false,
                        mode = PinScreenModeB.RESET_PIN,
                        pin = ""
                    )

                }
            }
        }
    }


    /**
     * Both parameters are ignored; the call goes straight to the private no-argument version
     * below.
     */
    @Composable
    fun VerificationScreen(composer: androidx.compose.runtime.Composer?, changed: Int) = VerificationScreen()

    @Composable
    private fun VerificationScreen() {
        val context = LocalContext.current
        val storage = getStorage()

        // State to track if biometrics are explicitly ON or OFF in preferences
        var isBiometricEnabled by remember { mutableStateOf(storage.getString("biometric_enabled") == "true") }

        // Logic to show the "Enable Biometrics" sheet for the first 2 times
        val shouldShowSheet = !isBiometricEnabled && storage.getBiometricPromptCount() < 2

        // This effect runs once during login
        LaunchedEffect(shouldShowSheet) {
            // Counting happens only on runs where the card is offered, so it stops after two:
            // count 0 shows the card and saves 1, count 1 shows it and saves 2, and at 2
            // shouldShowSheet is false.
            if (shouldShowSheet) {
                storage.saveString(
                    "biometric_prompt_count",
                    (storage.getBiometricPromptCount() + 1).toString()
                )
            }

            // If biometrics are already turned ON, trigger the system dialog immediately
            if (isBiometricEnabled && BiometricHelper.isAvailable(context)) {
                // A successful scan finishes with RESULT_OK through the prompt's callback, the
                // same outcome as a correct PIN; the PIN pad stays underneath as the fallback.
                showBiometricPrompt(this@PinInputActivity)
            }
        }

        PasswordInputScreenB(
            onPinComplete = {
                if (verifyPin(it)) {
                    setResult(RESULT_OK)
                    finish()
                } else {
                    // When no PIN is stored, verifyPin has already shown its own error toast
                    // before returning false, so this toast follows it.
                    Toast.makeText(this, getString(R.string.incorrect_pin), Toast.LENGTH_SHORT).show()
                }
            },
            onBack = { finish() },
            onForgotPassword = {},
            isVerificationMode = true,
            mode = PinScreenModeB.VERIFICATION,
            pin = "",
            // Passing the sheet only if conditions are met
            biometricSheetContent = if (shouldShowSheet) {
                {
                    // Each switch change stores "true" or "false" as a string. Turning it on also
                    // makes shouldShowSheet false on the next recomposition, which removes the
                    // card, and shows the system prompt at once when biometrics are available.
                    BiometricEnableCard(
                        isChecked = isBiometricEnabled,
                        onDismiss = { enabled ->
                            isBiometricEnabled = enabled
                            storage.saveString("biometric_enabled", enabled.toString())
                            if (enabled && BiometricHelper.isAvailable(context)) {
                                showBiometricPrompt(this@PinInputActivity)
                            }
                        })
                }
            } else null
        )
    }

    /**
     * Shown in the bottom sheet after a new PIN is saved; both choices are passed in by
     * RegistrationScreen, which finishes the activity from either one.
     */
    @Composable
    private fun BiometricSetupContent(
        onAllowPermission: () -> Unit,
        onUseOnlyPin: () -> Unit
    ) {
        var dontShowAgain by remember { mutableStateOf(false) }

        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            AadhaarHeader(R.drawable.aadhaar_logo, Modifier, false, {}, "")

            Spacer(modifier = Modifier.height(32.dp))

            Column(
                modifier = Modifier.padding(horizontal = 24.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.enable_phone_biometrics),
                    modifier = Modifier.height(28.dp),
                    fontSize = 22.sp,
                    fontWeight = FontWeight(700)
                )

                Spacer(modifier = Modifier.height(16.dp))

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    MaterialIcon(
                        painterResource(UtilityR.drawable.ic_face_scan),
                        "Face Scan Icon",
                        modifier = Modifier.size(28.dp),
                        tint = Color.Unspecified
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Box(modifier = Modifier
                        .width(1.dp)
                        .height(28.dp)
                        .background(color = Color(0xFF000000)))
                    Spacer(modifier = Modifier.width(8.dp))
                    MaterialIcon(
                        painterResource(UtilityR.drawable.ic_biometric),
                        "Biometrics ICon",
                        modifier = Modifier.size(28.dp),
                        tint = Color.Unspecified
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    Text(
                        text = stringResource(id = R.string.enable_your_phone_s_biometric_security_to_unlock_the_app_quickly_and_securely),
                        fontSize = 14.sp
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(Color(0xFFCCD4DC), RoundedCornerShape(8.dp))
                        .padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(
                        modifier = Modifier
                            .size(18.dp)
                            .clip(CircleShape)
                            .background(Color(0xFF2E3A43)),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painterResource(R.drawable.ic_info), "Info icon",
                            tint = Color.Unspecified
                        )
                    }
                    Spacer(modifier = Modifier.width(8.dp))

                    Text(
                        text = stringResource(R.string.these_are_not_your_aadhaar_biometrics),
                        fontSize = 13.sp
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))

                // Both the row and the box toggle the "don't show again" checkbox
                Row(
                    modifier = Modifier.clickable { dontShowAgain = !dontShowAgain },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The box has its own clickable, so a tap on the box is consumed there and a
                    // tap elsewhere in the row reaches the row's handler; either way the flag
                    // toggles once.
                    Box(
                        modifier = Modifier
                            .size(24.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .clickable { dontShowAgain = !dontShowAgain },
                        contentAlignment = Alignment.Center
                    ) {
                        MaterialIcon(
                            painterResource(if (dontShowAgain) UtilityR.drawable.ic_check else UtilityR.drawable.ic_uncheck),
                            if (dontShowAgain) "Checked " else "Unchecked check box",
                            modifier = Modifier.size(20.dp),
                            tint = Color.Unspecified
                        )
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = stringResource(R.string.don_t_show_this_message_again),
                        fontSize = 14.sp
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))
            }

            // The primary action is the allow-permission button and the secondary text is the
            // PIN-only choice.
            bottomBarSingleTextOptional(
                text = stringResource(R.string.allow_permission),
                onClick = onAllowPermission,
                secondaryText = stringResource(R.string.use_only_pin),
                onSecondaryClick = onUseOnlyPin
            )
        }
    }

    /**
     * Called onDismiss but fired on every switch change with the new checked value. The card keeps
     * no state, so the switch only moves when the caller updates isChecked.
     */
    @Composable
    private fun BiometricEnableCard(
        isChecked: Boolean,
        onDismiss: (Boolean) -> Unit
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color(0xFFF2F2F2)
            )
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(
                    stringResource(R.string.enable_phone_biometrics),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(12.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(stringResource(R.string.face_id_fingerprint),
                        modifier = Modifier.weight(1f))
                    Switch(
                        checked = isChecked,
                        onCheckedChange = { onDismiss(it) }
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    stringResource(R.string.these_are_not_your_aadhaar_biometrics),
                    fontSize = 12.sp,
                    color = Color.Gray
                )
            }
        }
    }

    @Composable
    fun ChangePinScreen(
        isPinVerified: Boolean,
        onPinVerified: () -> Unit,
        pinHash: String?,
        onSetPinHash: (String?) -> Unit
    ) {
        // Step one: the current PIN is checked against the stored hash, and only a match moves on;
        // a mismatch shows nothing here and leaves the pad open.
        if (!isPinVerified) {
            PasswordInputScreenB(
                onPinComplete = { currentPin ->
                    if (verifyPin(currentPin)) {
                        onPinVerified()

                        // Receives the entered PIN itself; the state it sets comes back as the pin
                        // argument of this same call while the branch is still composed.
                        onSetPinHash(currentPin)
                    }
                },
                onBack = { finish() },
                onForgotPassword = {

                },
                isVerificationMode = true,
                pin = pinHash,
                mode = PinScreenModeB.CHANGE_PIN
            )
        } else {
            // Step two reuses the registration flow, so the new PIN overwrites "user_pin_hash"
            // through savePin and the biometric sheet then appears.
            RegistrationScreen(PinScreenModeB.CHANGE_PIN)

        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun RegistrationScreen(mode: PinScreenModeB? = null) {

        // A null mode means a plain first-time registration.
        val screenModeB = mode ?: PinScreenModeB.REGISTRATION
        var showBiometricSheet by remember { mutableStateOf(false) }
        // Completing the PIN saves it and opens the sheet; the activity finishes, and RESULT_OK is
        // set, only from one of the sheet's two buttons.
        PasswordInputScreenB(
            onPinComplete = { pin ->
                savePin(pin)
                showBiometricSheet = true
            },
            onBack = { finish() },
            onForgotPassword = { },
            isVerificationMode = false,
            mode = screenModeB,
            pin = ""
        )

        if (showBiometricSheet) {
            // Swiping the sheet away or tapping outside only hides it; the PIN is already saved,
            // but no result is set and the PIN pad is shown again.
            ModalBottomSheet(
                onDismissRequest = { showBiometricSheet = false },
                shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
                containerColor = Color(0xFFF5F5F5) // Very light gray
            ) {
                // Allowing just writes the "biometric_enabled" flag that VerificationScreen reads
                // later; it does not check hardware or run the system prompt here.
                BiometricSetupContent(
                    onAllowPermission = {
                        getStorage().saveString("biometric_enabled", "true")
                        showBiometricSheet = false
                        setResult(RESULT_OK)
                        finish()
                    },
                    onUseOnlyPin = {
                        showBiometricSheet = false
                        setResult(RESULT_OK)
                        finish()
                    }
                )
            }
        }
    }

    @Composable
    private fun ResetPinDialog(onReset: () -> Unit, onCancel: () -> Unit) {
        // Tapping outside the dialog goes to onCancel, the same as the Cancel button.
        AlertDialog(
            onDismissRequest = onCancel,

            confirmButton = {
                Button(onClick = onReset) { Text("Reset") }
            },
            dismissButton = {
                Button(onClick = onCancel) { Text("Cancel") }
            },
            title = { Text("Reset PIN") },
            text = { Text("Do you want to reset your PIN?") }
        )
    }


    fun getStorage(): SharedPreferencesStorage = storageLazy

    // --- Logic Helpers ---

    fun verifyPin(enteredPin: String): Boolean {
        // With no stored value there is nothing to compare, so the user gets a toast and the
        // result is false.
        val storedHash = getStorage().getString("user_pin_hash") ?: run {
            Toast.makeText(this, "Error: PIN not set", Toast.LENGTH_SHORT).show()
            return false
        }
        // Receives the stored string in the salt-colon-hash form that savePin writes.
        return PinEncryptionUtils.isPinValid(enteredPin, storedHash)
    }

    fun savePin(pin: String) {
        // The hashing runs on a background dispatcher and savePin returns at once; the stored
        // value appears only when the coroutine finishes.
        CoroutineScope(Dispatchers.Default).launch {
            // A fresh 16-byte salt on every call means saving the same PIN twice gives two
            // different stored strings.
            val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
            // The last two arguments are the iteration count and the key length in bits, so 256
            // bits gives a 32-byte hash. Base64 turns the 16-byte salt into 24 characters and the
            // hash into 44, making a 69-character stored value.
            val spec = PBEKeySpec(pin.toCharArray(), salt, 1000, 256)
            val skf = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
            val hashBytes = skf.generateSecret(spec).encoded
            // Stored as base64(salt):base64(hash)
            val storageValue = "${Base64.getEncoder().encodeToString(salt)}:${Base64.getEncoder().encodeToString(hashBytes)}"
            getStorage().saveString("user_pin_hash", storageValue)
        }
    }

    fun showBiometricPrompt(activity: PinInputActivity) {
        // The callbacks run on the main thread, so finishing the activity from them is done on the
        // UI thread.
        val executor: Executor = activity.mainExecutor
        // This constructor takes a FragmentActivity, so it compiles only because BaseActivity is
        // one.
        val biometricPrompt = BiometricPrompt(activity, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
                // An unrecognised finger keeps the prompt open for another try. Errors and the
                // "Use PIN" button arrive through onAuthenticationError, which is not overridden,
                // so the prompt closes and the PIN pad stays.
                override fun onAuthenticationFailed() {}
            })

        // The Builder requires negative button text when device-credential fallback is not
        // allowed; build throws without it.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Aadhaar App Login")
            .setSubtitle("Use fingerprint to continue")
            .setNegativeButtonText("Use PIN")
            .build()

        biometricPrompt.authenticate(promptInfo)
    }

    companion object {
        const val ZERO = 0
        const val STABILITY = 0

        /**
         * The caller gets RESULT_OK for the given requestCode on success, and the default
         * RESULT_CANCELED when the screen finishes any other way, such as back or cancel.
         */
        fun start(activity: Activity, requestCode: Int, mode: PinScreenMode) {
            val intent = Intent(activity, PinInputActivity::class.java).apply {
                putExtra("mode", mode.name)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
