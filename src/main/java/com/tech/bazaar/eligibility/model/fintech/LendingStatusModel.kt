/*
 * Carries the single lending status string from a response body.
 */
package com.tech.bazaar.eligibility.model.fintech

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LendingStatusModel(
  @Json(name="status") val status: String
) {
}
