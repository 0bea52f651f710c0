/*
 * Sends app events to UXCam and records each event name through a cross-process store. Nothing is
 * tracked unless the remote flag is on. `initialize` starts UXCam only when the remote JSON config
 * is enabled and a cached recording entry exists; it takes the session key from that config after
 * decrypting it.
 */
package analytics.providers

import bazaar.tech.com.key.Keys
import com.uxcam.UXCam
import com.uxcam.datamodel.UXConfig
import app.cache2.AppCacheRepository
import app.cache2.CacheKey
import app.cache2.RemoteConfig
import crypto.AesCipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.di10.CrashReporter
import analytics6.AppEvent
import org.json.JSONObject
import hub.CrossProcessLock
import analytics5.AnalyticsProvider
import analytics5.AnalyticsUser

class UxCamAnalyticsProvider (
    private val settings: RemoteConfig,
    private val cipher: AesCipher,
    private val logger: CrashReporter,
    private val featureFlags: AppCacheRepository,
    private val eventStore: CrossProcessLock,
) : AnalyticsProvider {

    private val keys = Keys
    private var adEvents: List<String>? = null
    override fun track(event: AppEvent) {
        if (!settings.hasFlag()) return
        if (adEvents == null) {
            adEvents = settings.getStringList()
        }
        // Each call creates a new IO scope that is not tied to any lifecycle. The stored record
        // may finish after `logEvent` below has already run.
        CoroutineScope(Dispatchers.IO).launchEventRecording(event)
        UXCam.logEvent(event.eventName, event.properties)
    }

    private fun CoroutineScope.launchEventRecording(event: AppEvent) {
        launch {
            eventStore.recordClickEvent(
                event.eventName
            )
        }
    }

    override fun identify(analyticsUser: AnalyticsUser) {
        val userId = analyticsUser.userId
        // A blank ID such as "" or "  " means neither the identity nor the properties are sent.
        if (userId.isBlank()) {
            return
        }
        UXCam.setUserIdentity(userId)
        for ((key, value) in analyticsUser.properties) {
            UXCam.setUserProperty(key, value)
        }
    }

    override val name: String = "UxCam"

    override fun flush() {}

    @Suppress("TooGenericExceptionCaught")
    override fun initialize() {
        // The text must be JSON like {"enabled": true, "key": "..."}. Bad JSON, a missing field or
        // a failed decryption throws; the exception is caught and reported, and UXCam is not
        // started.
        val config = settings.getTextValue()
        try {
            val jsonConfig = JSONObject(config)
            val remoteKey = featureFlags.getRawCache(CacheKey.UX_CAM_RECORDING_EVENT)
            // Both conditions must hold. An empty or null cache entry keeps UXCam off even when
            // "enabled" is true.
            if (jsonConfig.getBoolean("enabled") && !remoteKey.isNullOrEmpty()) {
                val encodedString = jsonConfig.getString("key")
                val decodedKey = cipher.decryptAes(
                    encodedString, keys.getAESEncryptionKey()
                )
                val uxConfig = UXConfig
                    .Builder(decodedKey).build()
                UXCam.startWithConfiguration(uxConfig)
            }
        } catch (e: Exception) {
            logger.recordException(e)
        }
    }

    /**
     * This does nothing, so the identity set in `identify` remains.
     */
    override fun clear() {}
}
