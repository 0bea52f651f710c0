/*
 * Plain data holder for one feature flag, read from JSON, that defaults to disabled.
 */
package bazaar.tech.com.userconfig.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllowedFeatureResponseDto(
    @Json(name = "name") val name: String,
    @Json(name = "isEnabled") val isEnabled: Boolean = false
)
