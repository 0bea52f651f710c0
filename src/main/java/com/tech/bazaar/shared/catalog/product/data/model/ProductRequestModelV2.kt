/*
 * Holds one product search request for kotlinx serialization: channel, city, paging, search key,
 * store type, filters and partner channels.
 */
package com.tech.bazaar.shared.catalog.product.data.model

import com.tech.bazaar.shared.common.domain.model.PartnerChannel
import kotlinx.serialization.Serializable

/**
 * sortCriteria has no default and must be passed, possibly as null.
 */
@Serializable
data class ProductRequestModelV2(
    val productChannel: String,
    val cityId: String,
    val paginationRequestDTO: PagingModel,
    val searchKey: String,
    val storeType: String,
    val ucId: String,
    val brandIds: List<String> = emptyList(),
    val categoryIds: List<String> = emptyList(),
    val partnerChannels: List<PartnerChannel>,
    val sortCriteria: Map<String, List<String>>?,
)
