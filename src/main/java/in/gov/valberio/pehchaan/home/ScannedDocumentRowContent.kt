/*
 * Draws one scanned document as a list row. The row shows a 36 dp rounded thumbnail of imageUri,
 * the document name in bold (or a default string when the name is null), a size label in
 * kilobytes, and a delete button. sizeLabel works out the size synchronously while composing. It
 * queries the content resolver and may fall back to reading the whole stream, so that work runs
 * again each time Content recomposes. Delete invokes a CleanupAction built from the view model and
 * 3. Content is a ColumnScope extension and must be called inside a Column.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import `in`.gov.valberio.pehchaan.R
import kotlin.io.use

internal class ScannedDocumentRowContent(
    private val imageUri: Uri,
    private val owner: DocumentBasedUpdate,
    private val context: Context,
    private val documentName: String?,
    private val viewModel: DocumentBasedViewModel
)
{
    @Composable
    fun ColumnScope.Content()
    {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            // weight(1f) lets the thumbnail and the texts take whatever width the delete button
            // leaves. The inner column's own weight then lets long names ellipsize rather than
            // push the button off screen.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.weight(1f),
                content = {
                    Image(
                        painter = rememberAsyncImagePainter(model = imageUri),
                        contentDescription = null,
                        modifier = Modifier
                            .size(36.dp)
                            .clip(RoundedCornerShape(6.dp))
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.weight(1f),
                        content = {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start,
                                content = {
                                    Text(
                                        text = documentName ?: stringResource(id = R.string.scanned_document),
                                        fontWeight = FontWeight.Bold,
                                        modifier = Modifier.weight(1f),
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1
                                    )
                                }
                            )

                            Text(
                                text = sizeLabel(imageUri),
                                color = Color.Gray,
                                fontSize = 12.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    )
                }
            )

            // The bound reference creates a new CleanupAction each time Content runs. A click
            // calls its invoke with no arguments.
            IconButton(
                onClick = CleanupAction(viewModel, 3)::invoke,
                content = {
                    Icon(
                        imageVector = Icons.Default.Delete,
                        contentDescription = null
                    )
                }
            )
        }
    }

    // Size from the provider's "_size" column, else by reading the whole stream.
    private fun sizeLabel(uri: Uri): String
    {
        // Zero doubles as "unknown". It triggers the stream fallback, and if that also fails the
        // label reads 0 KB.
        var size = 0L

        try
        {
            // A null projection requests all columns. A null cursor skips the block and leaves
            // size at 0, so the fallback runs.
            val cursor = context
                .getContentResolver()
                .query(uri, null, null, null, null)

            // use closes the cursor even if reading it throws. Any exception here is caught and
            // swallowed below, with size left at 0.
            cursor?.use {
                val index =
                    cursor.getColumnIndex("_size")

                // getColumnIndex returns -1 when the provider exposes no _size column.
                if (index != -1)
                {
                    // Only the first row is read, and the result of moveToFirst is not checked. On
                    // an empty cursor getLong throws, the catch swallows it, and the stream
                    // fallback runs.
                    cursor.moveToFirst()

                    val value =
                        cursor.getLong(index)

                    // Zero or negative values are ignored, so the stream count is used instead.
                    if (value > 0L)
                    {
                        size = value
                    }
                }
            }
        }
        catch (e: Exception)
        {
        }

        // This is also reached when the query threw, because size is still 0 then.
        if (size == 0L)
        {
            try
            {
                // Reads and discards the entire stream in 8192-byte chunks while counting bytes,
                // so the time taken grows with the file size. A null stream leaves total null and
                // size unchanged.
                val total = context.contentResolver
                    .openInputStream(uri)
                    ?.use { input ->
                        val data = ByteArray(8192)
                        var count = 0L
                        var bytes: Int

                        // read returns -1 at end of stream. The also stores each chunk length in
                        // bytes before the comparison.
                        while (input.read(data).also { bytes = it } != -1)
                        {
                            count += bytes.toLong()
                        }

                        // The last expression of use becomes total, and the stream is closed once
                        // it is returned.
                        count
                    }

                if (total != null)
                {
                    size = total
                }
            }
            catch (e: Exception) {}
        }

        // Integer division truncates toward zero: 1500 bytes gives "1 KB", and anything under 1024
        // bytes gives "0 KB".
        return "${size / 1024} KB"
    }
}
