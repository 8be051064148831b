/*
 * A DataStore edit step that sets the given Boolean key to false; clearUserLoggedIn uses it to log
 * the user out.
 */
package `in`.gov.valberio.pehchaan.registration

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal class SetLoggedOutTransform(
    private val key: Preferences.Key<Boolean>
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(transform: MutablePreferences) {
        transform[key] = false
    }
}
