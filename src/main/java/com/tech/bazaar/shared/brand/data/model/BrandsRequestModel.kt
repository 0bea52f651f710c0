/*
 * Bundles the paging, zone, partner-channel, customer-channel, category and store-type inputs of a
 * brand query into one serializable value.
 */
package com.tech.bazaar.shared.brand.data.model

import com.tech.bazaar.shared.address.domain.model.ZoneInfoModel
import com.tech.bazaar.shared.catalog.product.data.model.PagingModel
import com.tech.bazaar.shared.common.domain.model.PartnerChannel
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding requires every field to be present.
 */
@Serializable
data class BrandsRequestModel(
    val paginationDetails: PagingModel,
    val zoneInfo: ZoneInfoModel,
    val partnerChannels: List<PartnerChannel>,
    val customerChannel: String,
    val categoryId: String,
    val storeType: String,
)
