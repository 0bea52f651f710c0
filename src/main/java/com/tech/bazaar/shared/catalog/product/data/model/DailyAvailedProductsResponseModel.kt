/*
 * Serializable product id and availed quantity; with no defaults, decoding requires both named
 * keys to be present.
 */
package com.tech.bazaar.shared.catalog.product.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DailyAvailedProductsResponseModel(
    @SerialName("productId")
    val productId: String,
    @SerialName("availedQuantity")
    val availedQuantity: Long,
)
