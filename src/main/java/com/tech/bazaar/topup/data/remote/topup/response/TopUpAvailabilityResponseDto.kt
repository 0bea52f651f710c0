/*
 * Models the top-up availability reply, whose body carries a status and an available limit.
 */
package com.tech.bazaar.topup.data.remote.topup.response

import availability.TopUpAvailabilityStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopUpAvailabilityResponseDto(
    @Json(name = "body") val body: TopUpAvailabilityResponse,
) {
    @JsonClass(generateAdapter = true)
    data class TopUpAvailabilityResponse(
        @Json(name = "status") val status: TopUpAvailabilityStatus = TopUpAvailabilityStatus.DISABLED,
        @Json(name = "availableLimit") val availableLimit: Double = 0.0
    )
}
