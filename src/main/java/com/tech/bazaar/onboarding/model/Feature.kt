/*
 * Holds one feature flag whose JSON key "name" maps to featureName, together with its enabled
 * state.
 */
package com.tech.bazaar.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Feature(
    @Json(name = "name")
    val featureName: String,
    @Json(name = "isEnabled")
    val isEnabled: Boolean
)
