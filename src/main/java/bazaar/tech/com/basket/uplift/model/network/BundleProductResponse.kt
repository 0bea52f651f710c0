/*
 * Holds one product inside a bundle: its ids, three prices, its quantity per bundle and in total,
 * and its available stock.
 */
package bazaar.tech.com.basket.uplift.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BundleProductResponse(
    val bundleId: String,
    val variantId: String,
    val productId: String,
    val actualPrice: Double,
    val retailPrice: Double,
    val discountedPrice: Double,
    val quantityInABundle: Int,
    val totalQuantity: Int,
    val availableStock: Long,
)
