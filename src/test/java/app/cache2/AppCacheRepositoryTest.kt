/*
 * Tests the preferences-backed app cache at two levels. The repository runs over a real DataStore
 * with a settable clock for expiry. The data source runs over an in-memory adapter whose writes
 * lag, to check that two concurrent read-modify-write updates both land. now is a var, so a test
 * can move time forward between calls.
 */
package app.cache2

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import org.robolectric.RuntimeEnvironment
import app.config.data.DefaultAppCacheDataSource
import com.tech.bazaar.shared.config.domain.AppCache
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import local.encryption.PreferencesAdapter
import clock.Clock
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.Instant
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import local.encryption.DefaultPreferencesAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app cache kept in preferences: a value written is read back, and it expires by its own write time;
 * two updates at once keep each other's change.
 */
@RunWith(RobolectricTestRunner::class)
class AppCacheRepositoryTest {
    private var now = 1_700_000_000_000L
    /**
     * now() and currentMillis() read the same var, so advancing now moves both.
     */
    private val clock = object : Clock {
        override fun now() = Instant.fromEpochMilliseconds(now)
        override fun currentMillis() = now
    }

    @Test
    fun writtenValueIsReadBackAndExpiresByAge() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        val store = PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("app-cache") }
        val cache = DefaultAppCacheRepository(DefaultAppCacheDataSource(DefaultPreferencesAdapter(store), Json), clock, Json)

        cache.setCacheValue(CacheKey.REFERRAL_CODE, "ALI-42", String.serializer())
        // The test polls the raw entry every 10 ms, for up to 5 seconds, so the reads below do not
        // race the write.
        withTimeout(5_000) { while (cache.getRawCache(CacheKey.REFERRAL_CODE) == null) delay(10) }

        assertEquals("ALI-42", cache.getCacheValue(CacheKey.REFERRAL_CODE, String.serializer()))
        // A value written at the current time is not expired under a limit of 60; a key that was
        // never written counts as expired.
        assertFalse(cache.isCacheExpired(CacheKey.REFERRAL_CODE, 60))
        assertTrue(cache.isCacheExpired(CacheKey.PROFILE_UPDATED_AT, 60))
        // Advancing 60,000 ms, one full 60-second window, makes the same value expired, so the
        // limit is in seconds and reaching it counts as expired.
        now += 60_000
        assertTrue(cache.isCacheExpired(CacheKey.REFERRAL_CODE, 60))
    }

    /** An analytics event's time and the guest's location written at once: both stay in the stored cache. */
    @Test
    fun concurrentUpdatesKeepEachOthersChange() = runBlocking {
        val stored = MutableStateFlow<Map<String, String>>(emptyMap())
        val storage = object : PreferencesAdapter {
            override suspend fun setData(key: String, value: String) {
                delay(20) // the write reaches the store a little after the read
                stored.value = stored.value + (key to value)
            }
            // getData maps the state flow, so a reader sees each write once it lands.
            override fun getData(key: String) = stored.map { it[key] }
        }
        val source = DefaultAppCacheDataSource(storage, Json)

        // Both updates start together, and each reads the cache, adds one key and writes it back.
        // Without ordering between them, the 20 ms write delay would let each start from the empty
        // cache, and the last write would drop the other's key.
        listOf(CacheKey.UX_CAM_RECORDING_EVENT, CacheKey.GUEST_LOCATION).map { key ->
            launch { source.updateData { (it ?: AppCache()).let { cache -> cache.copy(cache = cache.cache + (key.name to "v")) } } }
        }.forEach { it.join() }

        // The data source stores the whole cache as one JSON string under the AppConfig key.
        val cache = Json.decodeFromString(AppCache.serializer(), stored.value.getValue("AppConfig"))
        assertEquals(setOf("UX_CAM_RECORDING_EVENT", "GUEST_LOCATION"), cache.cache.keys)
    }
}
