/*
 * JSON body holding a single required status string.
 */
package com.dorbelia.model.fintech

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LendingStatusModel(
    @Json(name = "status")
    val status: String
)
