/*
 * Describes a recommendation query: paging, zone, channel, coordinates, recommendation type,
 * optional product ids, partner channels and store type.
 */
package bazaar.tech.com.catalog.data.model

import bazaar.tech.com.base.model.PagingModel
import com.dorbelia.database.ZoneInfoModel
import com.dorbelia.model.PartnerChannelModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import recommendation.RecommendationType

/**
 * productIds is the only parameter with a default, so the adapter needs the defaults constructor
 * when the productId key is absent from JSON.
 */
@JsonClass(generateAdapter = true)
data class GetRecommendationRequestModel(
    @Json(name = "paginationDetails") val paginationDetails: PagingModel,
    @Json(name = "zoneInfo") val zoneInfo: ZoneInfoModel,
    @Json(name = "customerChannel") val customerChannel: String,
    @Json(name = "locationDetail") val locationInfoModel: LocationDetail,
    @Json(name = "recommendationType") val recommendationType: RecommendationType,
    @Json(name = "productId") val productIds: List<String>? = emptyList(),
    @Json(name = "partnerChannels") val partnerChannels: List<PartnerChannelModel>,
    @Json(name = "storeType") val storeType: String,
) {
    /**
     * Coordinates are stored as lat and lng but travel under the JSON keys latitude and longitude.
     */
    @JsonClass(generateAdapter = true)
    data class LocationDetail(
        @Json(name = "latitude") val lat: Double,
        @Json(name = "longitude") val lng: Double,
    )
}
