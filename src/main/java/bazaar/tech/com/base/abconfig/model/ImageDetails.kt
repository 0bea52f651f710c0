/*
 * Pairs an image tag with its url; Moshi requires both when reading JSON.
 */
package bazaar.tech.com.base.abconfig.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageDetails(
  @Json(name = "tag") val tag: String,
  @Json(name = "url") val url: String
)
