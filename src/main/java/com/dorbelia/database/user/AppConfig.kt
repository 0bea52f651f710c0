/*
 * Serializable config snapshot with a timestamp, where an experiment absent from the map counts as
 * disabled.
 */
package com.dorbelia.database.user

import kotlinx.serialization.Serializable

@Serializable
data class AppConfig(
    val updatedAt: Long,
    val config: Config
) {
    fun isExperimentEnabled(key: String): Boolean {
        return config.experiments[key]?.enabled ?: false
    }
}
