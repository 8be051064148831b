/*
 * Draws a single left-aligned row with an untinted success icon, an 8 dp gap and one line of small
 * text. The text is read from the element of a Ref.ObjectRef holder each time the row composes.
 * The holder is a plain field and not Compose state, so writing a new value into it does not by
 * itself redraw the row.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.utility.R.drawable
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import kotlin.jvm.internal.Ref

/**
 * Row with a success icon and the text currently held in [name].
 */
internal class UploadDocumentSectionSuccessRow(
    private val name: Ref.ObjectRef<String>
) {
    /**
     * This can only be called with this instance and a ColumnScope both in scope. The row fills
     * the Column's width, with 8 dp of horizontal padding.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
        ) {

            // LEFT ICON
            Icon(
                painter = painterResource(drawable.upload_success),
                contentDescription = "File",
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified
            )

            Spacer(modifier = Modifier.width(8.dp))

            // TEXT
            Text(
                text = name.element,
                color = AadhaarColors.l,
                fontSize = 11.sp,
                maxLines = 1
            )
        }
    }
}
