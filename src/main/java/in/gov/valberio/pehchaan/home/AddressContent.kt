/*
 * Shows the address from an optional AadharResponse as two stacked lines of 14 sp text inside 12
 * dp padding. The first line comes from address and the second from regionalAdress, and each line
 * falls back on its own when its value is missing.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.network.AadharResponse

class AddressContent(
    private val response: AadharResponse?,
) {
    @Composable
    fun Content() {
        Column(modifier = Modifier.padding(12.dp)) {
            // Falls back to a string resource when response is null or its address is null, so a
            // missing response or field still shows text.
            Text(
                text = response?.address ?: stringResource(R.string.address_not_available1),
                color = Color(0xFF131313),
                fontSize = 14.sp,
            )
            // This fallback is a fixed Devanagari string written in the code rather than read from
            // string resources, so it does not follow the app's locale.
            Text(
                text = response?.regionalAdress ?: "पता उपलब्ध नहीं है",
                color = Color.Black,
                fontSize = 14.sp,
            )
        }
    }
}
