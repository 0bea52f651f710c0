/*
 * Carries one order rating, with each property bound to its JSON key through @Json. It includes
 * the user's rating, the maximum rating, remarks, the referenced item and its RatingType, plus
 * metadata.
 */
package bazaar.tech.com.orderrating.model

import com.squareup.moshi.Json
import com.tech.bazaar.shared.rating.orderrating.data.model.RatingMetaModel
import com.tech.bazaar.shared.rating.orderrating.data.model.RatingType

/**
 * This is a plain class rather than a data class, so it gets no generated equals, hashCode or
 * copy.
 */
class OrderRatingModel(
    @Json(name = "userRating")
    val userRating: Int,
    @Json(name = "remarks")
    val remarks: String,
    @Json(name = "referenceId")
    val referenceId: String,
    @Json(name = "creationDate")
    val creationDate: String,
    @Json(name = "meta")
    val meta: RatingMetaModel,
    @Json(name = "description")
    val description: String,
    @Json(name = "referenceType")
    val referenceType: RatingType,
    @Json(name = "maxRating")
    val maxRating: Int,
) {
}
