/*
 * Serializable app configuration, stamped with updatedAt, wrapping experiment flags.
 */
package com.tech.bazaar.shared.common.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class AppConfig(
    val updatedAt: Long,
    val config: Config
) {
    /**
     * Missing keys return false, the same as a disabled experiment.
     */
    fun isExperimentEnabled(key: String): Boolean = this.config.experiments[key]?.enabled ?: false
}
