/*
 * Holds the serializable request body for fetching recommendations, nesting zone, location and
 * paging data so kotlinx.serialization encodes them as one object.
 */
package com.tech.bazaar.shared.recommendation.data.model

import com.tech.bazaar.shared.common.domain.model.PartnerChannel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import recommendation.RecommendationType

/**
 * productIds is nullable, defaults to an empty list and is written under the key productId;
 * locationInfoModel is written as locationDetail.
 */
@Serializable
data class GetRecommendationRequestModel(
    val paginationDetails: PagingModel,
    val zoneInfo: ZoneInfoModel,
    val customerChannel: String,
    @SerialName("locationDetail") val locationInfoModel: LocationDetail,
    val recommendationType: RecommendationType,
    @SerialName("productId") val productIds: List<String>? = emptyList(),
    val partnerChannels: List<PartnerChannel>,
    val storeType: String,
) {

    @Serializable
    data class ZoneInfoModel(
        val ucId: String,
        val townId: String,
        val zoneId: String,
        val cityId: String,
    )


    /**
     * Serialized keys are latitude and longitude, not the Kotlin names.
     */
    @Serializable
    data class LocationDetail(
        @SerialName("latitude") val lat: Double,
        @SerialName("longitude") val lng: Double
    )

    /**
     * page and offset are var, so a caller can advance paging on the same instance.
     */
    @Serializable
    data class PagingModel(
        var page: Int = 0,
        val size: Int,
        val searchKey: String = "",
        var offset: Int = 0,
    )
}
