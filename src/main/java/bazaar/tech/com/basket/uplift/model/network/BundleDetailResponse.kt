/*
 * Holds one bundle's quantity, stock, unit and total prices, and its products as
 * BundleProductResponse entries; every field is non-null.
 */
package bazaar.tech.com.basket.uplift.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BundleDetailResponse(
    val bundleId: String,
    val quantity: Int,
    val availableStock: Long,
    val actualPrice: Double,
    val discountedPrice: Double,
    val totalActualPrice: Double,
    val totalDiscountedPrice: Double,
    val bundleProducts: List<BundleProductResponse>,
)
