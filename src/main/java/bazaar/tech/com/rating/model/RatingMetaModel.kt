/*
 * Holds a required build version string and optional lists of reasons keyed by string.
 */
package bazaar.tech.com.rating.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RatingMetaModel(
    @Json(name = "buildVersion")
    val buildVersion: String,
    @Json(name = "reasons")
    val reasons: Map<String, List<String>>? = null
)
