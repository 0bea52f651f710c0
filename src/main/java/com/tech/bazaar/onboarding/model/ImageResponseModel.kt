/*
 * Holds an image's id and path, both required and read from matching JSON keys.
 */
package com.tech.bazaar.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ImageResponseModel(
    @Json(name = "id")
    val id: String,
    @Json(name = "path")
    val path: String
)
