/*
 * Draws the top bar's title. When a text is passed, it is shown at 20 sp. Otherwise the app's name
 * string is shown at 16 sp inside a row padded 8 dp from the start. Both branches share the top
 * bar text colour and font weight.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import `in`.gov.valberio.pehchaan.registration.R
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

internal class AadhaarTopBarTitle(
    private val text: String?,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // Only null selects the fallback; an empty string is not null and renders as an empty
        // title rather than the app name.
        if (text != null) {
            Text(
                text,
                color = AadhaarColors.topBarText,
                fontSize = 20.sp,
                fontWeight = androidx.compose.ui.text.font.FontWeight.j,
            )
        } else {
            // The Row only adds the start padding and vertical centring around the single fallback
            // label.
            Row(
                modifier = Modifier.padding(start = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    stringResource(R.string.aadhaar),
                    color = AadhaarColors.topBarText,
                    fontSize = 16.sp,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.j,
                )
            }
        }
    }
}
