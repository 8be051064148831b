package `in`.gov.valberio.pehchaan.consent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R

// Renders the label of the consent button. Shows the approve text while
// the state is unset and afterwards either the face-verify text or the
// share-details text.
@Composable
fun RowScope.ConsentFaceVerifyLabel(faceVerify: Boolean, checkedState: MutableState<Boolean>) {
    // Order matters here. An unchecked state always wins, so the approve text shows until
    // checkedState becomes true, whatever faceVerify is.
    val label = when {
        !checkedState.value -> stringResource(R.string.approve)
        faceVerify -> stringResource(R.string.proceed_to_face_verify)
        else -> stringResource(R.string.share_details4)
    }
    Text(
        text = label,
        color = Color.White,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold
    )
}
