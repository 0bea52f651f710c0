/*
 * Holds an optional map from string keys to image entries, each with an optional image URL, read
 * from JSON through Moshi.
 */
package bazaar.tech.com.orderhistory.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDetailsImageModel(
    @Json(name = "details")
    val details: Map<String, ImageModel>?
) {
    @JsonClass(generateAdapter = true)
    data class ImageModel(
        @Json(name = "imageUrl")
        val imageUrl: String?
    )
}
