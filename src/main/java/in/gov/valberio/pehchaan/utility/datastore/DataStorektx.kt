/*
 * Sets up one preferences DataStore per process and adds small suspend helpers for reading and
 * writing it. A read takes the first snapshot of the data flow, while a write goes through edit as
 * a single atomic update.
 */
package `in`.gov.valberio.pehchaan.utility.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first

/**
 * A corrupt file is replaced with empty preferences, so every stored key is lost instead of reads
 * failing; file work runs on the IO dispatcher, and SupervisorJob stops one failed child from
 * cancelling the scope.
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

fun Context.getDataStore2(): DataStore<Preferences> = dataStore

/** The stored value of key, or null when none is stored. */
suspend fun <T> DataStore<Preferences>.get(key: Preferences.Key<T>): T? = data.first()[key]

/**
 * Suspends until the new value is written to disk.
 */
suspend fun <T> DataStore<Preferences>.set(key: Preferences.Key<T>, value: T) {
    edit { preferences -> preferences[key] = value }
}

/**
 * Wraps the plain string name in a string key, so a value is stored under that exact name.
 */
suspend fun DataStore<Preferences>.set(key: String, value: String) = set(stringPreferencesKey(key), value)
