/*
 * Holds the paging offset from a response as a required integer.
 */
package bazaar.tech.com.categories.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Meta(
    @Json(name = "offset")
    val offset: Int,
)
