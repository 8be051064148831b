/*
 * Shows a settings screen for turning phone biometric unlock on or off, with its text in the saved
 * language. The switch lives in Compose state seeded from the stored "biometric_enabled" string.
 * Turning it off saves "false" at once. Turning it on first opens an explanation dialog and then a
 * system biometric prompt, and only a successful authentication saves "true" and leaves the switch
 * on.
 */
package `in`.gov.valberio.pehchaan.util

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util.AppSecurityScreen
import `in`.gov.valberio.pehchaan.registration.R
import `in`.gov.valberio.pehchaan.registration.showErrorDialog
import `in`.gov.valberio.pehchaan.utility.utils.wrapContextWithLocale
import java.util.Locale

class AppSecurityActivity : FragmentActivity() {

    override fun attachBaseContext(newBase: Context) {
        // When the lookup yields null the language falls back to "en"; the base context is wrapped
        // before super so every resource the activity loads resolves in that locale.
        val lang = com.google.android.gms.internal.mlkit_vision_face.a.h(newBase, "selected_language") ?: "en"
        super.attachBaseContext(wrapContextWithLocale(newBase, Locale(lang)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val context = this@AppSecurityActivity
            val sharedPrefsManager = SharedPreferencesStorage(context)

            // Only the exact stored string "true" counts as enabled, so a missing key or any other
            // value starts the switch off.
            val showDialog = remember { mutableStateOf(false) }
            val biometricsEnabled = remember {
                mutableStateOf(
                    sharedPrefsManager.getString("biometric_enabled") == "true"
                )
            }

            // Remembered against the context so recomposition hands the screen the same lambda
            // each time instead of a new one.
            val onBackClick = remember(context) {
                { context.finish() }
            }

            // Builds a new AppSecurityAction with the argument 1 on each close click and invokes
            // it straight away.
            val onCloseClick: () -> Unit = remember(context) {
                { AppSecurityAction(context, 1).invoke() }
            }

            AppSecurityScreen(
                biometricsEnabled.value,
                onBackClick,
                onCloseClick,
                { enabled: Boolean ->
                    if (enabled) {
                        // Enabling is not saved here; the switch stays off until the dialog and
                        // biometric prompt both complete.
                        showDialog.value = true
                    } else {
                        // Disabling needs no authentication, so it is saved and reflected in the
                        // switch immediately.
                        sharedPrefsManager.saveString("biometric_enabled", "false")
                        biometricsEnabled.value = false
                    }
                }
            )

            // Every dialog path sets showDialog back to false. Dismissing leaves the switch off,
            // and confirming hides the dialog before the system prompt opens.
            if (showDialog.value) {
                showErrorDialog(
                    title = stringResource(R.string.enable_phone_biometrics),
                    message = stringResource(R.string.enable_your_phone_s_biometric_security_to_unlock_the_app_quickly_and_securely)+ "\n\n"+
                            stringResource(R.string.these_are_not_your_aadhaar_biometrics),
                    positiveText = stringResource(R.string.allow_permission),
                    negativeText = stringResource(R.string.cancel),
                    onConfirm = {
                        showDialog.value = false
                        showBiometricPrompt(
                            onSuccess = {
                                showDialog.value = false
                                sharedPrefsManager.saveString("biometric_enabled", "true")
                                biometricsEnabled.value = true
                            },
                            onFailure = {
                                showDialog.value = false
                                biometricsEnabled.value = false
                            }
                        )
                    },
                    onDismiss = {
                        showDialog.value = false
                        biometricsEnabled.value = false
                    }
                )
            }
        }
    }

    // Errors and failed attempts both report failure; only a successful authentication reports success.
    private fun showBiometricPrompt(onSuccess: () -> Unit, onFailure: () -> Unit) {
        // Callbacks run on the main executor, so the Compose state they change is updated on the
        // main thread.
        val biometricPrompt = BiometricPrompt(
            this,
            ContextCompat.getMainExecutor(this),
            object : BiometricPrompt.AuthenticationCallback() {

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    onSuccess()
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    onFailure()
                }

                override fun onAuthenticationFailed() {
                    onFailure()
                }
            }
        )
        // With no device-credential fallback allowed, the builder needs a negative button text or
        // build() throws.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.enable_phone_biometrics))
            .setNegativeButtonText(getString(R.string.cancel))
            .build()
        biometricPrompt.authenticate(promptInfo)
    }
}
