/*
 * Models a response whose body key holds a list of top-up request records, defaulting to an empty
 * list when body is absent. Status code, message and errors are inherited from the base response.
 */
package com.tech.bazaar.topup.data.remote.topup.response

import com.tech.bazaar.topup.data.remote.base.FintechBaseResponseModel
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class RequestListResponseModel(
    @Json(name = "body") val responseData: List<RequestModel> = arrayListOf()
) : FintechBaseResponseModel() {

    /**
     * fulfilledAt is the only field allowed to be null; every other field is required.
     */
    @JsonClass(generateAdapter = true)
    data class RequestModel(
        @Json(name = "topupNumber") val topupNumber: String,
        @Json(name = "requestedAmount") val requestedAmount: Double,
        @Json(name = "fulfilledAmount") val fulfilledAmount: Double,
        @Json(name = "pinCode") val pinCode: String,
        @Json(name = "createdAt") val createdAt: String,
        @Json(name = "fulfilledAt") val fulfilledAt: String?,
        @Json(name = "type") val type: String,
        @Json(name = "walletId") val walletId: String,
        @Json(name = "status") val status: String
    )
}
