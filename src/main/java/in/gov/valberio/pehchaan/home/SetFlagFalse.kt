/*
 * Sets the given Boolean key to false in the supplied mutable preferences.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend fun setFlagFalse(
    preferences: MutablePreferences,
    key: Preferences.Key<Boolean>
){
    preferences[key] = false
}
