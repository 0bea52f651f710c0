/*
 * Serializable snapshot pairing a Config with string cache entries and per-key Long values, all
 * defaulting to empty or zero.
 */
package com.tech.bazaar.shared.config.domain

import kotlinx.serialization.Serializable

@Serializable
data class AppCache(
    val updatedAt: Long = 0L,
    val config: Config = Config(),
    val lastCacheTime: Map<String, Long> = emptyMap(),
    val cache: Map<String, String> = emptyMap(),
) {
    /**
     * A key with no experiment entry counts as disabled.
     */
    fun isExperimentEnabled(key: String): Boolean {
        return config.experiments[key]?.enabled ?: false
    }
}
