/*
 * Carries one order rating: a numeric score, remarks, the order number, rating metadata and the
 * customer's name and phone, all required when decoded.
 */
package com.tech.bazaar.shared.rating.orderrating.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderRatingModel(
    @SerialName("userRating") val userRating: Int,
    @SerialName("remarks") val remarks: String,
    @SerialName("orderNumber") val orderNumber: String,
    @SerialName("meta") val meta: RatingMetaModel,
    @SerialName("customerDetails") val customerDetails: CustomerDetails
) {
    @Serializable
    enum class OrderRatingType(val type: Int) {
        HAPPY(5),
        SAD(1)
    }

    @Serializable
    data class CustomerDetails(
        @SerialName("name") val name: String,
        @SerialName("phoneNumber") val phoneNumber: String
    )
}
