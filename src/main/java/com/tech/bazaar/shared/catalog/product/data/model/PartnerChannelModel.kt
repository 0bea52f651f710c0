/*
 * Serializable partner, channel and zone identifiers, each empty when its key is absent from the
 * JSON.
 */
package com.tech.bazaar.shared.catalog.product.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Decoding accepts either each field's full key or its one-letter alias.
 */
@Serializable
data class PartnerChannelModel(
    @JsonNames("partnerId", "a") val partnerId: String = "",
    @JsonNames("customerChannel", "b") val customerChannel: String = "",
    @JsonNames("zoneId", "c") val zoneId: String = ""
)
