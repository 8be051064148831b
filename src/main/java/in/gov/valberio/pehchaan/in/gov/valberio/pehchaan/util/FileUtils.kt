package `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * Files the resident picks through the system picker arrive as content URIs; these helpers bring
 * them into the app's cache so they can be read like any local file.
 */
object FileUtils {

    /**
     * Copies the content behind [uri] into the cache directory under its display name (without
     * any directory part) and returns the copy, or null when the content cannot be opened.
     */
    @JvmStatic
    fun getFileFromUri(context: Context, uri: Uri): File? {
        val name = context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
        } ?: uri.lastPathSegment ?: "picked_${System.currentTimeMillis()}"
        val file = File(context.cacheDir, File(name).name)
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }
}
