/*
 * Defines the JSON shape of a customer profile with info, config and zone objects, each bound to a
 * key by Moshi annotations. Config holds a map of experiments, each a key with an enabled flag,
 * and can turn itself into the database config type.
 */
package bazaar.tech.com.network

import com.dorbelia.model.CustomerInfoDto
import com.dorbelia.model.ZoneDetailsModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerProfile(
    @Json(name = "info")
    val info: CustomerInfoDto,
    @Json(name = "config")
    val config: Config,
    @Json(name = "zone")
    val zone: ZoneDetailsModel,
) {

    @JsonClass(generateAdapter = true)
    data class Config(
        @Json(name = "experiments")
        val experiments: Map<String, Experiment>
    ) {

        @JsonClass(generateAdapter = true)
        data class Experiment(
            @Json(name = "key")
            val key: String,

            @Json(name = "enabled")
            val enabled: Boolean,
        )

        /**
         * Uses mapValues, so the map keys stay the same and each experiment's key and enabled flag
         * carry over unchanged; an empty map gives an empty one.
         */
        fun toDatabaseConfig(): com.dorbelia.database.user.Config {
            return com.dorbelia.database.user.Config(
                experiments = experiments.mapValues { (_, experiment) ->
                    com.dorbelia.database.user.Config.Experiment(
                        key = experiment.key,
                        enabled = experiment.enabled,
                    )
                }
            )
        }
    }
}
