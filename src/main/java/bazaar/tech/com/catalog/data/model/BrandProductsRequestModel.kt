/*
 * Pairs a brand id with paging details; both are required and map to the JSON keys brandId and
 * paginationDetails.
 */
package bazaar.tech.com.catalog.data.model

import bazaar.tech.com.base.model.PagingModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandProductsRequestModel(
    @Json(name = "brandId") val brandId: String,
    @Json(name = "paginationDetails") val paginationDetails: PagingModel
)
