package `in`.gov.valberio.pehchaan.utility.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The delegate yields one DataStore per process for this file name. A corrupt file is replaced by
 * empty preferences, dropping every stored value.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "persistance_datastore",
    corruptionHandler = ReplaceFileCorruptionHandler(
        produceNewData = { emptyPreferences() }
    ),
    produceMigrations = { _ ->
        listOf()
    },
    scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
)
