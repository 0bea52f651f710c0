package bazaar.tech.com.featureflags

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keys "name" and "isEnabled"; both must be present and non-null to parse.
 */
@JsonClass(generateAdapter = true)
internal data class NetworkFeatureFlag(
    @Json(name = "name") val featureName: String,
    @Json(name = "isEnabled") val isEnabled: Boolean
)
