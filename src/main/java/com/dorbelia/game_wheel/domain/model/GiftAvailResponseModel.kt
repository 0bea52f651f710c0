/*
 * Holds a gift-claim result made of ten required strings, with the creation time kept as a string.
 */
package com.dorbelia.game_wheel.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter for this class; its JSON keys repeat the property names in
 * camelCase.
 */
@JsonClass(generateAdapter = true)
data class GiftAvailResponseModel(

    @Json(name = "createdAtUnixTime")
    val createdAtUnixTime: String,

    @Json(name = "giftId")
    val giftId: String,

    @Json(name = "productId")
    val productId: String,

    @Json(name = "giftName")
    val giftName: String,

    @Json(name = "giftType")
    val giftType: String,

    @Json(name = "userId")
    val userId: String,

    @Json(name = "userPhoneNumber")
    val userPhoneNumber: String,

    @Json(name = "tokenNumber")
    val tokenNumber: String,

    @Json(name = "orderNumber")
    val orderNumber: String,

    @Json(name = "imageUrl")
    val imageUrl: String
)
