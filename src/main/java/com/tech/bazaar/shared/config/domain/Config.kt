/*
 * Serializable map of experiment flags by string key, each entry holding a key and an enabled
 * flag.
 */
package com.tech.bazaar.shared.config.domain

import kotlinx.serialization.Serializable

@Serializable
data class Config(
    val experiments: Map<String, Experiment> = emptyMap(),
    internal val updatedAt: Long = 0L,
) {
    @Serializable
    data class Experiment(
        val key: String,
        val enabled: Boolean,
    )
}
