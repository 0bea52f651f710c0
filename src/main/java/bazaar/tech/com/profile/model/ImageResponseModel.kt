/*
 * Image returned with a required id and path, read by Moshi under those keys.
 */
package bazaar.tech.com.profile.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ImageResponseModel(

    @Json(name = "id")
    val id :String,

    @Json(name = "path")
    val path :String,
)
