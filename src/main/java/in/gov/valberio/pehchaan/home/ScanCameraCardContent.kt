/*
 * Draws a tappable card row that starts camera scanning: a leading scan icon, a bold title over a
 * gray subtitle, and a trailing arrow. The whole row is one click target. Its handler is a
 * UiActionTask built from the view model, the context, the activity result launcher and the
 * argument 9. Content is a ColumnScope extension, so it has to be called from inside a Column. The
 * launcher is typed with star projections, so the card itself makes no assumptions about what the
 * launched activity returns. All visible text comes from string resources, and neither icon has a
 * content description, so the two texts are what describe the card.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.utility.R.drawable
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

internal class ScanCameraCardContent(
    private val viewModel: DocumentBasedViewModel,
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<*, *>,
)
{
    @Composable
    fun ColumnScope.Content() {
        // A fresh UiActionTask is built on every recomposition. It is handed to clickable as
        // onClick, so it has to be callable with no arguments.
        val owner = UiActionTask(viewModel, context, launcher, 9)
        // The padding is applied after clickable, so the padded area is inside the touch target
        // and the ripple covers it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = owner)
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Color.Unspecified keeps the drawable's own colors instead of tinting it with the
            // current content color.
            Icon(
                painter = painterResource(id = drawable.scan_cam_icon),
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = Color.Unspecified
            )

            Spacer(modifier = Modifier.width(20.dp))

            // weight(1f) gives the text column all the width left after the fixed-size icons and
            // spacer, which pins the arrow to the right edge.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f),
                content = {
                    Text(
                        text = stringResource(id = R.string.scan_documents_directly),
                        color = Color.Black,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )

                    Spacer(modifier = Modifier.height(2.dp))

                    Text(
                        text = stringResource(id = R.string.directly_opens_camera),
                        color = Color.Gray,
                        fontSize = 12.sp
                    )
                }
            )

            // Unlike the untinted leading icon, the arrow takes the theme's icon tint, so its
            // color follows AadhaarColors.
            Icon(
                painter = painterResource(id = drawable.back_arrow_card),
                contentDescription = null,
                modifier = Modifier.
                size(16.dp),
                tint = AadhaarColors.iconTint
            )
        }
    }
}
