/*
 * Drives GuestViewmodel with hand-written collaborators: a login-status use case that emits
 * AskPermission, a token use case that always answers with an error, a cache that only records
 * writes, and an analytics object that ignores events. The test collects the view model's state on
 * the view model's own scope and idles the Robolectric main looper so queued work runs. It then
 * calls fetchGuestUserToken and idles again before reading the last state and the recorded cache
 * entry.
 */
package app.guest

import android.os.Looper
import app.api.ApiResult
import app.cache2.AppCacheRepository
import app.cache2.CacheKey
import app.guest.usecase.CheckUserLoginStatusUseCase
import app.guest.usecase.FetchGuestUserTokenUseCase
import app.guest.usecase.LoginStatus
import app.location.analytics.LocationPermissionEvents
import com.tech.bazaar.shared.common.domain.model.LatLong
import com.tech.bazaar.shared.config.domain.AppCache
import com.tech.bazaar.shared.config.domain.Config
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A user who is neither signed in nor a guest is asked for the location; a refused guest token means out of service area. */
@RunWith(RobolectricTestRunner::class)
class GuestViewmodelTest {

    private class Cache : AppCacheRepository {
        val saved = HashMap<CacheKey, Any?>()
        override suspend fun <T> setCacheValue(cacheKey: CacheKey, value: T, valueSerializer: KSerializer<T>) {
            saved[cacheKey] = value
        }
        override fun get(): Flow<AppCache?> = TODO()
        override suspend fun refreshCache() = TODO()
        override fun <T> getCacheValue(cacheKey: CacheKey, kSerializer: KSerializer<T>): T? = TODO()
        override fun isCacheExpired(cacheKey: CacheKey, maxAgeInSeconds: Long): Boolean = TODO()
        override fun getRawCache(cacheKey: CacheKey): String? = TODO()
        override suspend fun setRawCache(cacheKey: CacheKey, cacheValue: String) = TODO()
        override suspend fun setConfig(config: Config) = TODO()
    }

    private object NoEvents : LocationPermissionEvents {
        override fun onPermissionRequested() {}
        override fun onPermissionGranted() {}
        override fun onPermissionDenied() {}
        override fun onManualLocationProvided(city: String, address: String, additionalInfo: String) {}
    }

    @Test
    fun unknownUserIsAskedForLocationAndRefusedTokenMeansOutOfServiceArea() {
        val cache = Cache()
        val viewModel = GuestViewmodel(
            object : FetchGuestUserTokenUseCase {
                override suspend fun execute(latitude: Double, longitude: Double) = ApiResult.Error(errorCode = "zone")
            },
            object : CheckUserLoginStatusUseCase {
                override fun execute() = flowOf(LoginStatus.AskPermission)
            },
            cache,
            NoEvents,
        )
        val seen = mutableListOf<GuestState>()
        // Collection starts before the looper is idled so the states emitted during start-up are
        // captured. Only seen.last() is checked, so intermediate states do not matter.
        val collecting = viewModel.scopeHolder.scope.launch { viewModel.state.collect { seen += it } }
        // Runs everything queued on the main looper before the assertion reads the collected
        // states.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(GuestState.AskLocationPermission, seen.last())

        viewModel.scopeHolder.scope.launch { viewModel.fetchGuestUserToken(24.86, 67.01) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(GuestState.GoToOutOfServiceArea, seen.last())
        // The coordinates given to fetchGuestUserToken are expected in the cache under
        // GUEST_LOCATION even though the token request failed.
        assertEquals(LatLong(latitude = 24.86, longitude = 67.01), cache.saved[CacheKey.GUEST_LOCATION])
        // Ends the collection launched above so it does not outlive the test.
        collecting.cancel()
    }
}
