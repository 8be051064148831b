/*
 * Stores false under is_first_login_flow and returns the updated Preferences, so
 * FirstLoginFlagReader then yields false instead of null.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

internal class FirstLoginFlagWriter(private val store: DataStore<Preferences>) {
    suspend fun write(): Preferences {
        val key = androidx.datastore.preferences.core.booleanPreferencesKey("is_first_login_flow")
        return store.edit { it[key] = false }
    }
}
