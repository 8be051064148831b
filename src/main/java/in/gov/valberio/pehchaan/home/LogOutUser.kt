/*
 * Logs the user out by setting the is_user_logged_in preference to false, clearing storage,
 * starting profile deletion on IO and emitting a navigation event.
 */
package `in`.gov.valberio.pehchaan.home

import android.app.Application
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import `in`.gov.valberio.analyticsmod.AnalyticsService
import `in`.gov.valberio.pehchaan.utility.datastore.getDataStore2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Extension function for ViewModel logout
internal suspend fun MainActivityViewModel.performLogOut() {
    val dataStore = getApplication<Application>().getDataStore2()

    withContext(Dispatchers.Default) {
        dataStore.edit { prefs ->
            prefs[booleanPreferencesKey("is_user_logged_in")] = false
        }
    }
    storage.clearAll()
    // Deletion is launched and not awaited, so the navigation event can be emitted before profiles
    // are gone.
    viewModelScope.launch(Dispatchers.IO) {
        DeleteAllProfilesCoroutine(this@performLogOut).run()
    }
    navigationEvents.emit(Unit)


}
