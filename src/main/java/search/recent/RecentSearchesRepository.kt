/*
 * Stores the recent searches as one JSON array string under a single preferences key. Reads map
 * every DataStore emission through read. An update reads the current value inside the same edit,
 * applies the caller's transform and writes the encoded list back, so DataStore serialises
 * concurrent updates.
 */
package search.recent

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The stored recent searches, read as a stream (RecentSearchesFlowProvider) and replaced whole
 * (SaveRecentUseCase). Null until something was stored.
 */
interface RecentSearchesRepository {
    fun getData(): Flow<RecentSearchesResult?>
    suspend fun updateData(transform: suspend (RecentSearchesResult?) -> RecentSearchesResult)
}

/** The recent search keywords. */
data class RecentSearchesResult(val savedSearchList: List<String>)

/** Keeps the recent searches in the app's preferences DataStore, so they outlive the screen and the process. */
class PreferencesRecentSearchesRepository(private val store: DataStore<Preferences>) : RecentSearchesRepository {
    private val key = stringPreferencesKey("recent_searches")

    /**
     * Emits null while the key is absent; a stored "[]" gives an empty list instead.
     */
    override fun getData(): Flow<RecentSearchesResult?> = store.data.map { preferences -> read(preferences) }

    override suspend fun updateData(transform: suspend (RecentSearchesResult?) -> RecentSearchesResult) {
        // The transform receives null on the first save and must return the whole new list, which
        // replaces the old one.
        store.edit { preferences -> preferences[key] = Json.encodeToString(transform(read(preferences)).savedSearchList) }
    }

    private fun read(preferences: Preferences) =
        preferences[key]?.let { RecentSearchesResult(Json.decodeFromString<List<String>>(it)) }
}
