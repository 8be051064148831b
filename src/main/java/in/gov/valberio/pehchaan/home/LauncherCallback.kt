package `in`.gov.valberio.pehchaan.home

import android.content.IntentSender
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

/**
 * Receives the intent sender that starts a document scan (kind 4) and launches it through the
 * screen's IntentSender launcher, whose result carries the scanned pages.
 */
class LauncherCallback(val launcher: ManagedActivityResultLauncher<*, *>, val kind: Int) : (IntentSender) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(sender: IntentSender) {
        (launcher as ManagedActivityResultLauncher<IntentSenderRequest, *>).launch(IntentSenderRequest.Builder(sender).build())
    }
}
