package com.tech.bazaar.shared.catalog.product.data.model

import kotlinx.serialization.Serializable

/**
 * The answer of BazaarApi.getProductDetails: each asked product the backend holds, by its id (the
 * same "details" map of which the order details read only the image, OrderDetailsImageModel).
 */
@Serializable
data class ProductDetailsResponseModel(
    val details: Map<String, ProductSearchModel> = emptyMap(),
)
