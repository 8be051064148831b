package `in`.gov.valberio.pehchaan.registration

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

/**
 * Writes the user login state flag to the DataStore and returns the
 * updated preferences.
 */
suspend fun DataStore<Preferences>.setUserLoggedIn(): Preferences {
    // 1. Key for the "is_user_logged_in" boolean preference
    val isLoggedInKey = booleanPreferencesKey("is_user_logged_in")
    
    // 2. Use the DataStore edit transaction to set the flag
    return this.edit { preferences ->
        preferences[isLoggedInKey] = true
    }
}
