package app.remoteconfig2

import kotlinx.coroutines.tasks.await
import kotlin.time.Duration
import kotlin.time.DurationUnit

class FirebaseRemoteConfig(@JvmField val delegate: com.google.firebase.remoteconfig.FirebaseRemoteConfig) {

    /**
     * Returns the value stored under [key].
     */
    fun getValue(key: String): com.google.firebase.remoteconfig.FirebaseRemoteConfigValue = delegate.getValue(key)

    /**
     * Fetches the latest config.
     * When [overrideSeconds] is given, it is passed on in seconds as the minimum fetch interval.
     */
    suspend fun fetch(overrideSeconds: Duration?) {
        // Without an override, the interval configured on the delegate applies.
        if (overrideSeconds == null) {
            delegate.fetch().await()
        } else {
            // The interval is truncated to whole seconds. For example, 90.5 seconds becomes 90,
            // and anything under one second becomes 0.
            delegate.fetch(overrideSeconds.toLong(DurationUnit.SECONDS)).await()
        }
    }

    /**
     * Activates the most recently fetched config and returns the result of the activation.
     */
    suspend fun activate(): Boolean = delegate.activate().await()
}
