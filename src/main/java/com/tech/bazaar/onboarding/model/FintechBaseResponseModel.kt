package com.tech.bazaar.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Base response model.
 */
@JsonClass(generateAdapter = true)
open class FintechBaseResponseModel(
    @Json(name = "statusCode")
    var statusCode: Int? = 0,
    @Json(name = "message")
    var message: String? = "",
    @Json(name = "errors")
    var errors: String? = null
)
