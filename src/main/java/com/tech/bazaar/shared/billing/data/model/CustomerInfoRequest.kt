/*
 * Serializable customer details holding a store id and a zone; only zoneInfo can be reassigned
 * after construction.
 */
package com.tech.bazaar.shared.billing.data.model

import com.tech.bazaar.shared.address.domain.model.ZoneInfoModel
import kotlinx.serialization.Serializable

@Serializable
data class CustomerInfoRequest(
    val storeId: String,
    var zoneInfo: ZoneInfoModel
)
