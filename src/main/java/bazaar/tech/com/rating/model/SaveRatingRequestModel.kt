/*
 * Describes a save-rating request body in which only userRating and remarks must be given and
 * every other field has a default.
 */
package bazaar.tech.com.rating.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import rating.ReferenceType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * creationDate is formatted from the current time with the US locale each time an instance is
 * built without it.
 */
@JsonClass(generateAdapter = true)
data class SaveRatingRequestModel(
    @Json(name = "userRating")
    val userRating: Int,
    @Json(name = "remarks")
    val remarks: String,
    @Json(name = "referenceId")
    val referenceId: String = "jkgH02ngxg3FYOrYZim1IL",
    @Json(name = "creationDate")
    val creationDate: String = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.s",
        Locale.US
    ).format(
        Date(System.currentTimeMillis())
    ),
    @Json(name = "meta")
    val meta: RatingMetaModel = RatingMetaModel("10.61.2"),
    @Json(name = "description")
    val description: String = "",
    @Json(name = "referenceType")
    val referenceType: ReferenceType = ReferenceType.CUSTOMER,
    @Json(name = "maxRating")
    val maxRating: Int = 5
) {
    /**
     * HAPPY carries 5, which equals the default maxRating, and SAD carries 1.
     */
    @JsonClass(generateAdapter = false)
    enum class RatingType(val type: Int) {
        HAPPY(5),
        SAD(1)
    }
}
