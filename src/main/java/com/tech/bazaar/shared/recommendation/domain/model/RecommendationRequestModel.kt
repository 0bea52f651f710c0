package com.tech.bazaar.shared.recommendation.domain.model

import com.tech.bazaar.shared.category.domain.events.ProductSource
import kotlinx.serialization.Serializable

/**
 * productIds may be absent when decoding; it then defaults to empty.
 */
@Serializable
data class RecommendationRequestModel(
    val type: RecommendationType,
    val productSource: ProductSource,
    val productIds: List<String> = emptyList()
)
