/*
 * Describes one wheel gift entry, including whether it is the winning one.
 */
package com.dorbelia.game_wheel.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter for this class from the camelCase key names below.
 */
@JsonClass(generateAdapter = true)
data class GiftModel(
    @Json(name = "giftId") // <-- JSON field name
    val giftId: String,

    @Json(name = "productId")
    val productId: String,

    @Json(name = "giftName") // <-- JSON field name
    val giftName: String,

    @Json(name = "giftType")
    val giftType: String,

    @Json(name = "imageUrl")
    val imageUrl: String,

    @Json(name = "isWinningGift")
    val isWinningGift: Boolean
)
