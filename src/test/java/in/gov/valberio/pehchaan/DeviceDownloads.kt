package `in`.gov.valberio.pehchaan

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The device's media store for the Downloads collection, which Robolectric does not have: a file
 * saved through MediaStore.Downloads lands in a directory of this machine and can be read back.
 */
class DeviceDownloads : ContentProvider() {
    private class Item(val name: String, val mimeType: String, val file: File)

    private val items = LinkedHashMap<Long, Item>()

    override fun onCreate(): Boolean = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val name = values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: "download"
        val mimeType = values?.getAsString(MediaStore.MediaColumns.MIME_TYPE) ?: "application/octet-stream"
        val id = items.size + 1L
        val item = Item(name, mimeType, File(directory, "$id-$name"))
        items[id] = item
        val saved = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, id)
        // Robolectric's file descriptors can't be closed on Java 17 without opening java.io, so
        // the writer gets a plain stream to the item's file.
        shadowOf(context!!.contentResolver).registerOutputStreamSupplier(saved) {
            item.file.parentFile?.mkdirs()
            FileOutputStream(item.file)
        }
        return saved
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val cursor = MatrixCursor(arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE))
        items.forEach { (id, item) -> cursor.addRow(arrayOf<Any>(id, item.name, item.mimeType)) }
        return cursor
    }

    override fun getType(uri: Uri): String? = items[ContentUris.parseId(uri)]?.mimeType

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val item = items.remove(ContentUris.parseId(uri)) ?: return 0
        item.file.delete()
        return 1
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        val id = ContentUris.parseId(uri)
        val item = items[id] ?: return 0
        items[id] = Item(values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: item.name,
            values?.getAsString(MediaStore.MediaColumns.MIME_TYPE) ?: item.mimeType, item.file)
        return 1
    }

    /** The bytes saved under a display name, or null. */
    fun saved(name: String): ByteArray? = items.values.lastOrNull { it.name == name }?.file?.takeIf { it.exists() }?.readBytes()

    companion object {
        val directory: File = File(System.getProperty("java.io.tmpdir"), "device-downloads-" + ProcessHandle.current().pid())

        fun install(): DeviceDownloads = Robolectric.setupContentProvider(DeviceDownloads::class.java, MediaStore.AUTHORITY)
    }
}
