/*
 * Serializable recommendation response holding products, bundles, a title, a recommendation type
 * and an offset.
 */
package com.tech.bazaar.shared.recommendation.data.model

import com.tech.bazaar.shared.catalog.product.data.model.ProductSearchModel
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import recommendation.RecommendationType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys "products" and "bundles" fill these lists, and missing keys decode as empty lists.
 */
@Serializable
data class GetRecommendationResponseModel(
    @SerialName("products")
    val recommendedProducts: List<ProductSearchModel> = emptyList(),
    @SerialName("bundles")
    val bundles: List<BundleModel> = emptyList(),
    val meta: Meta,
    val recommendationType: RecommendationType,
    val title: String,
) {
    /**
     * Meta decodes from an object with one required integer offset.
     */
    @Serializable
    data class Meta(
        val offset: Int
    )
}
