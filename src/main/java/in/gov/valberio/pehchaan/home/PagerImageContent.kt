/*
 * Draws one pager page as a full-size image fitted inside 20 dp of padding. Coil loads the image
 * asynchronously from the URI at that page's index in the shared imageUris list.
 */
package `in`.gov.valberio.pehchaan.home

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter

internal class PagerImageContent(
    private val imageUris: SnapshotStateList<Uri>
)
{
    @Composable
    fun PagerScope.Content(
        page: Int,
    ) {
        Image(
            painter = rememberAsyncImagePainter(
                model = imageUris[page]
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp),
            contentScale = ContentScale.Fit
        )
    }
}
