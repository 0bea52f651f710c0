package com.tech.bazaar.shared.catalog.product.data.model

import com.tech.bazaar.shared.address.domain.model.ZoneInfoModel
import com.tech.bazaar.shared.common.domain.model.PartnerChannel
import app.analytics6.ProductSource
import kotlinx.serialization.Serializable

/**
 * Definition of product details request entity
 * */
@Serializable
data class ProductDetailsRequestModel(
    var ids: List<String>,
    var zoneInfo: ZoneInfoModel,
    var customerChannel: String,
    var partnerChannels: List<PartnerChannel>,
    val productView: ProductSource,
    val storeType: String,
    val searchByVariantId: Boolean = false,
    val showOutOfStock: Boolean = false
)
