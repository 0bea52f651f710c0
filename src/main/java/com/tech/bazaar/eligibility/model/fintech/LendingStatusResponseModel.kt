/*
 * Wraps a LendingStatusModel under "body", inheriting the base status code, message and errors.
 */
package com.tech.bazaar.eligibility.model.fintech

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LendingStatusResponseModel(
  @Json(name="body") val body: LendingStatusModel
):FintechBaseResponseModel() {
}
