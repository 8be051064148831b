/*
 * Draws the tappable row that starts file picking. It shows an untinted upload icon, a bold title
 * and a gray hint line from string resources, and a small tinted arrow at the end. Tapping
 * anywhere in the row runs a HomeActionDispatcher built from the launcher, the context and the
 * constant 9. The launcher takes an array of strings as input and returns a Uri that may be null,
 * so whatever consumes its result must handle null.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.net.Uri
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

/**
 * The tappable "select files to upload" row.
 */
internal class UploadDocumentSectionUploadRow(
    private val launcher: ManagedActivityResultLauncher<Array<String>, Uri?>,
    private val context: Context
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // clickable is applied before padding, so the touch area and its ripple cover the 16 dp
        // and 14 dp padding too, not only the content inside it.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = HomeActionDispatcher(launcher, context, 9))
                .padding(horizontal = 16.dp, vertical = 14.dp)
        ) {
            // Color.Unspecified keeps the drawable's own colors, unlike the trailing arrow, which
            // gets a tint.
            Icon(
                painter = painterResource(drawable.upload_icon),
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = Color.Unspecified
            )

            Spacer(Modifier.width(20.dp))

            // Weight 1 lets the text column take all the space between the leading icon with its
            // spacer and the trailing arrow, which keeps the arrow pinned to the right edge.
            // Because a child is weighted, SpaceBetween has no free space left to distribute.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    stringResource(R.string.select_files_to_upload),
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )

                Spacer(modifier = Modifier.height(2.dp))

                Text(
                    stringResource(R.string.jpeg_png_pdf_less_than_2mb),
                    color = Color.Gray,
                    fontSize = 12.sp
                )
            }

            Icon(
                painter = painterResource(drawable.back_arrow_card),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = AadhaarColors.l
            )
        }
    }
}
