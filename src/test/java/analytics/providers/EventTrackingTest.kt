package analytics.providers

import analytics5.analyticsModule
import android.app.Application
import app.address.AddressLocalDataSource
import app.api.SessionStore
import app.cache2.RemoteConfig
import app.device.DeviceIdentifierProvider
import app.deeplink.model.User
import auth.AuthReactiveDatabase
import com.tech.bazaar.shared.address.domain.model.Addresses
import com.tech.bazaar.shared.config.data.model.DeliveryFeeCampaign
import com.tech.bazaar.shared.config.data.model.WelvaNixConfig
import device.status.ClientInfoSource
import device.status.LauncherPackages
import app.connectivity.ConnectionType
import device.status.NetworkConnectionUseCase
import analytics5.StartJobContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

import com.singular.sdk.Singular
import com.uxcam.UXCam
import com.uxcam.datamodel.UXConfig
import modules.CommonModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import startup.StartupTask

// Remote config as the app reads it: Singular/UXCam flag on, "nav_bar_click" on both event lists.
private class TestRemoteConfig : RemoteConfig {
    override fun isAvailable() = false
    override fun isDefault() = false
    override fun isFlagEnabled(key: String) = false
    override fun getStringValue(key: String) = ""
    override fun setOptions(options: StartJobContinuation) {}
    override fun hasFlag() = true
    override fun getTextValue(): String? = "{\"enabled\" : false, \"key\": \"\" }"
    override fun isActive() = false
    override fun getStringListValues() = listOf("nav_bar_click")
    override fun getLabel() = ""
    override fun isVisible() = false
    override fun getStringList() = listOf("nav_bar_click")
    override fun isEnabledFlag() = false
    override fun getIntValue() = 0
    override fun getLongValue() = 24L
    override fun getDeliveryFeeCampaign(): DeliveryFeeCampaign? = null
    override fun getWelvaNixConfig(): WelvaNixConfig? = null
    override fun isSet() = false
    override fun isPending() = false
    override fun isExpired() = false
    override fun isLimited() = false
    override fun isOptional() = false
}

// What the app's analytics definitions take from the rest of the app's graph.
private fun restOfTheApp(application: Application) = module {
    single<RemoteConfig> { TestRemoteConfig() }
    single<DeviceIdentifierProvider> { object : DeviceIdentifierProvider { override suspend fun getDeviceId() = "device-1" } }
    single<SessionStore> {
        object : SessionStore {
            override suspend fun loadSession(user: User?) {}
            override suspend fun sendEvent() {}
            override fun onEvent(): Flow<User> = emptyFlow()
            override fun sessionState(): Flow<String> = emptyFlow()
            override fun get(): User? = null
            override suspend fun persistSession(user: User?) {}
        }
    }
    single<NetworkConnectionUseCase> { object : NetworkConnectionUseCase { override suspend fun getCurrentStatus() = ConnectionType.WIFI; override fun invoke() = emptyFlow<ConnectionType>() } }
    single<ClientInfoSource> { object : ClientInfoSource { override suspend fun getLauncherPackages() = LauncherPackages(emptyList(), emptyList()); override suspend fun buildClientInfo() = error("no client info") } }
    single<AddressLocalDataSource> {
        object : AddressLocalDataSource {
            override val data: Flow<Addresses> = emptyFlow()
            override suspend fun fetch(): Addresses = error("no address")
            override suspend fun clear() {}
            override suspend fun updateData(transform: suspend (Addresses) -> Addresses): Addresses = error("no address")
        }
    }
    single<AuthReactiveDatabase> {
        object : AuthReactiveDatabase {
            override val data: Flow<app.data.auth.Auth?> = emptyFlow()
            override suspend fun clear() {}
            override suspend fun fetch(): app.data.auth.Auth? = null
            override suspend fun updateData(transform: suspend (app.data.auth.Auth?) -> app.data.auth.Auth?) = null
        }
    }
    single { app.di10.CrashReporter(get()) }
    single<app.cache2.AppCacheRepository> {
        object : app.cache2.AppCacheRepository {
            override fun get(): Flow<com.tech.bazaar.shared.config.domain.AppCache?> = emptyFlow()
            override suspend fun refreshCache() {}
            override suspend fun <T> setCacheValue(cacheKey: app.cache2.CacheKey, value: T, valueSerializer: kotlinx.serialization.KSerializer<T>) {}
            override fun <T> getCacheValue(cacheKey: app.cache2.CacheKey, kSerializer: kotlinx.serialization.KSerializer<T>): T? = null
            override fun isCacheExpired(cacheKey: app.cache2.CacheKey, maxAgeInSeconds: Long) = true
            override fun getRawCache(cacheKey: app.cache2.CacheKey): String? = null
            override suspend fun setRawCache(cacheKey: app.cache2.CacheKey, cacheValue: String) {}
            override suspend fun setConfig(config: com.tech.bazaar.shared.config.domain.Config) {}
        }
    }
    single<utils.StringProvider> {
        object : utils.StringProvider {
            override fun getString(id: Int) = application.getString(id)
            override fun getFormattedString(id: Int, vararg formatArgs: Any) = application.getString(id, *formatArgs)
            override fun getCount() = 0
        }
    }
}

/**
 * A screen's event goes through the app's EventSender and analytics engine, started by its StartupTask, to the
 * trackers the app's Koin definitions register. CommonAnalyticsTracker (Mixpanel, Firebase, Facebook) is not
 * observed: its initialize stops at FacebookSdk.setApplicationId on the empty facebook_app_id (the app's ids
 * are not in the tree), and the engine drops a provider whose initialize throws. Braze gets the event too, but with
 * the key library's empty key the real SDK switches itself off, which is what runs here.
 */
@RunWith(RobolectricTestRunner::class)
class EventTrackingTest {
    @Test
    fun screenEventReachesEachRegisteredTracker() {
        val application = RuntimeEnvironment.getApplication()
        // UXCam keeps events only in a started session, and initialize starts one only with a key decrypted by
        // the key library's (empty) AES key: the test starts the session.
        UXCam.startWithConfiguration(UXConfig.Builder("test-app-key").build())
        val koin = koinApplication {
            modules(analyticsModule, analyticsProvidersModule(application), CommonModule.module, restOfTheApp(application))
        }.koin

        koin.get<StartupTask>()()
        koin.get<EventSender>().track("nav_bar_click", hashMapOf("tab" to "home"))

        fun received() = mapOf(
            "Singular" to Singular.getEvents().any { it.startsWith("nav_bar_click") },
            "UxCam" to UXCam.getEvents().any { it.startsWith("nav_bar_click") },
        )
        val deadline = System.currentTimeMillis() + 10_000
        while (false in received().values && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals(mapOf("Singular" to true, "UxCam" to true), received())
    }
}
