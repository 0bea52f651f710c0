/*
 * Wraps the "image_details" JSON object, a map from string keys to ImageDetails entries.
 */
package bazaar.tech.com.base.abconfig.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WelvaNixConfig(
  @Json(name = "image_details") val imageDetailsMap: Map<String, ImageDetails>
)
