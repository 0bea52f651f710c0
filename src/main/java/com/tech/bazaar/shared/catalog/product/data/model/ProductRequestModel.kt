/*
 * Carries the serializable body of a product listing request: paging, delivery zone, channels,
 * store type and optional brand, category and stock filters.
 */
package com.tech.bazaar.shared.catalog.product.data.model

import com.tech.bazaar.shared.address.domain.model.ZoneInfoModel
import com.tech.bazaar.shared.common.domain.model.PartnerChannel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The last three fields have defaults, so decoding accepts input without them.
 * kotlinx.serialization leaves out fields that still equal their defaults unless the Json instance
 * sets encodeDefaults. Paging, zone and both channel fields are var and can be changed on an
 * existing request.
 */
@Serializable
data class ProductRequestModel(
    @SerialName("paginationDetails")
    var paginationDetails: PagingModel,
    @SerialName("zoneInfo")
    var zoneInfo: ZoneInfoModel,
    @SerialName("customerChannel")
    var customerChannel: String,
    @SerialName("partnerChannels")
    var partnerChannels: List<PartnerChannel>,
    @SerialName("storeType")
    val storeType: String,
    @SerialName("brandIds")
    val brandIds: List<String> = emptyList(),
    @SerialName("categoryFilter")
    val categoryFilter: String = "",
    @SerialName("showOutOfStock")
    val showOutOfStock: Boolean = false,
)
