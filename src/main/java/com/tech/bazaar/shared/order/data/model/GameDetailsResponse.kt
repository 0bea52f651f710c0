/*
 * Models the gift a game yields, decoded by kotlinx.serialization from JSON keys named like its
 * properties.
 */
package com.tech.bazaar.shared.order.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Type, image and availed status are required when decoding; a missing title, amount or variant id
 * takes its default.
 */
@Serializable
data class GameDetailsResponse(
    @SerialName("giftType")
    val giftType: GiftType,
    @SerialName("giftTitle")
    val giftTitle: String? = null,
    @SerialName("giftImage")
    val giftImage: String,
    @SerialName("giftAmount")
    val giftAmount: Double = 0.0,
    @SerialName("giftVariantId")
    val giftVariantId: String = "",
    @SerialName("giftAvailedStatus")
    val giftAvailedStatus: GiftAvailedStatus
)
