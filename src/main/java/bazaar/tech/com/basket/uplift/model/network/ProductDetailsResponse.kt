/*
 * Holds a product's stock, prices and promotion as returned by the server. tierGroupId and tiers
 * have defaults, so Kotlin code constructing it may omit them and get "" and an empty list.
 */
package bazaar.tech.com.basket.uplift.model.network

import bazaar.tech.com.catalog.ui.search.model.TierModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductDetailsResponse(
    val productId: String,
    val variantId: String,
    val quantity: Int,
    val actualPrice: Double,
    val retailPrice: Double,
    val discountedPrice: Double,
    val availableStock: Long,
    val promoId: String,
    val tierGroupId: String = "",
    val tiers: List<TierModel> = emptyList()

)
