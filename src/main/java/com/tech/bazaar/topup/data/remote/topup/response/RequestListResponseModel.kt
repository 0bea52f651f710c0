package com.tech.bazaar.topup.data.remote.topup.response

import com.tech.bazaar.topup.data.remote.base.FintechBaseResponseModel
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * body defaults to an empty list, so a reply without it still parses.
 */
@JsonClass(generateAdapter = true)
data class RequestListResponseModel(
    @JsonName(name = "body") val responseData: List<RequestModel> = arrayListOf()
) : FintechBaseResponseModel() {

    /**
     * Only fulfilledAt may be null; every other field must be present.
     */
    @JsonClass(generateAdapter = true)
    data class RequestModel(
        @JsonName(name = "topupNumber") val topupNumber: String,
        @JsonName(name = "requestedAmount") val requestedAmount: Double,
        @JsonName(name = "fulfilledAmount") val fulfilledAmount: Double,
        @JsonName(name = "pinCode") val pinCode: String,
        @JsonName(name = "createdAt") val createdAt: String,
        @JsonName(name = "fulfilledAt") val fulfilledAt: String?,
        @JsonName(name = "type") val type: String,
        @JsonName(name = "walletId") val walletId: String,
        @JsonName(name = "status") val status: String
    )
}
