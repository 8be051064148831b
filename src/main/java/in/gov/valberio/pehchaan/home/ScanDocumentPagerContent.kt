/*
 * Shows the view model's scanned pages full screen on black in a horizontal pager. The pager opens
 * on the page whose URI equals selectedImageUri. A close button in the top-right corner hides the
 * viewer by setting expandedState to false. Every page is drawn by PagerImageContent from the same
 * scannedPages list that supplies the page count, so both always see the same entries.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import android.net.Uri

internal class ScanDocumentPagerContent(
    private val viewModel: DocumentBasedViewModel,
    private val selectedImageUri: MutableState<Uri?>,
    private val expandedState: MutableState<Boolean>
)
{
    @Composable
    fun Content()
    {
        val imageUris = viewModel.scannedPages

        // indexOf returns -1 when the selected URI is null or not in the list, and the pager then
        // starts at page 0. For example, a selected URI at position 2 of 4 pages opens page 2.
        val indexOf =
            imageUris.indexOf(selectedImageUri.value)

        // initialPage only applies when the state is first remembered. Later changes to
        // selectedImageUri do not move an existing pager.
        val pagerState =
            androidx.compose.foundation.pager.rememberPagerState(
                initialPage = if (indexOf < 0) 0 else indexOf
            )
            {
                // The page count is read through a lambda, so adding or removing scanned pages
                // changes the count without recreating the pager state.
                imageUris.size
            }

        val owner = PagerImageContent(imageUris)

        // This only collapses the viewer and leaves selectedImageUri unchanged.
        val iconOwner = {
            expandedState.value = false
        }

        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
        ) {

            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                pageContent = { page ->
                    with(owner) { Content(page) }
                }
            )

            // It is declared after the pager, so it draws on top of the pager inside the Box.
            IconButton(
                onClick = iconOwner,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(16.dp),
                content = {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null
                    )
                }
            )
        }
    }
}
