/*
 * Shows an eye icon that mirrors a shared visibility flag for the front of the card; it only reads
 * the flag, so the caller must toggle it.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import `in`.gov.valberio.pehchaan.registration.R

@Composable
internal fun AadhaarCardFrontVisibilityIcon(isCardVisible: MutableState<Boolean>) {
    // When the flag is true, the icon shows the open eye with the Hide label; when it is false, it
    // shows the closed eye with Show.
    Icon(
        painterResource(if (isCardVisible.value) R.drawable.eye_open else R.drawable.eye_close),
        if (isCardVisible.value) "Hide Aadhaar Number" else "Show Aadhaar Number",
        tint = Color.b
    )
}
