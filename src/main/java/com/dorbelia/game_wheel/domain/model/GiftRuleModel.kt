/*
 * Carries a minimum amount and a participation flag, both required; the JSON number for minAmount
 * must fit an Int.
 */
package com.dorbelia.game_wheel.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
 data class GiftRuleModel(

    @Json(name = "minAmount")
    val minAmount: Int,


    @Json(name = "canParticipate")
    val canParticipate: Boolean,

)
