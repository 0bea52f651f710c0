/*
 * Defines the serializable request body for saving a rating, with defaults for the reference,
 * description, reference type and a maximum rating of five.
 */
package com.tech.bazaar.shared.rating.orderrating.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SaveRatingRequestModel(
    val userRating: Int,
    val remarks: String,
    val referenceId: String = "jkgH02ngxg3FYOrYZim1IL",
    val creationDate: String,
    val meta: RatingMetaModel,
    val description: String = "",
    val referenceType: RatingType = RatingType.CUSTOMER,
    val maxRating: Int = 5,
) {
    @Serializable
    enum class OrderRatingType(val type: Int) {
        HAPPY(5),
        SAD(1);

        companion object
    }

    companion object
}
