package analytics.providers

import analytics5.AnalyticsManager
import analytics5.DefaultAnalyticsEngine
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
import device.status.NetworkConnectionType
import device.status.NetworkConnectionUseCase
import analytics5.StartJobContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

import com.singular.sdk.Singular
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Remote config as the app reads it: Singular flag on, "nav_bar_click" on both event lists.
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

private fun engineWithTheAppsTrackers(application: Application): AnalyticsManager {
    val remoteConfig = TestRemoteConfig()
    val engine = AnalyticsManager(
        DefaultAnalyticsEngine(),
        remoteConfig,
        object : DeviceIdentifierProvider { override suspend fun getDeviceId() = "device-1" },
        object : SessionStore {
            override suspend fun loadSession(user: User?) {}
            override suspend fun sendEvent() {}
            override fun onEvent(): Flow<User> = emptyFlow()
            override fun sessionState(): Flow<String> = emptyFlow()
            override fun get(): User? = null
            override suspend fun persistSession(user: User?) {}
        },
        object : NetworkConnectionUseCase { override suspend fun getCurrentStatus() = NetworkConnectionType.UNMETERED },
        object : ClientInfoSource { override suspend fun getLauncherPackages() = LauncherPackages(emptyList(), emptyList()) },
        object : AddressLocalDataSource {
            override val data: Flow<Addresses> = emptyFlow()
            override suspend fun refresh() {}
            override suspend fun get(): Addresses = error("no address")
            override suspend fun collect(collectPaging: suspend Addresses.() -> Unit) {}
        },
        object : AuthReactiveDatabase {
            override val data: Flow<app.data.auth.Auth?> = emptyFlow()
            override suspend fun clear() {}
            override suspend fun fetch(): app.data.auth.Auth? = null
            override suspend fun updateData(transform: suspend (app.data.auth.Auth?) -> app.data.auth.Auth?) = null
        },
    )
    val sessionStore = object : SessionStore {
        override suspend fun loadSession(user: User?) {}
        override suspend fun sendEvent() {}
        override fun onEvent(): Flow<User> = emptyFlow()
        override fun sessionState(): Flow<String> = emptyFlow()
        override fun get(): User? = null
        override suspend fun persistSession(user: User?) {}
    }
    val cache = object : app.cache2.AppCacheRepository {
        override fun get(): Flow<com.tech.bazaar.shared.config.domain.AppCache?> = emptyFlow()
        override suspend fun refreshCache() {}
        override suspend fun <T> setCacheValue(cacheKey: app.cache2.CacheKey, value: T, valueSerializer: kotlinx.serialization.KSerializer<T>) {}
        override fun <T> getCacheValue(cacheKey: app.cache2.CacheKey, kSerializer: kotlinx.serialization.KSerializer<T>): T? = null
        override fun isCacheExpired(cacheKey: app.cache2.CacheKey, maxAgeInSeconds: Long) = true
        override fun getRawCache(cacheKey: app.cache2.CacheKey): String? = null
        override suspend fun setRawCache(cacheKey: app.cache2.CacheKey, cacheValue: String) {}
        override suspend fun setConfig(config: com.tech.bazaar.shared.config.domain.Config) {}
    }
    val strings = object : utils.StringProvider {
        override fun getString(id: Int) = application.getString(id)
        override fun getFormattedString(id: Int, vararg formatArgs: Any) = application.getString(id, *formatArgs)
        override fun getCount() = 0
    }
    engine.start(listOf(
        SingularAnalytics(application, remoteConfig),
        BrazeTracker(application, remoteConfig),
        UxCamAnalyticsProvider(remoteConfig, crypto.AesCipher(), app.di10.CrashReporter(remoteConfig), cache, hub.CrossProcessLock(sessionStore, cache)),
        CommonAnalyticsTracker(app.analytics.impl.AnalyticsImpl(app.truetime.TrueTimeClient(), app.airtime.network.NetworkRequestHolder(application), app.storage2.ContextHolder(application)), strings, remoteConfig),
    ))
    return engine
}

/** A screen's event goes through the app's EventSender and analytics engine to the trackers it registers. */
@RunWith(RobolectricTestRunner::class)
class EventTrackingTest {
    @Test
    fun screenEventReachesSingular() {
        EventSender(engineWithTheAppsTrackers(RuntimeEnvironment.getApplication())).track("nav_bar_click", hashMapOf("tab" to "home"))

        val deadline = System.currentTimeMillis() + 10_000
        while (Singular.getEvents().none { it.startsWith("nav_bar_click") } && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(Singular.getEvents().toString(), Singular.getEvents().any { it.startsWith("nav_bar_click") })
    }
}
