package com.tech.bazaar.shared.common.domain.model

import kotlinx.serialization.Serializable

/**
 * A partner the store is served through in one zone, sent as is in request bodies.
 */
@Serializable
data class PartnerChannel(
    val partnerId: String,
    val customerChannel: String,
    val zoneId: String
)
