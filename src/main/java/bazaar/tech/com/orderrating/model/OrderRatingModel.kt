package bazaar.tech.com.orderrating.model

import com.squareup.moshi.Json
import com.tech.bazaar.shared.rating.orderrating.data.model.RatingMetaModel
import com.tech.bazaar.shared.rating.orderrating.data.model.RatingType

class OrderRatingModel(
    @Json(name = "userRating")
    userRating: Int,
    @Json(name = "remarks")
    remarks: String,
    @Json(name = "referenceId")
    referenceId: String,
    @Json(name = "creationDate")
    creationDate: String,
    @Json(name = "meta")
    meta: RatingMetaModel,
    @Json(name = "description")
    description: String,
    @Json(name = "referenceType")
    referenceType: RatingType,
    @Json(name = "maxRating")
    maxRating: Int,
) {
}
