/*
 * Response wrapper that adds a required lending limit body to the base response.
 */
package com.tech.bazaar.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LendingLimitResponseModel(
    @Json(name = "body") val body: LendingLimitModel,
) : FintechBaseResponseModel()
