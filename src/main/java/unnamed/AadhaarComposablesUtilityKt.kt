/*
 * Three stateless Compose building blocks for screens: a row with a back-arrow button, a header
 * row with a back arrow, a bold title and a language icon pushed to the far end, and a segmented
 * step-progress bar. Callers supply the click callbacks and step numbers. All colours come from
 * the shared colour object, so the pieces match each other across screens.
 */
@file:JvmName("AadhaarComposablesUtilityKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.utility.R
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

@Composable
fun BackButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, so anything it sets comes before the full width and
    // the padding (8dp at the sides, 5dp top and bottom).
    Row(
        modifier = modifier.fillMaxWidth()
            .padding(horizontal = 8.dp)
            .padding(vertical = 5.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // IconButton supplies the touch target and the ripple, so the Icon inside only draws the
        // arrow.
        IconButton(onClick = onClick, content = {
            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "Back")
        })
    }
}

@Composable
fun HeaderWithLanguage(
    title: String,
    onBackClick: () -> Unit,
    icon: Painter,
    onLanguageClick: () -> Unit
) {
    // The status-bar inset padding is applied before the fixed padding, so the row first clears
    // the status bar and then adds 24dp at the sides and 10dp top and bottom.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.statusBars)
            .padding(horizontal = 24.dp)
            .padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // The click area is the 24dp icon box, because clickable follows size. The unbounded 24dp
        // ripple can spread past that box. remember keeps one interaction source across
        // recompositions.
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = "Back",
            modifier = Modifier
                .size(24.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = 24.dp),
                    onClick = onBackClick
                )
                .padding(0.dp),
            tint = AadhaarColors.IconTint

        )

        // The title uses a bundled bold font resource, so its look does not depend on the device's
        // system fonts.
        Text(
            text = title,
            modifier = Modifier.padding(start = 4.dp),
            color = AadhaarColors.TitleText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.notosans_bold)),
            lineHeight = 24.sp
        )

        // The weighted spacer takes all leftover width and pushes the language icon to the end of
        // the row. Without it, the icon would sit right after the title.
        Spacer(modifier = Modifier.weight(1f))

        // Uses the same click and ripple setup as the back arrow, but with its own interaction
        // source.
        Icon(
            painter = icon,
            contentDescription = "Change Language",
            modifier = Modifier
                .size(24.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = 24.dp),
                    onClick = onLanguageClick
                ),
            tint = AadhaarColors.IconTint
        )
    }
}

/**
 * count is the 1-based number of the current step and total is the number of segments.
 */
@Composable
fun StepIndicator(total: Int, count: Int) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Draws total equal-width segments. For example, with total = 4 and count = 2, index 0 is
        // completed, index 1 is active, and indexes 2 and 3 are inactive. If count is 0, every
        // segment is inactive. If total is zero or negative, nothing is drawn.
        repeat(total) { index ->
            val color = when {
                index < count - 1 -> AadhaarColors.StepCompleted
                index == count - 1 -> AadhaarColors.StepActive
                else -> AadhaarColors.StepInactive
            }

            // The 50% corner clip rounds the ends of each 5dp bar, and the rectangular background
            // is drawn inside that clip.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(5.dp)
                    .clip(RoundedCornerShape(50))
                    .background(
                        color,
                    RectangleShape
                    )
            )
        }
    }
}
