package bazaar.tech.com.featureflags

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Network feature flag mapped from the JSON keys "name" and "isEnabled" for both
 * kotlinx.serialization and Moshi.
 */
@Serializable
@JsonClass(generateAdapter = true)
data class NetworkFeatureFlag(
    @SerialName("name") @Json(name = "name") val featureName: String,
    @Json(name = "isEnabled") val isEnabled: Boolean
)
