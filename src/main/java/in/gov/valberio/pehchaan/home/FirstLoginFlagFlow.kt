/*
 * Presents a Preferences flow as a Boolean? flow: collecting it collects the source, and
 * FirstLoginFlagCollector pulls key out of each snapshot.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FirstLoginFlagFlow(
    private val flow: Flow<Preferences>,
    private val key: Preferences.Key<Boolean>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        flow.collect(FirstLoginFlagCollector(collector, key))
    }
}
