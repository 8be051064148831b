/*
 * Marks the user as logged out by writing false under the "is_user_logged_in" key in the given
 * preferences DataStore. It does this by running a SetLoggedOutTransform inside DataStore.edit.
 */
package `in`.gov.valberio.pehchaan.registration

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

internal suspend fun clearUserLoggedIn(
    dataStore: DataStore<Preferences>
) = dataStore.edit(
    SetLoggedOutTransform(
        when (Boolean::class) {
            // The subject is always Boolean::class, so only the Boolean branch matches and the
            // transform always gets a boolean preference key; the other branches and the throw are
            // never reached.
            String::class -> stringPreferencesKey("is_user_logged_in") as Preferences.Key<Boolean>
            Long::class -> longPreferencesKey("is_user_logged_in") as Preferences.Key<Boolean>
            Int::class -> intPreferencesKey("is_user_logged_in") as Preferences.Key<Boolean>
            Boolean::class -> booleanPreferencesKey("is_user_logged_in") as Preferences.Key<Boolean>
            Float::class -> floatPreferencesKey("is_user_logged_in") as Preferences.Key<Boolean>
            else -> throw IllegalAccessException("unsupported preference type")
        }
    )
)
