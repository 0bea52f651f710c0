/*
 * Serializable customer record holding id, customer channel, partner channels and store type.
 */
package com.tech.bazaar.shared.catalog.basket.data.model

import com.tech.bazaar.shared.common.domain.model.PartnerChannel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The id field uses the JSON key customerId and may be null.
 */
@Serializable
data class CustomerDetails(
    @SerialName("customerId")
    val id: String?,
    val customerChannel: String,
    val partnerChannels: List<PartnerChannel>,
    val storeType: String,
)
