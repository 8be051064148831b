/*
 * Draws the header of the authentication-history section inside a lazy list item: a title row with
 * a tappable refresh control, then a grey line showing when the history was last updated. Taps on
 * the refresh control go straight to the view model's refreshAuthHistory. Both State parameters
 * are read during composition, so a change to either one recomposes the header with the new
 * opacity or timestamp.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.home.MainActivityViewModel
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
internal fun LazyItemScope.SecurityScreenAuthHeader(
  viewModel: MainActivityViewModel,
  enabled: State<Boolean>,
  lastUpdated: State<Long?>,
) {
  // The outer row pushes the 256dp-wide title and the 70dp-wide refresh control to opposite ends
  // of the full width.
  Row(
    modifier = Modifier
      .height(26.dp)
      .fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Text(
      text = stringResource(id = R.string.aadhaar_authentication_history),
      modifier = Modifier
        .width(256.dp)
        .height(24.dp),
      color = AadhaarColors.l,
      fontSize = 15.sp,
      fontWeight = FontWeight.Bold,
      fontFamily = FontFamily(Font(R.font.notosans_bold)),
      lineHeight = 24.sp
    )

    // The click handler is attached whatever enabled holds; enabled only sets the opacity, full
    // when true and 0.4 when false, so taps still reach refreshAuthHistory while the control looks
    // dimmed.
    Row(
      modifier = Modifier
        .clickable { viewModel.refreshAuthHistory() }
        .alpha(if (enabled.value) 1f else 0.4f)
        .width(70.dp)
        .height(26.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      Icon(
        painter = painterResource(id = R.drawable.ic_refresh),
        contentDescription = stringResource(id = R.string.refresh),
        modifier = Modifier
          .padding(1.dp)
          .size(13.dp),
        tint = AadhaarColors.l
      )

      Spacer(modifier = Modifier.width(3.dp))

      Text(
        text = stringResource(id = R.string.refresh),
        color = AadhaarColors.l,
        fontSize = 10.sp,
        fontWeight = FontWeight(700),
        textDecoration = TextDecoration.Underline
      )
    }
  }

  Spacer(modifier = Modifier.height(8.dp))

  // A null timestamp shows the literal "//". Any other value is read as epoch milliseconds and
  // formatted with the device's default locale and time zone: two-digit day and month, a
  // four-digit year, a bar, then 24-hour time with seconds.
  val formatted = lastUpdated.value?.let {
    SimpleDateFormat("dd-MM-yyyy | HH:mm:ss", Locale.getDefault()).format(Date(it))
  } ?: "//"
  // The formatted text is passed into the last_updated_new string resource as its format argument.
  Text(
    text = stringResource(id = R.string.last_updated_new, formatted),
    color = Color.Gray,
    fontSize = 14.sp
  )

  Spacer(modifier = Modifier.height(16.dp))
}
