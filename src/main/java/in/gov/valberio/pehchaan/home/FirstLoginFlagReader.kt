/*
 * Returns the flag from the first DataStore snapshot, or null if it was never written; the key
 * name must match FirstLoginFlagWriter's.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

internal class FirstLoginFlagReader(private val store: DataStore<Preferences>) {
    suspend fun read(): Boolean? {
        val key = androidx.datastore.preferences.core.booleanPreferencesKey("is_first_login_flow")
        return FirstLoginFlagFlow(store.data, key).first()
    }
}
