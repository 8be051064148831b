/*
 * For each Preferences snapshot, passes the Boolean stored under key to the wrapped collector, or
 * null when that key is unset.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class FirstLoginFlagCollector(
    private val collector: FlowCollector<Boolean?>,
    private val key: Preferences.Key<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[key])
    }
}
