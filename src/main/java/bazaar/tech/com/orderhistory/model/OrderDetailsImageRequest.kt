package bazaar.tech.com.orderhistory.model

import moshi.Json
import moshi.JsonClass

/**
 * The serialized key is "ids"; the element type is String, and the whole list may be null.
 */
@JsonClass(generateAdapter = true)
data class OrderDetailsImageRequest(
    @Json(name = "ids")
    val ids: List<String>?,
)
