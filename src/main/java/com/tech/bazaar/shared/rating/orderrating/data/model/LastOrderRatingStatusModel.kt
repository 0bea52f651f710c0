/*
 * Encodes and decodes a rating status record in which all three keys are required, and deliveredAt
 * stays plain text with no date parsing here.
 */
package com.tech.bazaar.shared.rating.orderrating.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LastOrderRatingStatusModel(
    @SerialName("ratingStatus") val ratingStatus: Boolean,
    @SerialName("orderNumber") val orderNumber: String,
    @SerialName("deliveredAt") val deliveredAt: String
)
