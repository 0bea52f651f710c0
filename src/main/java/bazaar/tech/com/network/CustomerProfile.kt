package bazaar.tech.com.network

import com.dorbelia.model.CustomerInfoDto
import com.dorbelia.model.ZoneDetailsModel
import com.squareup.moshi.Json as j
import com.squareup.moshi.JsonClass as m_2

@m_2(generateAdapter = true)
data class CustomerProfile(
    @j(name = "info")
    val info: CustomerInfoDto,
    @j(name = "config")
    val config: Config,
    @j(name = "zone")
    val zone: ZoneDetailsModel,
) {

    @m_2(generateAdapter = true)
    data class Config(
        @j(name = "experiments")
        val experiments: Map<String, Experiment>
    ) {

        /**
         * Both properties are required when parsing.
         */
        @m_2(generateAdapter = true)
        data class Experiment(
            @j(name = "key")
            val key: String,

            @j(name = "enabled")
            val enabled: Boolean,
        )

        /**
         * Copies each entry field by field, keeping the map keys unchanged.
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
