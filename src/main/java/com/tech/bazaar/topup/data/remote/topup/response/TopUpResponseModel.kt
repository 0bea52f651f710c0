/*
 * Response model whose "body" holds an optional object carrying a single topupNumber string,
 * alongside the fields inherited from the shared base response.
 */
package com.tech.bazaar.topup.data.remote.topup.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.topup.data.remote.base.FintechBaseResponseModel

@JsonClass(generateAdapter = true)
class TopUpResponseModel(
    @Json(name = "body")
    val responseData: TopUpDataModel?
) : FintechBaseResponseModel() {

    @JsonClass(generateAdapter = true)
    data class TopUpDataModel(
        @Json(name = "topupNumber")
        val topupNumber: String
    )
}
