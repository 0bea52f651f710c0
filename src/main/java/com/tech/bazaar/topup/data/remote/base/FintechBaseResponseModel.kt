/*
 * Base API response body mapping the JSON keys statusCode, message and errors; it is open, and
 * each field falls back to its default when its key is absent.
 */
package com.tech.bazaar.topup.data.remote.base

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FintechBaseResponseModel(
    @Json(name = "statusCode") var statusCode: Int = 0,
    @Json(name = "message") var message: String? = "",
    @Json(name = "errors") var errors: List<String>? = emptyList()
)
