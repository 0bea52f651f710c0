/*
 * Refresh-cart response holding the order totals plus the product and bundle lists, with no
 * defaults.
 */
package bazaar.tech.com.basket.uplift.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RefreshCartV4ResponseModel(
    val orderAmount: OrderAmountResponse,
    val products: List<ProductDetailsResponse>,
    val bundles: List<BundleDetailResponse>
)
