/*
 * Request body with paging, zone, customer channel, recommendation type and partner channels.
 * Every field is non-null and has no default, so JSON missing any of them fails in its adapter.
 */
package bazaar.tech.com.product.model

import bazaar.tech.com.base.model.PagingModelForGuest
import com.dorbelia.database.ZoneInfoModel
import com.dorbelia.model.PartnerChannelModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import recommendation.RecommendationType

@JsonClass(generateAdapter = true)
data class RecommendationRequestGuestModel(
    @Json(name = "paginationDetails")
    val paginationDetails: PagingModelForGuest,
    @Json(name = "zoneInfo")
    val zoneInfo: ZoneInfoModel,
    @Json(name = "customerChannel")
    val customerChannel: String,
    @Json(name = "recommendationType")
    val recommendationType: RecommendationType,
    @Json(name = "partnerChannels")
    val partnerChannels: List<PartnerChannelModel>
)
