/*
 * Wraps a required LendingStatusModel body together with the shared response fields inherited from
 * FintechBaseResponseModel.
 */
package com.tech.bazaar.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LendingStatusResponseModel(
    @Json(name = "body")
    val body: LendingStatusModel
) : FintechBaseResponseModel()
