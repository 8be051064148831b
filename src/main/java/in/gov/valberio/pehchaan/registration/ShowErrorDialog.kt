/*
 * Shows a Material 3 alert dialog built from the caller's texts and callbacks. It stays on screen
 * only while the caller keeps composing it, so onConfirm and onDismiss must change the caller's
 * state to close it.
 */
package `in`.gov.valberio.pehchaan.registration

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * A two-button dialog. Dismissing it any other way than the positive button calls onDismiss.
 */
@Composable
fun showErrorDialog(
    title: String,
    message: String,
    positiveText: String,
    negativeText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(positiveText) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(negativeText) } },
        title = { Text(title) },
        text = { Text(message) }
    )
}
