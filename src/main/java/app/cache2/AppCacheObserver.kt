package app.cache2

import Nq.k0_2

/**
 * Starts cache observation for the given user and device.
 */
interface AppCacheObserver {
    fun observeCache(userId: String, userEmail: String?, deviceId: String): k0_2
}
