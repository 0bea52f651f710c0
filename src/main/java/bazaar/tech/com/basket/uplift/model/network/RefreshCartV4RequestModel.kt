/*
 * Request body for the cart refresh call: customer, zone, product and bundle details, each
 * serialized under the ...Dto key named in its @Json annotation.
 */
package bazaar.tech.com.basket.uplift.model.network

import com.dorbelia.database.ZoneInfoModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RefreshCartV4RequestModel(
    @Json(name = "customerDetailsDto") val customer: CustomerDetails,
    @Json(name = "zoneInfoDto") val zoneInfo: ZoneInfoModel,
    @Json(name = "productDetailsDto") val products: List<ProductDetails>,
    @Json(name = "bundleDetailsRequestDto") val bundles: List<BundleDetailsRequestDto>
)
