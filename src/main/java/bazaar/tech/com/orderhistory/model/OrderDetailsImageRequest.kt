/*
 * Request body carrying a nullable list of ids, with a generated Moshi adapter.
 */
package bazaar.tech.com.orderhistory.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDetailsImageRequest(
    @Json(name = "ids")
    val ids: List<String>?,
)
