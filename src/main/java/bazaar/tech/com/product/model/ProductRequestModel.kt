/*
 * Moshi request body with a generated adapter, carrying paging details, zone info, customer
 * channel, partner channels and store type. The brand filter is serialized as an empty list when
 * no brand ids are given.
 */
package bazaar.tech.com.product.model

import bazaar.tech.com.base.model.PagingModel
import bazaar.tech.com.signup.model.PartnerChannel
import com.dorbelia.database.ZoneInfoModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductRequestModel(
    @Json(name = "paginationDetails")
    val paginationDetails: PagingModel,
    @Json(name = "zoneInfo")
    val zoneInfo: ZoneInfoModel,
    @Json(name = "customerChannel")
    val customerChannel: String,
    @Json(name = "partnerChannels")
    val partnerChannels: List<PartnerChannel>,
    @Json(name = "storeType")
    val storeType: String,
    @Json(name = "brandIds")
    val brandIds: List<String> = listOf()
)
