/*
 * Carries one page of bundles plus a last-page flag; the list arrives under the JSON key
 * bundleDto.
 */
package bazaar.tech.com.catalog.data.model

import bazaar.tech.com.product.model.BundleModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BundleResponseModel(
    @Json(name = "bundleDto") val bundles: List<BundleModel>,
    @Json(name = "isLastPage") val isLastPage: Boolean
)
