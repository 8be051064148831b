/*
 * Loads a picked content URI into the view model as a Base64 string and reports the outcome
 * through a Compose state. launchPickedFileUpload runs the uploader on the IO dispatcher. The
 * uploader reads the display name and MIME type from a resolver cursor, then takes one of two
 * paths: PDFs are size-checked and passed to uploadPickedPdf, while other files are read through
 * FileUtils and end in Success or Failed. Toasts and state writes switch to the Main dispatcher.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import android.widget.Toast

import java.io.InputStream

import androidx.compose.runtime.MutableState

import `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.util.FileUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PickedFileUploader(
	private val context: Context,
	private val uri: Uri,
	private val model: DocumentBasedViewModel,
	private val stateHolder: MutableState<UploadState>,
) {

	suspend operator fun invoke() {
		context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
			val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
			cursor.moveToFirst()
			val fileName = cursor.getString(nameIndex)
			val isPdf = context.contentResolver.getType(uri) == "application/pdf"

			if (isPdf) {
				// The stream is opened once just to count bytes and again below to read them. A
				// null stream counts as 0 and passes. The limit is 2,097,152 bytes, so a file of
				// exactly that size is accepted.
				val pdfSizeBytes = context.contentResolver.openInputStream(uri)?.use { countBytes(it) } ?: 0L
				// PDFs larger than 2 MB are rejected
				if (pdfSizeBytes > 2 * 1024 * 1024) {
					withContext(Dispatchers.Main) { showPdfTooLargeToast(context) }
					return
				}
				val inputStream = context.contentResolver.openInputStream(uri)
				val bytes = inputStream?.use { it.readBytes() }
				val encoded = Base64.encodeToString(bytes, Base64.NO_WRAP)
				model.encodedImage.value = encoded
				model.capturedImageUri.value = uri
				model.documentSource.value = DocumentSource.UPLOAD
				model.fileName = fileName
				// Whole kilobytes, truncated: 1,536 bytes gives "1 KB". A null read gives "null
				// KB".
				val size = "${bytes?.size?.div(1024)} KB"
				withContext(Dispatchers.Main) {
					uploadPickedPdf(model, fileName, size, uri, context, stateHolder)
				}
			} else {
				val file = FileUtils.getFileFromUri(context, uri)
				file?.let { localFile ->
					val encoded = Base64.encodeToString(localFile.readBytes(), Base64.NO_WRAP)
					model.encodedImage.value = encoded
					model.capturedImageUri.value = uri
					model.documentSource.value = DocumentSource.UPLOAD
					model.fileName = fileName
					// Decoding the string back yields the original byte count, which is then
					// truncated to KB.
					val decodedBytes = Base64.decode(encoded, Base64.DEFAULT)
					val size = "${decodedBytes.size / 1024} KB"
					withContext(Dispatchers.Main) {
						model.pendingImageUri.value = PickedFile(uri, fileName, size)
						stateHolder.value = UploadState.Success.INSTANCE
						Toast.makeText(context, "Image uploaded!", Toast.LENGTH_SHORT).show()
					}
				} ?: run {
					// When FileUtils gives no file, only the state changes, with no toast and no
					// model writes.
					withContext(Dispatchers.Main) { stateHolder.value = UploadState.Failed() }
				}
			}
		}
	}

	/**
	 * Reads 8 KB chunks until read returns -1, keeping only the running total, so the file is
	 * never held in memory.
	 */
	private fun countBytes(stream: InputStream): Long {
		val buffer = ByteArray(8192)
		var total = 0L
		while (true) {
			val read = stream.read(buffer)
			if (read < 0) return total
			total += read
		}
	}
}

/**
 * Reads a file the resident picked into [model] away from the main thread; the outcome lands in
 * [stateHolder].
 */
fun launchPickedFileUpload(
	scope: CoroutineScope,
	context: Context,
	uri: Uri,
	model: DocumentBasedViewModel,
	stateHolder: MutableState<UploadState>,
) {
	scope.launch(Dispatchers.IO) {
		PickedFileUploader(context, uri, model, stateHolder)()
	}
}
