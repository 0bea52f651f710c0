/*
 * Contract for typed reads by key, for registering defaults with a ready callback, and for
 * reporting whether set-up has finished.
 */
package app.remoteconfig

import analytics5.StartJobContinuation

/**
 * Key-value store behind app.cache2.RemoteConfigSource: reads remote values by key, takes the
 * defaults used until a fetch completes, and tells whether it has been set up.
 */
interface RemoteConfigSource {
    fun getBoolean(key: String): Boolean
    fun getString(key: String): String
    fun getLong(key: String): Long
    /**
     * Registers the key/value defaults; onReady runs again once the remote values are in.
     */
    fun setDefaults(defaults: List<Pair<String, Any>>, onReady: StartJobContinuation)
    /**
     * In FirebaseRemoteConfigSource this turns true only after the fetch attempt started by
     * setDefaults has ended.
     */
    fun isInitialized(): Boolean
}
