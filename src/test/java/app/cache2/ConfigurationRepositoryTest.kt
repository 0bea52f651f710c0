/*
 * Drives the configuration repository with a settable clock, an in-memory store and a fake gateway
 * that logs each fetched city id and returns whatever answer holds. Each config() call collects
 * the single value observeCache emits for city "khi", so fetched shows whether a call hit the
 * network or the cache.
 */
package app.cache2

import app.api.ApiResult
import app.remoteconfig.ConfigGateway
import app.store2.MapStore
import clock.Clock
import com.tech.bazaar.shared.config.data.model.OrderConfigurationResponseModel
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import network.connectivity.ApiResult as NetworkResult

/** The order configuration is fetched once and served from the cache for 15 minutes; a failed fetch is the caller's error. */
@RunWith(RobolectricTestRunner::class)
class ConfigurationRepositoryTest {
    private var now = 1_700_000_000_000L
    private val clock = object : Clock {
        override fun now() = Instant.fromEpochMilliseconds(now)
        override fun currentMillis() = now
    }
    private val fetched = mutableListOf<String>()
    private var answer: NetworkResult<OrderConfigurationResponseModel> = NetworkResult.Success(OrderConfigurationResponseModel(500.0, null, 50_000.0))
    private val gateway = object : ConfigGateway {
        // Returns the current answer and logs the city, so fetched records one entry per real
        // fetch.
        override suspend fun fetchOrderConfig(cityId: String, channel: String, storeType: String) = answer.also { fetched += cityId }
    }
    private val repository = ConfigurationRepository(gateway, MapStore(), clock)

    private fun config() = runBlocking { repository.observeCache("khi", "RETAIL", "KIRYANA").single() }

    @Test
    fun configIsCachedForFifteenMinutes() {
        val first = config() as ApiResult.Success
        // At 14 minutes the cached value is still served and no fetch is logged.
        now += 14 * 60_000
        config()
        // At 15 minutes the entry is stale, so a second fetch gives two "khi" entries.
        now += 60_000
        config()

        assertEquals(500.0, first.data.minOrderValue, 0.0)
        assertEquals(listOf("khi", "khi"), fetched)
    }

    @Test
    fun anotherCityFetchesItsOwnConfig() {
        config()
        // The cache is kept per city: lhr misses even while khi's entry is fresh.
        runBlocking { repository.observeCache("lhr", "RETAIL", "KIRYANA").single() }

        assertEquals(listOf("khi", "lhr"), fetched)
    }

    @Test
    fun failedFetchComesBackAsAnError() {
        val failure = RuntimeException("offline")
        answer = NetworkResult.Failure(failure)

        // The network failure becomes the repository's ApiResult.Error carrying the same
        // exception.
        assertEquals(ApiResult.Error(failure), config())
    }
}
