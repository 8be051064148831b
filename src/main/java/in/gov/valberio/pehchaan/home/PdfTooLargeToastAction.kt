package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.widget.Toast

/**
 * Shows the "PDF size should be less than 2 MB" toast.
 */
internal suspend fun showPdfTooLargeToast(context: Context) {
    // Callers must be on the main thread, since this function does not switch dispatchers.
    Toast.makeText(context, "PDF size should be less than 2 MB", Toast.LENGTH_SHORT).show()
}
