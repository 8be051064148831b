/*
 * Builds the security section of a list item as two rows of cards, with a 16dp spacer after each
 * row. Each card takes weight 1f, so the cards in a row share its width equally. The locked flag
 * drives most of the behaviour. It highlights the biometric and one-time password cards, picks
 * which expanded state a tap sets, and chooses the virtual ID card's badge text and colours. Taps
 * either set one of the two caller-owned MutableState flags or send a MainScreenClickEvent through
 * dispatcher.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.ui.MainScreenClickEvent

@Composable
fun LazyItemScope.SecurityScreenItems(
    biometricEnabled: Boolean,
    statusText: String,
    backgroundColor: Color,
    contentColor: Color,
    locked: Boolean,
    dispatcher: (MainScreenClickEvent) -> Unit,
    biometricExpanded: MutableState<Boolean>,
    lockedExpanded: MutableState<Boolean>
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // When biometricEnabled is false this card is skipped. The App Security card is then the
        // row's only weighted child, so it takes the whole row width.
        if (biometricEnabled) {
            // A tap sets biometricExpanded when locked and lockedExpanded when not. The badge uses
            // the caller's statusText and colours rather than values computed here.
            SecurityCard(
                icon = painterResource(R.drawable.bio_locked),
                title = stringResource(R.string.biometric_lock),
                description = stringResource(R.string.control_biometric_use_of_aadhaar),
                badgeText = statusText,
                badgeColor = backgroundColor,
                badgeTextColor = contentColor,
                modifier = Modifier.weight(1f),
                onClick = {
                    if (locked) biometricExpanded.value = true else lockedExpanded.value = true
                },
                isHighlighted = locked
            )
        }
        SecurityCard(
            icon = painterResource(R.drawable.reset),
            title = stringResource(R.string.app_security),
            description = stringResource(R.string.aadhaar_app_pin_device_biometrics),
            hasToggle = false,
            modifier = Modifier.weight(1f),
            onClick = { dispatcher(MainScreenClickEvent.OpenAppSecurity) }
        )
    }
    Spacer(modifier = Modifier.height(16.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // While locked, a tap sets the same biometricExpanded state as the biometric card instead
        // of dispatching OpenTotp, so OpenTotp is sent only when not locked.
        SecurityCard(
            icon = painterResource(R.drawable.reset),
            title = stringResource(R.string.generate_totp),
            description = stringResource(R.string.generate_a_time_based_one_time_password),
            hasToggle = false,
            modifier = Modifier.weight(1f),
            onClick = {
                if (locked) biometricExpanded.value = true else dispatcher(MainScreenClickEvent.OpenTotp)
            },
            isHighlighted = locked
        )
        // This card's badge is derived here from locked alone. With locked true it gets the locked
        // string and the first colour of each pair below; with locked false it gets the unlocked
        // string and the second colour.
        val statusTextValue = if (locked) stringResource(R.string.locked) else stringResource(R.string.unlocked)

        val backgroundColorValue = if (locked) Color(0xFFE8F5E9) else Color(0xFFFDECEA)

        val contentColorValue = if (locked) Color(0xFF4CAF50) else Color(0xFFD32F2F)
        // Unlike the other cards, this one sets hasToggle to true. Its tap always dispatches
        // GenerateVID, whatever the lock state.
        SecurityCard(
            icon = painterResource(R.drawable.generate_vid),
            title = stringResource(R.string.virtual_id_and_aadhaar_lock),
            description = stringResource(R.string.control_access_to_your_aadhaar),
            badgeText = statusTextValue,
            badgeColor = backgroundColorValue,
            badgeTextColor = contentColorValue,
            hasToggle = true,
            modifier = Modifier.weight(1f),
            onClick = { dispatcher(MainScreenClickEvent.GenerateVID) }
        )
    }
    Spacer(modifier = Modifier.height(16.dp))
}
