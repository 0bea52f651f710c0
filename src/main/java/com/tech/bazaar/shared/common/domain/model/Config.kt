/*
 * Serializable map of experiments, each carrying its own key and enabled flag.
 */
package com.tech.bazaar.shared.common.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Config(
    val experiments: Map<String, Experiment>
) {
    /**
     * Lookups go by the map key, not this key field.
     */
    @Serializable
    data class Experiment(
        val key: String,
        val enabled: Boolean
    )
}
