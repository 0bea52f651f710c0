/*
 * Holds a single required status string, read from the JSON key status.
 */
package com.tech.bazaar.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LendingStatusModel(
    @Json(name = "status")
    val status: String
)
