/*
 * Row content that shows the face authentication heading as a single text; the RowScope argument
 * is unused and only fits the Row content signature.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R

internal class MobileUpdateActivityFaceAuthenticationScreen2Content3(val activity: MobileUpdateActivity) :
	@Composable (RowScope) -> Unit {
	@Composable
	override fun invoke(rowScope: RowScope) {
		// The string is read straight from the activity's resources rather than through
		// stringResource.
		Text(
			text = activity.resources.getString(R.string.face_authentication),
			color = Color.f,
			fontSize = 16.sp,
			fontWeight = FontWeight.j
		)
	}
}
