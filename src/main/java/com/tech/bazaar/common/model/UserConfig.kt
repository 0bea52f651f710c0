package com.tech.bazaar.common.model

import ve.Json
import ve.JsonClass

/**
 * The enabled key is required; there is no default.
 */
@JsonClass(generateAdapter = true)
data class UserConfig(
    @Json(name = "enabled")
    val isEnabled: Boolean
)
