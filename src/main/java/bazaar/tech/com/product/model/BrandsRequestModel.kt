/*
 * Request body for listing brands, carrying paging details, zone info, partner channels, a
 * customer channel, a category id and a store type. No property has a default, and each is
 * serialized under a JSON key equal to its own name.
 */
package bazaar.tech.com.product.model

import bazaar.tech.com.base.model.PagingModel
import com.dorbelia.database.ZoneInfoModel
import com.dorbelia.model.PartnerChannelModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandsRequestModel(
    @Json(name = "paginationDetails")
    val paginationDetails: PagingModel,
    @Json(name = "zoneInfo")
    val zoneInfo: ZoneInfoModel,
    @Json(name = "partnerChannels")
    val partnerChannels : List<PartnerChannelModel>,
    @Json(name = "customerChannel")
    val customerChannel: String,
    @Json(name = "categoryId")
    val categoryId: String,
    @Json(name = "storeType")
    val storeType: String
)
