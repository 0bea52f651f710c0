/*
 * Mutable error payload; every field has a default, so JSON keys that are missing leave those
 * defaults in place.
 */
package com.tech.bazaar.common.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ErrorResponse {
    @Json(name = "code") var code: Int = 0
    @Json(name = "message") var message: String = ""
    @Json(name = "errors") var errors: List<String> = emptyList()
}
