/*
 * Serves remote configuration values by key from FirebaseRemoteConfig and starts its set-up when
 * setDefaults is called. Reads go to the active config at any time. setDefaults registers the
 * defaults, then fetches and activates on a background coroutine, and finally marks the source
 * initialized and runs onReady. Until that coroutine finishes, isInitialized is false and reads
 * return defaults or values activated earlier.
 */
package app.remoteconfig

import analytics5.StartJobContinuation
import android.util.Log
import app.device.ConfigSource
import app.remoteconfig2.FirebaseRemoteConfig
import app.remoteconfig2.RemoteConfigDefaults
import bazaar.tech.com.BuildConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * RemoteConfigSource over Firebase Remote Config: values are read from the active config, which
 * answers with the defaults until a fetched config has been activated. configSource is what the
 * Koin definition (rating/defaults/SingleProvider) passes; nothing here reads it.
 */
class FirebaseRemoteConfigSource(
    @Suppress("UNUSED_PARAMETER") configSource: ConfigSource,
    private val remoteConfig: FirebaseRemoteConfig
) : RemoteConfigSource {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, and the work runs on the
     * Default dispatcher, away from the caller's thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Volatile because the background coroutine writes it and isInitialized may read it from
     * another thread.
     */
    @Volatile
    private var initialized = false

    override fun getBoolean(key: String): Boolean = remoteConfig.getValue(key).asBoolean()

    override fun getString(key: String): String = remoteConfig.getValue(key).asString()

    override fun getLong(key: String): Long = remoteConfig.getValue(key).asLong()

    /**
     * Sets the defaults, then fetches and activates the remote values (every minute in debug
     * builds, every twelve hours otherwise) and runs onReady; a failed fetch leaves the defaults.
     */
    override fun setDefaults(defaults: List<Pair<String, Any>>, onReady: StartJobContinuation) {
        // The defaults task is not awaited; the fetch starts right after it.
        remoteConfig.delegate.setDefaultsAsync(defaults.toMap())
        scope.launch {
            // Any exception from fetch or activate is logged and swallowed, so initialized is set
            // and onReady runs whether or not new values arrived.
            try {
                remoteConfig.fetch(if (BuildConfig.DEBUG) RemoteConfigDefaults.defaultFetchInterval else RemoteConfigDefaults.defaultLongInterval)
                remoteConfig.activate()
            } catch (e: Exception) {
                Log.w("RemoteConfig", "fetch failed", e)
            }
            initialized = true
            onReady()
        }
    }

    override fun isInitialized(): Boolean = initialized
}
