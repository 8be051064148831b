package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState

/**
 * Stores the picked file in [viewModel], marks the upload as successful and shows a "PDF uploaded!" toast.
 */
internal suspend fun uploadPickedPdf(
    viewModel: DocumentBasedViewModel,
    name: String,
    size: String,
    uri: Uri,
    context: Context,
    state: MutableState<UploadState>
) {
    val file = PickedFile(uri = uri, name = name, size = size)
    // The file is stored before state becomes Success, so anything that reacts to Success finds it
    // already set.
    viewModel.pendingImageUri.value = file
    state.value = UploadState.Success.INSTANCE
    // Toast needs the main thread, and nothing here switches to it.
    Toast.makeText(context, "PDF uploaded!", Toast.LENGTH_SHORT).show()
}
