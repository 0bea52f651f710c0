/*
 * Request body carrying one required image id under the key "imageId".
 */
package bazaar.tech.com.profile.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageIdRequestModel(
    @Json(name = "imageId")
    val imageId :String,
)
