/*
 * Serializable request naming a recommendation type and product source; product ids default to an
 * empty list.
 */
package com.tech.bazaar.shared.recommendation.domain.model

import app.analytics6.ProductSource
import recommendation.RecommendationType
import kotlinx.serialization.Serializable

@Serializable
data class RecommendationRequestModel(
    val type: RecommendationType,
    val productSource: ProductSource,
    val productIds: List<String> = emptyList()
)
