/*
 * Holds a national ID plus front and back image IDs; the two image fields use the JSON keys
 * frontImageId and backImageId.
 */
package bazaar.tech.com.usercnic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenriMexModel(
    @Json(name = "nationalId")
    val nationalId: String,
    @Json(name = "frontImageId")
    val frontCnicImageId: String,
    @Json(name = "backImageId")
    val backCnicImageId: String
)
