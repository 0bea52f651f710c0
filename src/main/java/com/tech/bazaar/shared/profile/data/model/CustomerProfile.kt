/*
 * Holds a customer profile that kotlinx.serialization reads from the keys info, config and zone,
 * and turns its experiment map into the data-store config type.
 */
package com.tech.bazaar.shared.profile.data.model

import com.tech.bazaar.shared.zone.domain.model.ZoneDetailsModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.tech.bazaar.shared.config.domain.Config as DataStoreConfig

@Serializable
data class CustomerProfile(
    @SerialName("info")
    val info: CustomerInfoDto,
    @SerialName("config")
    val config: Config,
    @SerialName("zone")
    val zone: ZoneDetailsModel
) {

    @Serializable
    data class Config(
        @SerialName("experiments")
        val experiments: Map<String, Experiment>
    ) {
        @Serializable
        data class Experiment(
            @SerialName("key")
            val key: String,
            @SerialName("enabled")
            val enabled: Boolean
        )

        // Maps the network model to the config model kept in the data store.
        fun toDataStoreConfig(): DataStoreConfig {
            /**
             * mapValues keeps each map key as it is, so an entry under "a" stays under "a" even
             * when its own key field differs; an empty map yields an empty config.
             */
            val experiments = this.experiments.mapValues {
                val experiment = it.value
                DataStoreConfig.Experiment(experiment.key, experiment.enabled)
            }
            return DataStoreConfig(experiments)
        }
    }
}
