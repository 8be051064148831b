package `in`.gov.valberio.pehchaan.utils

import android.content.Context
import androidx.biometric.BiometricManager

/**
 * Whether the phone can authenticate its user with a biometric (fingerprint or face) it has
 * enrolled.
 */
object BiometricHelper {

    @JvmStatic
    fun isAvailable(context: Context): Boolean =
        BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) ==
            BiometricManager.BIOMETRIC_SUCCESS
}
