/*
 * Holds the status code, message and errors that subclasses inherit, each with its own default.
 */
package com.tech.bazaar.eligibility.model.fintech

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FintechBaseResponseModel(
  @Json(name = "statusCode") val statusCode: Int? = 0,
  @Json(name = "message") val message: String? = "",
  @Json(name = "errors") val errors: String? = null,
) {
}
