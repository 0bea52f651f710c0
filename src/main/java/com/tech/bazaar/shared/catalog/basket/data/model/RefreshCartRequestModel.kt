/*
 * Builds the request body for refreshing a basket from customer, zone, product and bundle details,
 * serialized with kotlinx.serialization.
 */
package com.tech.bazaar.shared.catalog.basket.data.model

import com.tech.bazaar.shared.address.domain.model.ZoneInfoModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName maps a property to its key in the payload; zoneInfo is var, so it can be
 * replaced after construction.
 */
@Serializable
data class RefreshCartRequestModel(
    @SerialName("customerDetailsDto")
    val customer: CustomerDetails,
    @SerialName("zoneInfoDto")
    var zoneInfo: ZoneInfoModel,
    @SerialName("productDetailsDto")
    val products: List<ProductDetails>,
    @SerialName("bundleDetailsRequestDto")
    val bundles: List<BundleDetailsRequestDto>,
)
