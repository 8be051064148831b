/*
 * Shows each received string as the message of an "Error" dialog whose single OK button only
 * dismisses it.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.flow.FlowCollector

class MainActivityOnCreate6Collector(private val activity: MainActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val s = value
        invokeSuspend(s)
    }

    private fun invokeSuspend(it: String) {
        val it = it.toString()
        // A message that arrives while the activity is finishing or destroyed is dropped, not
        // queued for later.
        if (!activity.isFinishing && !activity.isDestroyed) {
            AlertDialog.Builder(activity).setTitle("Error").setMessage(it.toString())
                .setPositiveButton("OK") { _, _ -> }.show()
        }
    }
}
