/*
 * Lays out the phone-biometrics settings block: a heading, then a row of face and fingerprint
 * icons split by a thin grey bar, a label and a selection circle, then a shaded note. The
 * composable keeps no state of its own. It draws biometricEnabled as given and hands each choice
 * from the circle back through animState, so the caller must pass the new value in again for the
 * circle to change.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.utility.R.drawable
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

@Composable
fun AppSecurityScreenContent(biometricEnabled: Boolean, animState: (Boolean) -> Unit) {
    // The 16 dp padding applies to all three parts on every side.
    Column(Modifier.padding(16.dp)) {
        Text(
            stringResource(R.string.enable_phone_biometrics),
            color = AadhaarColors.TextColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.j
        )
        Spacer(Modifier.height(16.dp))

        // Face / FP icons
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icons sit in their own inner row so they stay grouped at their natural width
            // ahead of the label.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painterResource(drawable.ic_face_scan),
                    null,
                    Modifier.size(28.dp),
                    tint = Color.j
                )
                Spacer(Modifier.width(8.dp))
                // The 1 dp wide, 28 dp tall box matches the icon size, so the divider spans the
                // icons from top to bottom.
                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .height(28.dp)
                        .background(color = Color(0xFFB0B0B0), shape = RectangleShape)
                )
                Spacer(Modifier.width(8.dp))
                Icon(
                    painterResource(drawable.ic_biometric),
                    null,
                    Modifier.size(28.dp),
                    tint = Color.j
                )
            }
            Spacer(Modifier.width(12.dp))
            // Weight 1 gives the label all the width left after the icons and the circle, so long
            // text wraps instead of pushing the circle off the row.
            Text(
                stringResource(R.string.face_id_fingerprint),
                color = AadhaarColors.TextColor,
                fontSize = 14.sp,
                modifier = Modifier.weight(1f)
            )

            // Keyed on animState, so the same callback survives recomposition and a new one is
            // built only when animState changes; the new value is passed on.
            val onResult = remember(animState) { { enabled: Boolean -> animState(enabled) } }
            // The circle reports taps through onResult; nothing here changes biometricEnabled.
            SelectionCircle(biometricEnabled, onResult)
        }

        // The note row is at least 32 dp with 4 dp vertical padding, leaving at least 24 dp inside,
        // the height of the info icon; it grows when the note text wraps.
        Spacer(Modifier.height(12.dp))
        // Note
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 32.dp)
                .background(color = Color(0xFFCCD4DC), shape = RoundedCornerShape(8.dp))
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painterResource(id = R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.j
            )
            Spacer(Modifier.width(8.dp))
            // This text gets the width that remains after the 24 dp icon, the 8 dp gap and 16 dp
            // of horizontal row padding, and it wraps onto more lines when needed.
            Text(
                stringResource(R.string.these_are_not_your_aadhaar_biometrics),
                color = AadhaarColors.TextColor,
                fontSize = 12.sp
            )
        }
    }
}
