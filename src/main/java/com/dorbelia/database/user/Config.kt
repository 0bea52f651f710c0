/*
 * Serializable map from string keys to experiments, each holding its own key and an enabled flag.
 */
package com.dorbelia.database.user

import kotlinx.serialization.Serializable

@Serializable
data class Config(
    val experiments: Map<String, Experiment>
) {
    @Serializable
    data class Experiment(
        val key: String,
        val enabled: Boolean
    )
}
