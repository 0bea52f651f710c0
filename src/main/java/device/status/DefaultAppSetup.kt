/*
 * Ten seconds after invoke, an IO coroutine compares the app's current version name with the one
 * cached under APP_VERSION. On a first run it only stores the version. When the version has
 * changed, it sends an app_version_updated event with the new and old values and then stores the
 * new one. Matching versions lead to no action.
 */
package device.status

import analytics6.AnalyticsTracker
import app.cache2.AppCacheRepository
import app.cache2.CacheKey
import app.device.ConfigSource
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DefaultAppSetup(
    private val appInfo: ConfigSource,
    private val versionStore: AppCacheRepository,
    private val analytics: AnalyticsTracker,
) : SetupTask {

    /**
     * The scope is not tied to any lifecycle, so invoke returns at once and the check runs later.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun invoke() {
        scope.launch {
            delay(10.seconds)
            checkVersionUpdated(
                currentVersion = appInfo.versionName,
                key = CacheKey.APP_VERSION,
            )
        }
    }

    private suspend fun checkVersionUpdated(currentVersion: String, key: CacheKey) {
        val cachedVersion = versionStore.getRawCache(key)
        when {
            cachedVersion == null -> versionStore.setRawCache(key, currentVersion)
            cachedVersion != currentVersion -> {
                analytics.track(
                    eventName = "app_version_updated",
                    properties = hashMapOf(
                        "New_Version" to currentVersion,
                        "Old_Version" to cachedVersion,
                    ),
                )
                versionStore.setRawCache(key, currentVersion)
            }
        }
    }
}
