/*
 * Singleton with an atomic started flag and a cached thread pool built on first use.
 */
package app.gps

import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

object GpsTopicsManager {
    @JvmField
    val started = AtomicBoolean(false)

    private val TAG = GpsTopicsManager::class.java.toString()

    private val executor by lazy { Executors.newCachedThreadPool() }
}
